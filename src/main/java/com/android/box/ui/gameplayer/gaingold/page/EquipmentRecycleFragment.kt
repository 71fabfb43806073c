/*
 * Shows a paged list of equipment-recycle items with pull-to-refresh, inside a lazily loaded
 * fragment. init gives the recycler a vertical linear layout and hands the refresh layout and the
 * recycler to a RefreshPageComponent. lazyInit then runs the component's lazy setup and starts the
 * first request. The component gets its adapter and data through the three overrides, and every
 * load goes through the ViewModel to the repository.
 */
package com.android.box.ui.gameplayer.gaingold.page

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.gameplayer.EquipmentRecycleBean
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.datasource.Result

/**
 * 游戏装备回收-参考价格。
 */
class EquipmentRecycleFragment : BaseLazyBindingFragment<BasePageRecyclerBinding>() {

    companion object {

        fun newInstance(): EquipmentRecycleFragment {
            return EquipmentRecycleFragment()
        }
    }

    /**
     * Resolved on first use, which happens inside the component's data callbacks, so the ViewModel
     * is not fetched while the fragment is being constructed.
     */
    private val viewModel: EquipmentRecycleViewModel by lazy {
        getViewModel(EquipmentRecycleViewModel::class.java)
    }

    private val pageComponent = object : RefreshPageComponent<EquipmentRecycleBean>() {

        override fun createAdapter(): EquipmentRecycleAdapter {
            val adapter = EquipmentRecycleAdapter()
            adapter.setOnItemClickListener { _, _, position ->
                val bean = adapter.getItem(position)
            }
            return adapter
        }

        // A refresh always asks for page 1, so page numbers are one-based and a refresh restarts
        // from the first page.
        override fun acquireRefreshData():  LiveData<Result<BasePageBean<EquipmentRecycleBean>>> {
            return viewModel.getNextPageData(1)
        }

        // Later pages pass the component's page number through unchanged. For example, page 2
        // requests getEquipmentRecycle(2).
        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<EquipmentRecycleBean>>> {
            return viewModel.getNextPageData(page)
        }

    }

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }
}

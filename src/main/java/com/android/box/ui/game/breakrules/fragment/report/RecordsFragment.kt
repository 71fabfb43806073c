/*
 * Shows the user's report records as a paged, pull-to-refresh list. RefreshPageComponent drives
 * the list: it builds a RecordsAdapter and asks RecordsViewModel for each page. init sets the
 * recycler's layout and dividers, then attaches the component to the refresh layout and recycler.
 * lazyInit turns on the component's lazy loading and sends the first request, so no data is
 * fetched in init.
 */
package com.android.box.ui.game.breakrules.fragment.report

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.breakrules.ReportRecordBean
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.datasource.Result

class RecordsFragment : BaseLazyBindingFragment<BasePageRecyclerBinding>() {
    companion object {
        fun newInstance(): RecordsFragment {
            return RecordsFragment()
        }
    }

    /**
     * The component's callbacks reach the view model through this lazy property, so the view model
     * is created on first use.
     */
    private val mViewModel: RecordsViewModel by lazy {
        getViewModel(RecordsViewModel::class.java)
    }

    private val mPageComponent: RefreshPageComponent<ReportRecordBean> =
        object : RefreshPageComponent<ReportRecordBean>() {
            override fun createAdapter(): RecordsAdapter {
                return RecordsAdapter()
            }

            override fun acquireRefreshData(): LiveData<Result<BasePageBean<ReportRecordBean>>> {
                // A refresh always restarts at page 1, so paging here counts from 1.
                return mViewModel.getNextPageData(1)
            }

            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<ReportRecordBean>>> {
                return mViewModel.getNextPageData(page)
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // The 5 dp edge margin is converted to pixels for the device's density.
        divider.setEdgeMargin(ConvertUtils.dp2px(5f))
        // No divider is drawn after the last row.
        divider.setShowLastDivider(false)
        binding.recycler.addItemDecoration(divider)
        mPageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        mPageComponent.lazyInitialize(this)   // 初始化分页组件，设置懒加载
        mPageComponent.requestData()   // 请求数据
    }

}

/*
 * Shows one ranking list of game versions, with its rank type taken from the PARAM_TYPE argument.
 * A RefreshPageComponent is given the refresh layout and list in init and told to load in
 * lazyInit. Its refresh and paging callbacks both ask GameVersionViewModel for a page of this
 * type. Tapping a row opens the detail screen with the tapped item.
 */
package com.android.box.ui.game.version.list.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.fragment.BaseLazyFragment
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.GameVersionBean
import com.android.box.http.datasource.Result
import com.android.box.ui.game.version.detail.GameVersionDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class GameVersionFragment : BaseLazyFragment() {

    /**
     * A fragment built without arguments gets type 1. A bundle that lacks the key gives getInt's
     * default of 0 instead.
     */
    private val type by lazy { arguments?.getInt("PARAM_TYPE") ?: 1 }

    private val viewModel by lazy {
        getViewModel(GameVersionViewModel::class.java)
    }

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.base_page_recycler)
        val refreshLayout = findViewById(R.id.refresh_layout) as SmartRefreshLayout
        val recyclerView = findViewById(R.id.recycler) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(context)
        // Rows are spaced 4dp apart, with no gap after the last one.
        val decoration = SpaceDividerItemDecoration(LinearLayoutManager.VERTICAL, ConvertUtils.dp2px(4f))
        decoration.setShowLastDivider(false)
        recyclerView.addItemDecoration(decoration)
        pageComponent.initialize(this, refreshLayout, recyclerView)
    }

    override fun lazyInit() {
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }

    /**
     * It is declared below init but set when the fragment is constructed, so it already exists
     * when init and lazyInit use it.
     */
    private val pageComponent: RefreshPageComponent<GameVersionBean> =
        object : RefreshPageComponent<GameVersionBean>() {
            override fun createAdapter(): GameVersionAdapter {
                val adapter = GameVersionAdapter()
                adapter.setOnItemClickListener { _, _, pos ->
                    // 跳转详情
                    val intent = Intent()
                    // The detail screen receives the whole item under PARAM_DATA.
                    intent.putExtra(
                        "PARAM_DATA",
                        adapter.getItem(pos)
                    )
                    IntentUtils.startActivity(
                        this@GameVersionFragment.context, GameVersionDetailActivity::class.java, intent
                    )
                }
                return adapter
            }

            override fun acquireRefreshData(): MediatorLiveData<Result<BasePageBean<GameVersionBean>>> {
                // A refresh always reloads page 1, so refreshed rows get the same top-three
                // marking as the first load.
                return viewModel.getNextPageData(type, 1)
            }

            override fun acquirePageData(page: Int): MediatorLiveData<Result<BasePageBean<GameVersionBean>>> {
                return viewModel.getNextPageData(type, page);
            }
        }

    companion object {

        fun newInstance(type: Int) = GameVersionFragment().apply {
            val bundle = Bundle();
            bundle.putInt("PARAM_TYPE", type);
            arguments = bundle
        }
    }
}

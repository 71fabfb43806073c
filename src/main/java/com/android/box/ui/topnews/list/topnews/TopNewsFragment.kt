/*
 * Shows one paged, pull-to-refresh list of top news for a type passed in the fragment arguments.
 * The fragment owns the recycler and refresh views and hands them to a RefreshPageComponent, which
 * asks the view model for pages and fills a TopNewsAdapter. Setup runs in steps: init() wires the
 * views and the component, lazyInit() finishes the component and then triggers the first request,
 * and onDestroyView() passes the teardown on to the component.
 */
package com.android.box.ui.topnews.list.topnews

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.fragment.BaseLazyFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.TopNewsBean
import com.android.box.http.datasource.Result
import com.android.box.ui.topnews.detail.ExtraInfo
import com.android.box.ui.topnews.detail.NewsDetailActivity
import com.android.box.ui.topnews.list.NewsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class TopNewsFragment : BaseLazyFragment() {
    companion object {
        /**
         * The type is stored under PARAM_TYPE in the arguments bundle, which the fragment keeps
         * when it is recreated.
         */
        fun newInstance(type: Int): TopNewsFragment {
            val fragment = TopNewsFragment()
            val bundle = Bundle()
            bundle.putInt("PARAM_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The fallback of 1 applies only when arguments are null; a bundle without the key gives 0
     * from getInt.
     */
    private val type: Int by lazy {
        arguments?.getInt("PARAM_TYPE") ?: 1
    }

    private val viewModel: TopNewsViewModel by lazy {
        getViewModel(TopNewsViewModel::class.java)
    }

    private val pageComponent: RefreshPageComponent<TopNewsBean> =
        object : RefreshPageComponent<TopNewsBean>() {
            override fun createAdapter(): TopNewsAdapter {
                return TopNewsAdapter().apply {
                    // A click with no item at the position still opens the detail screen, with an
                    // empty URL and a default ExtraInfo.
                    setOnItemClickListener { adapter, view, position ->
                        val bean = (adapter as TopNewsAdapter).getItem(position)
                        this@TopNewsFragment.context?.let {
                            NewsDetailActivity.startActivity(
                                it,
                                NewsActivity.getTitle(type),
                                bean?.getDetailUrl() ?: "",
                                bean?.toExtraInfo() ?: ExtraInfo()
                            )
                        }
                    }
                }
            }

            // A refresh always reloads page 1, so a pull resets paging to the start.
            override fun acquireRefreshData(): LiveData<Result<BasePageBean<TopNewsBean>>> {
                return viewModel.getNextPageData(type, 1)
            }

            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<TopNewsBean>>> {
                return viewModel.getNextPageData(type, page)
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        setContentView(com.android.box.R.layout.base_page_recycler)
        val refreshLayout = findViewById<SmartRefreshLayout>(com.android.box.R.id.refresh_layout)
        val recyclerView = findViewById<RecyclerView>(com.android.box.R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(
            SpaceDividerItemDecoration(
                RecyclerView.VERTICAL,
                ConvertUtils.dp2px(5F)
            )
        )
        pageComponent.initialize(this, refreshLayout, recyclerView)
    }

    override fun lazyInit() {
        // The component is finished before requestData(), so the first load runs on a fully set-up
        // component.
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        pageComponent.onDestroyView()
    }

}

/*
 * Shows a lazily loaded page that lists news of one type, taken from the fragment arguments. init
 * inflates the shared recycler layout, adds a divider and hands the views to a
 * RefreshPageComponent. lazyInit then makes the first request. The component fetches
 * pull-to-refresh and further pages through ElseViewModel. Tapping a row opens NewsDetailActivity
 * for that item.
 */
package com.android.box.ui.topnews.list.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.fragment.BaseLazyFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.DividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.TopNewsBean
import com.android.box.http.datasource.Result
import com.android.box.ui.topnews.detail.ExtraInfo
import com.android.box.ui.topnews.detail.NewsDetailActivity
import com.android.box.ui.topnews.list.NewsActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 其它标签的新闻页面
 */
class ElseFragment : BaseLazyFragment() {

    companion object {
        fun newInstance(type: Int): ElseFragment {
            val fragment = ElseFragment()
            val bundle = Bundle()
            // This key must match the one read by the type property below.
            bundle.putInt("PARAM_TYPE", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The arguments are read lazily, on first use. If there are no arguments, the type falls back
     * to TYPE_TOP_NEWS.
     */
    private val type: Int by lazy { arguments?.getInt("PARAM_TYPE") ?: NewsActivity.TYPE_TOP_NEWS }

    private val viewModel: ElseViewModel by lazy { getViewModel(ElseViewModel::class.java) }

    /**
     * The object is built with the fragment, but its overrides read type and viewModel only when
     * they are called, so those lazy values resolve at that time.
     */
    private val pageComponent = object : RefreshPageComponent<TopNewsBean>() {

        override fun createAdapter(): ElseAdapter {
            return ElseAdapter().apply {
                setOnItemClickListener { adapter, view, position ->
                    val data = (adapter as ElseAdapter).getItem(position)
                    context?.let { c ->
                        NewsDetailActivity.startActivity(
                            c,
                            NewsActivity.getTitle(type),
                            data?.getDetailUrl() ?: "",
                            data?.toExtraInfo() ?: ExtraInfo()
                        )
                    }
                }
            }
        }

        // A refresh always asks for page 1, while loading more passes the page number the
        // component requests.
        override fun acquireRefreshData(): LiveData<Result<BasePageBean<TopNewsBean>>> =
            viewModel.getNextPageData(type, 1)

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<TopNewsBean>>> =
            viewModel.getNextPageData(type, page)

    }

    override fun init(savedInstanceState: Bundle?) {
        this.setContentView(R.layout.base_page_recycler)
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.refresh_layout)
        val recyclerView: RecyclerView = findViewById(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        val divider = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
        // Dividers are inset by 10dp at the edges, and the line after the last row is hidden.
        divider.edgeMargin = ConvertUtils.dp2px(10f)
        divider.isShowLastDivider = false
        recyclerView.addItemDecoration(divider)
        pageComponent.initialize(this, refreshLayout, recyclerView)
    }

    override fun lazyInit() {
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The component is told the views are gone after the base class has handled the view
        // teardown.
        pageComponent.onDestroyView()
    }
}

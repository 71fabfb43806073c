/*
 * Shows a refreshable, paged list of comments in a lazily initialised fragment. The anonymous
 * RefreshPageComponent supplies the adapter and gets both the first page and later pages from
 * CommentViewModel as LiveData. init must run first, to inflate the layout and hand the refresh
 * layout and recycler to the component. lazyInit then attaches the component to this fragment and
 * starts the first request.
 */
package com.android.box.ui.common.comment.comments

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
import com.android.box.bean.CommentBean
import com.android.box.http.datasource.Result
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CommentFragment : BaseLazyFragment() {

    companion object {
        /**
         * The type and id are only stored in the arguments bundle, under PARAM_TYPE and PARAM_ID.
         */
        fun newInstance(type: Int, id: Int): CommentFragment {
            val fragment = CommentFragment()
            fragment.arguments = Bundle().apply {
                putInt("PARAM_TYPE", type)
                putInt("PARAM_ID", id)
            }
            return fragment
        }
    }

    private val mViewModel by lazy {
        getViewModel(CommentViewModel::class.java)
    }

    private val mPageComponent = object : RefreshPageComponent<CommentBean>() {
        override fun createAdapter() = CommentAdapter()

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<CommentBean>>> = mViewModel.getRefreshData()

        // The page number is not passed on, because the view model decides for itself when paging
        // has ended.
        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<CommentBean>>> = mViewModel.getNextPageData()
    }

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.base_page_recycler)
        val refreshLayout: SmartRefreshLayout = findViewById(R.id.refresh_layout)
        val recycler: RecyclerView = findViewById(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(context)

        val decoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // 10dp is converted to pixels for the divider's edge inset, and no divider is drawn after
        // the final row.
        decoration.setEdgeMargin(ConvertUtils.dp2px(10f))
        decoration.setShowLastDivider(false)
        recycler.addItemDecoration(decoration)

        mPageComponent.initialize(this, refreshLayout, recycler)
    }

    override fun lazyInit() {
        mPageComponent.lazyInitialize(this)
        mPageComponent.requestData()
    }
}

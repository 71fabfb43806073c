/*
 * Drives pull-to-refresh and paged load-more for a list inside a SmartRefreshLayout, with
 * subclasses supplying the adapter and the LiveData for the first and later pages. One of the
 * initialize overloads must run first: it sets the lateinit views, sets the adapter on the list,
 * and wires the refresh and load-more listeners that start every request. Each request observes
 * its LiveData forever, skips loading results and removes its observer at the first finished one.
 * A refresh turns load-more off and a load-more turns refresh off, so the two kinds of request
 * don't overlap. The mPage state and the adapter's item list decide the footer state and whether
 * results appear as a loading-helper page or a toast.
 */
package com.android.box.basis.page

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.basis.app.ILoader
import com.hyphenate.easeim.proxy.MirrorUtils
import com.android.basis.widget.load.LoadingHelper
import com.android.box.bean.BasePageBean
import com.android.box.http.datasource.Result
import com.android.box.util.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 页面刷新及加载更多
 */
abstract class RefreshPageComponent<T> {

    /**
     * 获取刷新布局
     */
    lateinit var refreshLayout: SmartRefreshLayout
        private set

    /**
     * 获取RecyclerView
     */
    lateinit var recyclerView: RecyclerView
        private set

    /**
     * 获取适配器
     */
    val adapter by lazy {
        // Built on first read, at the latest in initialize when it is set on the list, and kept
        // for the life of this object.
        createAdapter()
    }


    fun requestData() {
        // The layout opens its header, then its refresh listener sends the request.
        refreshLayout.autoRefresh()
    }

    private fun requestRefresh(gesture: Boolean) {
        mPage.refresh()
        adapter.setEnableLoadMore(false)
        // Each refresh calls acquireRefreshData again and adds a new observer to what it returns.
        val liveData = acquireRefreshData()
        liveData.observeForever(object :
            Observer<Result<BasePageBean<T>>> {
            override fun onChanged(t: Result<BasePageBean<T>>?) {
                // A loading result keeps the observer and the header spinning; only the first
                // finished result is handled.
                if (t?.isLoading == true) {
                    return
                }
                // Removed first so later emissions from the same LiveData don't run this block
                // again.
                liveData.removeObserver(this)
                adapter.setEnableLoadMore(true)
                // On failure the old items stay, and load-more is marked ended so the footer won't
                // ask for a next page.
                if (t?.isFailed == true) {
                    refreshLayout.finishRefresh()
                    showLoadingStatus(t)
                    adapter.loadMoreEnd()
                } else if (t?.success() == true) {
                    adapter.setNewData(t.data?.page_data?.toMutableList())
                    // Runs after setNewData, so showLoadingStatus judges the new items; zero items
                    // shows the empty page.
                    showLoadingStatus(t)
                    mPage.loadComplete()
                    // This is always true, so an end flag in the first page stops load-more at
                    // once.
                    if (isRefreshFirstPage()) {
                        if (t.data?.isLoadMoreEnd() == true) {
                            mPage.loadMoreEnd()
                            adapter.loadMoreEnd()
                        }
                    }
                    mPage.finishRefresh()
                    refreshLayout.finishRefresh()
                } else {
                    // A null or unknown result only closes the header; load-more was already
                    // turned back on above.
                    refreshLayout.finishRefresh()
                }
            }
        })
    }

    private fun requestLoadMore() {
        // The page number is read once, when the request starts.
        val liveData = acquirePageData(mPage.nextPage)
        refreshLayout.setEnableRefresh(false)
        liveData.observeForever(object :
            Observer<Result<BasePageBean<T>>> {
            override fun onChanged(t: Result<BasePageBean<T>>?) {
                if (t?.isLoading == true) {
                    return
                }
                liveData.removeObserver(this)
                refreshLayout.setEnableRefresh(true)
                if (t?.isFailed == true) {
                    adapter.loadMoreFail()
                } else if (t?.success() == true) {
                    t.data?.page_data?.let {
                        adapter.addData(it)
                    }
                    // 仅当数据缺失或标记结束且本页无数据时才视为加载结束
                    if (t.data?.isLoadMoreEnd() != false && t.data?.page_data.isNullOrEmpty()) {
                        mPage.loadMoreEnd()
                        adapter.loadMoreEnd()
                    } else {
                        mPage.loadComplete()
                        adapter.loadMoreComplete()
                    }
                } else {
                    // A null or unknown result gets the same footer state as a failure.
                    adapter.loadMoreFail()
                }
            }
        })
    }

    /**
     * 刷新成功后是否根据返回数据判断加载更多已结束
     */
    protected fun isRefreshFirstPage() = true

    private var loadingHelper: LoadingHelper? = null

    private fun setupViews(owner: LifecycleOwner) {
        // Fires for a user pull and for autoRefresh from requestData.
        refreshLayout.setOnRefreshListener {
            requestRefresh(true)
        }
        adapter.setOnLoadMoreListener({
            requestLoadMore()
        }, recyclerView)
        adapter.setEnableLoadMore(true)

        // Built once, and only for an ILoader owner; otherwise it stays null and every
        // loading-helper call is skipped.
        if (loadingHelper == null) {
            loadingHelper = if (owner is ILoader) {
                LoadingHelper(owner.context)
            } else {
                null
            }
            loadingHelper?.setLoadFailedRetryClickListener {
                requestData()
            }
        }
        loadingHelper?.attach(adapter)
    }

    private var mLoader: ILoader? = null

    /**
     * 初始化
     */
    fun initialize(
        owner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout,
        viewPager2: ViewPager2
    ) {
        if (owner is ILoader) mLoader = owner
        this.refreshLayout = refreshLayout
        // The adapter goes on the ViewPager2 itself, while load-more is bound to the RecyclerView
        // taken from it.
        recyclerView = ViewUtils.getRecyclerView(viewPager2)
        viewPager2.adapter = adapter
        setupViews(owner)
    }

    /**
     * 初始化
     */
    fun initialize(
        owner: LifecycleOwner,
        refreshLayout: SmartRefreshLayout,
        recyclerView: RecyclerView
    ) {
        if (owner is ILoader) mLoader = owner
        this.refreshLayout = refreshLayout
        this.recyclerView = recyclerView
        recyclerView.adapter = adapter
        setupViews(owner)
    }

    /**
     * 空实现
     */
    fun lazyInitialize(owner: LifecycleOwner) {
    }

    fun onDestroyView() {
        // Passes a null RecyclerView to the adapter's setRecyclerView, since the adapter outlives
        // the view and a later initialize sets it on the new list.
        MirrorUtils.execVoidMethod(
            BaseQuickAdapter::class.java,
            adapter,
            "setRecyclerView",
            MirrorUtils.MethodParam(RecyclerView::class.java, null)
        )
        loadingHelper?.detach(adapter)
    }

    /**
     * With items shown, only a failure is reported, as a toast; with an empty list, success shows
     * the empty page and failure shows the failed page with its message.
     */
    internal fun showLoadingStatus(result: Result<*>) {
        if (adapter.data.isNotEmpty()) {
            if (result.isFailed) {
                mLoader?.showToast(result.message)
            }
        } else {
            if (result.success()) {
                if (adapter.data.isEmpty()) {
                    loadingHelper?.loadEmpty()
                } else {
                    loadingHelper?.loadSuccess()
                }
            } else if (result.isFailed) {
                loadingHelper?.loadFailed(result.message)
            }
        }
    }

    /**
     * 刷新动作请求的数据
     */
    protected abstract fun acquireRefreshData(): LiveData<Result<BasePageBean<T>>>

    /**
     * 非刷新动作请求的数据
     *
     * @param page 页码
     */
    protected abstract fun acquirePageData(page: Int): LiveData<Result<BasePageBean<T>>>

    /**
     * 创建适配器
     */
    protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>

    /**
     * Paging state shared by refresh and load-more; the page property reads and writes its page
     * number.
     */
    private val mPage = Page()

    var page: Int
        get() {
            return mPage.page
        }
        set(value) {
            mPage.page = value
        }
}

/*
 * Drives a paged list on a RecyclerView or ViewPager2. initialize wires the adapter and load-more
 * trigger, and requestData reloads from the start. Each end-of-list bind asks acquirePageData for
 * the next page. Every request observes its LiveData until the first non-loading result and then
 * detaches. Results set the adapter's load-more status and the LoadingHelper's empty or failed
 * views, or a toast when items are already shown.
 */
package com.android.box.basis.page

import android.view.View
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

abstract class PageComponent<T> {

	protected abstract fun createAdapter(): BaseQuickAdapter<T, BaseViewHolder>
	protected abstract fun acquirePageData(page: Int): LiveData<Result<BasePageBean<T>>>

	private val mAdapter by lazy { createAdapter() }
	private val mPage = Page()

	lateinit var recyclerView: RecyclerView
		private set
	private var loadingHelper: LoadingHelper? = null
	private var mLoader: ILoader? = null

	val adapter: BaseQuickAdapter<T, BaseViewHolder>
		get() = mAdapter

	var page: Int
		get() = mPage.page
		set(value) {
			mPage.page = value
		}

	fun requestData() {
		requestRefresh()
	}

	private fun requestRefresh() {
		mPage.refresh()
		// Load-more stays off while the first page loads, so the adapter cannot also fire
		// requestLoadMore.
		mAdapter.setEnableLoadMore(false)
		val pageData: LiveData<Result<BasePageBean<T>>> = acquirePageData(mPage.nextPage)
		pageData.observeForever(object : Observer<Result<BasePageBean<T>>?> {
			override fun onChanged(pageResult: Result<BasePageBean<T>>?) {
				if (pageResult != null && pageResult.isLoading) return
				// One-shot: later emissions of this LiveData are not handled. A null result also
				// lands here and only re-enables load-more.
				pageData.removeObserver(this)
				mAdapter.setEnableLoadMore(true)
				if (pageResult != null && pageResult.isFailed) {
					showLoadingStatus(pageResult)
					// On failure the old items stay and the adapter goes to END until the next
					// reset.
					mAdapter.loadMoreEnd()
				} else if (pageResult != null && pageResult.success()) {
					// Set before showLoadingStatus, so its emptiness check sees the new page.
					mAdapter.setNewData(pageResult.data?.page_data?.toMutableList())
					showLoadingStatus(pageResult)
					mPage.loadComplete()
					if (pageResult.data?.isLoadMoreEnd() == true) {
						mPage.loadMoreEnd()
						mAdapter.loadMoreEnd()
					}
					mPage.finishRefresh()
				}
			}
		})
	}

	private fun requestLoadMore() {
		val pageData: LiveData<Result<BasePageBean<T>>> = acquirePageData(mPage.nextPage)
		pageData.observeForever(object : Observer<Result<BasePageBean<T>>?> {
			override fun onChanged(pageResult: Result<BasePageBean<T>>?) {
				if (pageResult != null && pageResult.isLoading) return
				pageData.removeObserver(this)
				if (pageResult != null && pageResult.isFailed) {
					mAdapter.loadMoreFail()
				} else if (pageResult != null && pageResult.success()) {
					if (pageResult.data?.page_data != null) {
						mAdapter.addData(pageResult.data?.page_data!!)
					}
					// Ends only when isLoadMoreEnd is true or data is null, and no items arrived;
					// isLoadMoreEnd true with 10 items still completes.
					if (pageResult.data?.isLoadMoreEnd() != false && (pageResult.data?.page_data == null
							|| pageResult.data?.page_data.isNullOrEmpty()) == true) {
						mPage.loadMoreEnd()
						mAdapter.loadMoreEnd()
					} else {
						mPage.loadComplete()
						mAdapter.loadMoreComplete()
					}
				} else {
					mAdapter.loadMoreFail()
				}
			}
		})
	}

	private fun setupViews(owner: LifecycleOwner) {
		// Passing recyclerView lets the adapter post load-more requests; the lateinit field must
		// be assigned before this call.
		mAdapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener { requestLoadMore() },
			recyclerView)
		mAdapter.setEnableLoadMore(true)
		// Created once and only for an ILoader owner; its retry button reruns a full refresh.
		if (loadingHelper == null) {
			loadingHelper = if (owner is ILoader) LoadingHelper(
				owner.getContext()) else null
			loadingHelper?.setLoadFailedRetryClickListener(object : View.OnClickListener {
				override fun onClick(v: View) {
					requestData()
				}
			})
		}
		loadingHelper?.attach(mAdapter)
	}

	fun lazyInitialize(owner: LifecycleOwner) {
	}

	fun initialize(owner: LifecycleOwner, viewPager2: ViewPager2) {
		if (owner is ILoader) {
			mLoader = owner
		}
		recyclerView = ViewUtils.getRecyclerView(viewPager2)
		viewPager2.setAdapter(mAdapter)
		setupViews(owner)
	}

	fun initialize(owner: LifecycleOwner, recyclerView: RecyclerView) {
		if (owner is ILoader) {
			mLoader = owner
		}
		this.recyclerView = recyclerView

		recyclerView.adapter = mAdapter

		setupViews(owner)
	}

	fun onDestroyView() {
		// Clears the adapter's RecyclerView so a later initialize can set the new one, since
		// BaseQuickPageAdapter sets it only when none is present.
		MirrorUtils.execVoidMethod(BaseQuickAdapter::class.java, mAdapter, "setRecyclerView",
			MirrorUtils.MethodParam(RecyclerView::class.java, null))
		loadingHelper?.detach(mAdapter)
	}

	/**
	 * 显示加载状态
	 */
	fun showLoadingStatus(result: Result<*>) {
		// With items shown, only failures surface, as a toast; with an empty list, success shows
		// the empty view and failure the failed view.
		if (mAdapter.data.isNotEmpty()) {
			if (result.isFailed) {
				mLoader?.showToast(result.message)
			}
		} else {
			if (result.success()) {
				if (mAdapter.data.isEmpty()) {
					loadingHelper?.loadEmpty()
				} else {
					loadingHelper?.loadSuccess()
				}
			} else if (result.isFailed) {
				loadingHelper?.loadFailed(result.message)
			}
		}
	}
}

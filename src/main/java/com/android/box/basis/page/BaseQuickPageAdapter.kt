/*
 * Replaces the base adapter's load-more footer with a trigger fired while binding the last row.
 * One status field decides whether binding may ask the listener for the next page. Completion,
 * failure and new data reset it, and loadMoreEnd sets it to END.
 */
package com.android.box.basis.page

import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.easeim.proxy.MirrorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

abstract class BaseQuickPageAdapter<T, K : BaseViewHolder> : BaseQuickAdapter<T, K> {

	companion object {
		/**
		 * Used as plain states, not combined as flags.
		 */
		const val STATUS_DEFAULT = 1
		const val STATUS_LOADING = 2
		const val STATUS_END = 4
	}

	private var mRequestLoadMoreListener: RequestLoadMoreListener? = null
	private var loadMoreStatus = STATUS_DEFAULT

	constructor(data: MutableList<T>) : this(0, data)
	constructor(layoutResId: Int) : this(layoutResId, ArrayList())
	constructor(layoutResId: Int, data: MutableList<T>) : super(layoutResId, data)

	@Deprecated(message = "Deprecated use ")
	override fun setOnLoadMoreListener(requestLoadMoreListener: RequestLoadMoreListener) {
		mRequestLoadMoreListener = requestLoadMoreListener
	}

	override fun setOnLoadMoreListener(
		requestLoadMoreListener: RequestLoadMoreListener,
		recyclerView: RecyclerView
	) {
		mRequestLoadMoreListener = requestLoadMoreListener
		// Sets the base class's RecyclerView by reflection only when none is set, which is why
		// PageComponent.onDestroyView clears it.
		if (getRecyclerView() == null) {
			MirrorUtils.execVoidMethod(BaseQuickAdapter::class.java, this, "setRecyclerView",
				MirrorUtils.MethodParam(RecyclerView::class.java, recyclerView))
		}
	}

	override fun onBindViewHolder(holder: K, position: Int) {
		// Runs before the base bind, so binding row itemCount-1 (row 19 of 20) can mark LOADING.
		autoLoadMore(position)
		super.onBindViewHolder(holder, position)
	}

	override fun loadMoreComplete() {
		this.loadMoreStatus = STATUS_DEFAULT
	}

	override fun loadMoreEnd() {
		this.loadMoreStatus = STATUS_END
	}

	/**
	 * gone is ignored; both overloads only record END.
	 */
	override fun loadMoreEnd(gone: Boolean) {
		this.loadMoreStatus = STATUS_END
	}

	override fun loadMoreFail() {
		this.loadMoreStatus = STATUS_DEFAULT
	}

	override fun setNewData(data: List<T>?) {
		this.loadMoreStatus = STATUS_DEFAULT
		super.setNewData(data)
	}

	private fun autoLoadMore(position: Int) {
		// Fires once per page, and not while load-more is disabled (as during a refresh). LOADING
		// blocks repeats until loadMoreComplete or loadMoreFail resets it to DEFAULT, and END
		// blocks it until a reset.
		if (position >= (itemCount - 1) && loadMoreStatus == STATUS_DEFAULT && isLoadMoreEnable) {
			loadMoreStatus = STATUS_LOADING
			if (getRecyclerView() != null) {
				// Posting moves the listener call out of the current bind and layout pass.
				getRecyclerView().post {
					mRequestLoadMoreListener?.onLoadMoreRequested()
				}
			} else {
				mRequestLoadMoreListener?.onLoadMoreRequested()
			}
		}
	}

	override fun getLoadMoreViewCount(): Int {
		return 0
	}
}

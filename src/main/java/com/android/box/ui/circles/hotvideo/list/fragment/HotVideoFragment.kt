/*
 * Shows one pull-to-refresh, paged list of hot videos for a single type. A RefreshPageComponent
 * owns the adapter, the refresh layout and the paging. It asks the view model for page 1 on
 * refresh and for a given page when loading more. init only builds the views, while lazyInit
 * starts the first request and wires item clicks to the detail screen. Favour and share events
 * from HotVideoEventBus patch the matching loaded item in place.
 */
package com.android.box.ui.circles.hotvideo.list.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.fragment.BaseLazyFragment
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.circles.HotVideoBean
import com.android.box.bean.circles.HotVideoFavourBean
import com.android.box.bean.circles.HotVideoShareBean
import com.android.box.event.ui.HotVideoEventBus
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.hotvideo.detail.HotVideoDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HotVideoFragment : BaseLazyFragment() {

    /**
     * Falls back to TYPE_RECOMMEND when there are no arguments or the key is missing, as happens
     * with a fragment built without newInstance.
     */
    private val type by lazy {
        arguments?.getInt(PARAM_TYPE, TYPE_RECOMMEND) ?: TYPE_RECOMMEND
    }
    private val viewModel: HotVideoViewModel by lazy {
        getViewModel(HotVideoViewModel::class.java)
    }
    /**
     * The callbacks read viewModel and type lazily, so both are resolved on the first request, not
     * when the fragment is constructed.
     */
    private val pageComponent: RefreshPageComponent<HotVideoBean> = object: RefreshPageComponent<HotVideoBean>() {

        override fun createAdapter(): BaseQuickAdapter<HotVideoBean, BaseViewHolder> {
            return HotVideoAdapter()
        }

        override fun acquireRefreshData(): LiveData<Result<BasePageBean<HotVideoBean>>> {
            return viewModel.getNextPageData(type, 1)
        }

        override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<HotVideoBean>>> {
            return viewModel.getNextPageData(type, page)
        }

    }

    override fun setupEvent() {
        super.setupEvent()
        // Both observers are tied to this fragment's lifecycle, so LiveData delivers events only
        // while the fragment is active.
        HotVideoEventBus.getHotVideoFavourEvent().observe(this, Observer { updateFavour(it) })
        HotVideoEventBus.getHotVideoShareEvent().observe(this, Observer { updateShare(it) })
    }

    /**
     * Only the first loaded item whose id matches is changed, and the loop then stops. If the
     * video is not in the loaded pages, nothing changes.
     */
    private fun updateFavour(favourBean: HotVideoFavourBean) {
        for (hotVideoBean in pageComponent.adapter.data) {
            if (hotVideoBean.id == favourBean.id) {
                hotVideoBean.setMineFavour(favourBean.favour)
                break
            }
        }
    }

    /**
     * Works the same way as updateFavour: the share count of the first matching item is
     * overwritten.
     */
    private fun updateShare(shareBean: HotVideoShareBean) {
        for (hotVideoBean in pageComponent.adapter.data) {
            if (hotVideoBean.id == shareBean.id) {
                hotVideoBean.share_number = shareBean.share_number
                break
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        setContentView(R.layout.base_page_recycler)

        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refresh_layout)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // A 6dp vertical gap between rows, converted to pixels.
        recyclerView.addItemDecoration(SpaceDividerItemDecoration(DividerItemDecoration.VERTICAL, ConvertUtils.dp2px(6f)))
        // Runs in init so the views exist before lazyInit calls lazyInitialize and requestData.
        pageComponent.initialize(this, refreshLayout, recyclerView)
    }

    override fun lazyInit() {
        pageComponent.lazyInitialize(this)
        pageComponent.requestData()

        pageComponent.adapter.setOnItemClickListener { _, _, position ->
            context?.run {
                // The detail screen gets a new ArrayList copy of every loaded item, plus the
                // clicked index, the type and the component's current page number.
                val historyVideos = arrayListOf<HotVideoBean>()
                historyVideos.addAll(pageComponent.adapter.data)
                HotVideoDetailActivity.startActivity(this, type, historyVideos, position, pageComponent.page)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The component is released after the base view teardown.
        pageComponent.onDestroyView()
    }

    companion object {

        private const val PARAM_TYPE = "PARAM_TYPE"

        const val TYPE_RECOMMEND = 0
        const val TYPE_ATTACK = 1
        const val TYPE_CHAMPIONSHIP = 2

        fun newInstance(type: Int): HotVideoFragment {
            return HotVideoFragment().apply {
                arguments = Bundle().also {
                    it.putInt(PARAM_TYPE, type)
                }
            }
        }

    }

}

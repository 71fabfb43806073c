/*
 * Shows a paged, pull-to-refresh list of combine-zone notices, loaded through CombineZoneViewModel
 * by a RefreshPageComponent that creates and holds the adapter. Tapping a row may mark it read,
 * then opens the detail screen with a token-appended URL and share data. The fragment also
 * observes the activity-scoped ChangeZoneViewModel's all-read result and, on success, marks every
 * loaded row read. init wires the views and the component, and the first request waits until
 * lazyInit.
 */
package com.android.box.ui.game.changezone.fragment

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.NetworkUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.CombineZoneBean
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.datasource.Result
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.game.changezone.ChangeZoneViewModel
import com.android.box.ui.game.changezone.combinezonedetail.CombineZoneDetailActivity
import com.android.box.util.UrlUtils

class CombineZoneFragment : BaseLazyBindingFragment<BasePageRecyclerBinding>() {

    companion object {

        /**
         * The bundle is empty; the fragment reads no arguments.
         */
        fun newInstance(): CombineZoneFragment {
            val args = Bundle()
            val fragment = CombineZoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the host activity, so the all-read result it exposes is shared with the activity
     * rather than owned by this fragment.
     */
    private val activityViewModel by lazy { getViewModelActivityProvider(ChangeZoneViewModel::class.java) }
    private val viewModel by lazy { getViewModel(CombineZoneViewModel::class.java) }

    private val pageComponent: RefreshPageComponent<CombineZoneBean> =
        object : RefreshPageComponent<CombineZoneBean>() {
            override fun createAdapter(): CombineZoneAdapter {
                val adapter = CombineZoneAdapter()
                adapter.setOnItemClickListener { adapter, view, position ->
                    val item = (adapter as CombineZoneAdapter).getItem(position)

                    if (item != null) {
                        // With no network the row keeps its unread marker, but the detail screen
                        // still opens.
                        if (NetworkUtils.isNetwork(context)) {
                            item.setRead()
                            adapter.notifyItemChanged(position)
                        }
                        // The detail URL gets a token appended before it is passed along with the
                        // title.
                        var intent = CombineZoneDetailActivity.getIntent(item.title, UrlUtils.appendToken(item.detailUrl))
                        CombineZoneDetailActivity.setShareData(intent, item.toShareData())
                        startActivity(intent)
                    }

                }
                return adapter
            }

            override fun acquireRefreshData(): LiveData<Result<BasePageBean<CombineZoneBean>>> {
                // A refresh always restarts from page 1, whatever page was last loaded.
                return viewModel.getNextPageData(1)
            }

            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<CombineZoneBean>>> {
                return viewModel.getNextPageData(page)
            }
        }

    /**
     * Reads the adapter the component holds on every access, so the all-read observer always acts
     * on the list currently on screen.
     */
    private val adapter: CombineZoneAdapter get() = pageComponent.adapter as CombineZoneAdapter

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        activityViewModel.combineZoneAllReadData.observe(this) { result ->
            ResultHandler.handle(this, result)
            // On failure, ResultHandler alone reacts and the rows keep their read state.
            if (result.success()) {
                adapter.setAllRead()
                showToast(result.message)
            }
        }

        binding.recycler.layoutManager = LinearLayoutManager(context)
        val itemDecoration = SpaceDividerItemDecoration(RecyclerView.VERTICAL, ConvertUtils.dp2px(3F))
        // No spacing is drawn after the last row.
        itemDecoration.setShowLastDivider(false)
        binding.recycler.addItemDecoration(itemDecoration)

        // Only attaches the refresh layout and recycler; no data is requested until lazyInit.
        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        pageComponent.requestData()
    }
}

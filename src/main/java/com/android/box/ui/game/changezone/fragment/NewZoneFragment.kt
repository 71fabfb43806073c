/*
 * Shows a paged, pull-to-refresh list of newly opened zones, loaded through NewZoneViewModel by a
 * RefreshPageComponent that owns the adapter. Tapping a row opens the detail screen with the whole
 * entry attached. The row buttons open the download link in a browser, open the chat-group tab of
 * the circles screen, or show the gift dialog. init sets up the list and component, while the
 * first request is deferred to lazyInit.
 */
package com.android.box.ui.game.changezone.fragment

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.IntentUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.basis.widget.recycle.SpaceDividerItemDecoration
import com.android.box.R
import com.android.box.basis.page.RefreshPageComponent
import com.android.box.bean.BasePageBean
import com.android.box.bean.game.NewZoneBean
import com.android.box.databinding.BasePageRecyclerBinding
import com.android.box.http.datasource.Result
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.game.changezone.newzonedetail.NewZoneDetailActivity
import com.android.box.ui.main.home.GiftDialog

class NewZoneFragment : BaseLazyBindingFragment<BasePageRecyclerBinding>() {

    companion object {

        fun newInstance(): NewZoneFragment {
            val args = Bundle()
            val fragment = NewZoneFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Fragment-scoped. Unlike the combine-zone list, this one uses no activity-shared model.
     */
    private val viewModel by lazy { getViewModel(NewZoneViewModel::class.java) }

    private val pageComponent: RefreshPageComponent<NewZoneBean> =
        object : RefreshPageComponent<NewZoneBean>() {
            override fun createAdapter(): NewZoneAdapter {
                val adapter = NewZoneAdapter()
                adapter.setOnItemClickListener { _, _, position ->

                    val intent = Intent()
                    // The whole bean is passed under the literal key PARAM_DATA.
                    intent.putExtra("PARAM_DATA", adapter.getItem(position))
                    IntentUtils.startActivity(context, NewZoneDetailActivity::class.java, intent)
                }
                adapter.setOnItemChildClickListener { _, view, position ->

                    when (view.id) {
                        R.id.btn_download -> {
                            // If the item lookup yields null, a null URL is handed to openBrowser.
                            IntentUtils.openBrowser(context, adapter.getItem(position)?.download_url)
                        }
                        R.id.btn_chatroom -> {
                            // context!! throws if the fragment is no longer attached when the
                            // button is tapped.
                            CirclesActivity.startActivity(context!!, CirclesActivity.TAB_CHAT_GROUP)
                        }
                        R.id.btn_gift_code -> {
                            // Shown through childFragmentManager, which ties the dialog to this
                            // fragment's lifecycle.
                            GiftDialog()
                                .show(childFragmentManager)
                        }
                    }
                }
                return adapter
            }

            override fun acquireRefreshData(): LiveData<Result<BasePageBean<NewZoneBean>>> {
                // A refresh always reloads from page 1.
                return viewModel.getNextPageData(1)
            }

            override fun acquirePageData(page: Int): LiveData<Result<BasePageBean<NewZoneBean>>> {
                return viewModel.getNextPageData(page)
            }
        }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)

        binding.recycler.layoutManager = LinearLayoutManager(context)
        val itemDecoration = SpaceDividerItemDecoration(RecyclerView.VERTICAL, ConvertUtils.dp2px(3F))
        // Unlike the combine-zone list, the divider after the last row is left at its default.
        binding.recycler.addItemDecoration(itemDecoration)

        pageComponent.initialize(this, binding.refreshLayout, binding.recycler)
    }

    override fun lazyInit() {
        // The first load runs only when the lazy base class calls this, not in init.
        pageComponent.requestData()
    }
}

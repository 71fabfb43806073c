/*
 * Shows the live rooms of one category, passed in as a string argument. The first load comes from
 * lazyInit and later loads from pull-to-refresh. Both call LivePageViewModel.getPageData and reach
 * the single observer set in init. Each successful result rebuilds the list as one DelegateAdapter
 * with one section per data entry. A key that LivesBean2 marks as official gets an
 * OfficialLiveAdapter section, and any other key gets a CommonLiveAdapter section with contact and
 * download actions.
 */
package com.android.box.ui.main.live.page

import android.os.Bundle
import android.view.View
import com.alibaba.android.vlayout.DelegateAdapter
import com.alibaba.android.vlayout.VirtualLayoutManager
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.util.ClipboardUtils
import com.android.basis.util.CommonUtils
import com.android.basis.util.IntentUtils
import com.android.box.basis.adapter.OnItemClickListener
import com.android.box.bean.live.LiveBean
import com.android.box.bean.live.LivesBean2
import com.android.box.databinding.MainLiveFragmentBinding
import com.android.box.http.loader.ResultHandler
import com.android.box.ui.circles.main.CirclesActivity
import com.android.box.ui.live.LiveDetailActivity
import com.android.box.ui.main.live.page.adapters.CommonLiveAdapter
import com.android.box.ui.main.live.page.adapters.OfficialLiveAdapter
import com.android.box.ui.main.live.page.adapters.OnCommonLiveItemChildClickListener

class LivePageFragment : BaseLazyBindingFragment<MainLiveFragmentBinding>() {

    companion object {
        /**
         * The category is stored under "PARAM_DATA", so it survives fragment re-creation and is
         * read back by liveFrom.
         */
        fun newInstance(liveFrom: String): LivePageFragment {
            val fragment = LivePageFragment()
            val bundle = Bundle()
            bundle.putString("PARAM_DATA", liveFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A missing argument falls back to an empty category string, which is still sent to the
     * request.
     */
    private val liveFrom by lazy { arguments?.getString("PARAM_DATA") ?: "" }
    private val viewModel by lazy { getViewModel(LivePageViewModel::class.java) }

    override fun init(savedInstanceState: Bundle?) {
        // A pull-to-refresh reloads the same category, and its result reaches the observer below.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getPageData(liveFrom)
        }
        VirtualLayoutManager.sDebuggable
        val manager = VirtualLayoutManager(context!!)
        binding.recycler.layoutManager = manager
        // Every result ends the refresh animation, whether it succeeds or fails. The list is
        // replaced only on success.
        viewModel.liveData.observe(this) {
            binding.refreshLayout.finishRefresh()
            ResultHandler.handleNoneLoading(this, it)
            if (it.success()) {
                // A new DelegateAdapter is built for each successful result, so earlier sections
                // are dropped and not merged. Empty data installs an empty adapter, which clears
                // the list.
                val adapter = DelegateAdapter(manager)
                if (it.data?.isNotEmpty() == true) {
                    // Sections are added in the order getData returns its entries, and that order
                    // sets their order on screen.
                    it.data!!.getData().forEach { entry ->
                        if (LivesBean2.isOfficialLive(entry.key)) {
                            val officialLiveAdapter = OfficialLiveAdapter()
                            // An official section is given only the first room of its entry. For
                            // example, an official entry holding three rooms shows one.
                            officialLiveAdapter.data = entry.value[0]
                            officialLiveAdapter.onItemClickListener = object : OnItemClickListener<LiveBean> {
                                override fun onClick(itemView: View, position: Int, data: LiveBean) {
                                    LiveDetailActivity.startActivity(context!!, data)
                                }
                            }
                            adapter.addAdapter(officialLiveAdapter)
                        } else {
                            val commonLiveListAdapter = CommonLiveAdapter()
                            // A common section shows every room in its entry, copied into a
                            // mutable list.
                            commonLiveListAdapter.data = entry.value.toMutableList()
                            commonLiveListAdapter.onItemClickListener = object : OnItemClickListener<LiveBean> {
                                override fun onClick(itemView: View, position: Int, data: LiveBean) {
                                    LiveDetailActivity.startActivity(context!!, data)
                                }
                            }
                            commonLiveListAdapter.onItemChildClickListener = object : OnCommonLiveItemChildClickListener {
                                override fun onClickWechat(data: LiveBean) {
                                    // The WeChat ID is copied and the toast shown only when
                                    // openWeChat reports that it opened WeChat.
                                    if (IntentUtils.openWeChat(context)) {
                                        ClipboardUtils.copyText(context, data.wechat_code)
                                        showToast("主播\"" + data.anchor_name + "\"微信号已复制")
                                    }
                                }

                                override fun onClickQQ(data: LiveBean) {
                                    IntentUtils.openQQChat(context, data.qq_code)
                                }

                                override fun onClickDownload(data: LiveBean) {
                                    // getHttpUrl is applied to the download URL before the browser
                                    // opens it.
                                    IntentUtils.openBrowser(context, CommonUtils.getHttpUrl(data.download_url))
                                }

                                override fun onClickJoinGroup(data: LiveBean) {
                                    // The room data is not used. This always opens the circles
                                    // screen on its chat-group tab.
                                    CirclesActivity.startActivity(context!!, CirclesActivity.TAB_CHAT_GROUP)
                                }
                            }
                            adapter.addAdapter(commonLiveListAdapter)
                        }
                    }
                }
                binding.recycler.adapter = adapter
            }
        }
    }

    override fun lazyInit() {
        viewModel.getPageData(liveFrom)
    }

}

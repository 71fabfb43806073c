/*
 * Builds the customer-service tab. It has an expandable section for following the official account
 * and a long press that saves a bundled QR image to public media storage. Its buttons copy the
 * account name or open service pages using CustomerServiceViewModel.homeServiceReps, and a tabbed
 * pager holds four FaqFragment pages. Each emission of the shared MainViewModel's tab data resets
 * the screen: the counter goes up, the section collapses and the app bar is expanded again.
 * Buttons that read homeServiceReps do nothing while it holds no value.
 */
package com.android.box.ui.main.customerservice

import android.Manifest
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Bundle
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.android.basis.AppDir
import com.android.basis.app.activity.BaseActivity
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.basis.app.web.WebActivity
import com.android.basis.util.BitmapUtils
import com.android.basis.util.ClipboardUtils
import com.android.basis.util.IntentUtils
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.data.app.remote.AppParams
import com.android.box.databinding.MainCustomerServiceFragmentBinding
import com.android.box.ui.customerservice.feedback.FeedbackActivity
import com.android.box.ui.main.MainViewModel
import com.android.box.widget.expandablelayout.ExpandableLayout
import com.google.android.material.appbar.AppBarLayout
import java.io.File

class CustomerServiceFragment : BaseLazyBindingFragment<MainCustomerServiceFragmentBinding>() {

    /**
     * Counts how many times mainViewModel.mainTabData has emitted while this fragment observed it.
     * It starts at 0 and can be replaced from outside through setMainTabChangeIndex.
     */
    private var mainTabChangeIndex: Int = 0

    /**
     * Both view models come from the activity-scoped provider, so this fragment shares their
     * instances with the host activity. The lazy delegate defers the lookup until init first uses
     * them.
     */
    private val mainViewModel by lazy {
        getViewModelActivityProvider(MainViewModel::class.java)
    }
    private val viewModel by lazy {
        getViewModelActivityProvider(CustomerServiceViewModel::class.java)
    }

    override fun lazyInit() {
    }


    fun getMainTabChangeIndex(): Int {
        return mainTabChangeIndex
    }

    fun setMainTabChangeIndex(mainTabChangeIndex: Int) {
        this.mainTabChangeIndex = mainTabChangeIndex
    }

    /**
     * Each click flips the section's state and swaps the end drawable to match: a top arrow after
     * expanding, a bottom arrow after collapsing. isWhite picks the white or grey arrow. The
     * start, top and bottom drawables are set to 0, which clears them.
     */
    private fun setupExpandLayout(button: TextView, expandableLayout: ExpandableLayout, isWhite: Boolean) {
        button.setOnClickListener {
            if (expandableLayout.isExpanded) {
                expandableLayout.collapse()
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (isWhite) {
                        R.drawable.ic_arrow_bottom_white
                    } else {
                        R.drawable.ic_arrow_bottom_grey
                    }, 0
                )
            } else {
                expandableLayout.expand()
                button.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0,
                    if (isWhite) {
                        R.drawable.ic_arrow_top_white
                    } else {
                        R.drawable.ic_arrow_top_grey
                    }, 0
                )
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The official-account section uses the white arrow set.
        setupExpandLayout(binding.btnConcernWechatGzhStep, binding.layoutConcernWechatGzhExpand, true)
        // A long press asks the host activity for storage permissions, and the callback saves only
        // when the denied list is empty. Returning true consumes the long press so no click
        // follows it. The cast assumes the host activity is a BaseActivity.
        binding.ivGzh.setOnLongClickListener {
            context?.let { context ->
                (activity as BaseActivity).requestPermissions({ _, deniedPermissions ->
                    if (deniedPermissions.isEmpty()) {
                        // The drawable is cast to BitmapDrawable to reach its bitmap. The fixed
                        // file name means each save overwrites the earlier copy.
                        val bitmap = (ContextCompat.getDrawable(context, R.drawable.bitmap_app_gzh_qr) as BitmapDrawable).bitmap
                        val saveFile = File(AppDir.getPublicMediaDir(), "lzst_gzh_qr.png")
                        BitmapUtils.saveBitmap(bitmap, saveFile)
                        // Scanning the saved path lets media apps index the new image.
                        MediaScannerConnection.scanFile(context, arrayOf(saveFile.absolutePath), null, null)
                        showToast("二维码保存成功")
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            true
        }
        // Copies the name and shows the toast only if openWeChat reports success; otherwise
        // nothing is copied.
        binding.btnCopyGzh.setOnClickListener {
            viewModel.homeServiceReps.value?.let { reps ->
                if (IntentUtils.openWeChat(context)) {
                    ClipboardUtils.copyText(context, reps.gzh)
                    showToast("龙之神途公众号已复制")
                }
            }
        }
        // Unlike the button above, this copies and shows the toast whatever openWeChat returns.
        binding.btnCopyWechatGzh.setOnClickListener {
            viewModel.homeServiceReps.value?.let { reps ->
                ClipboardUtils.copyText(context, reps.gzh)
                IntentUtils.openWeChat(context)
                showToast("龙之神途公众号已复制")
            }
        }
        binding.btnWechatAuthorization.setOnClickListener {

        }
        // Opens the web page titled with the given label at customer_service_url from the current
        // response.
        binding.btnOnlineService.setOnClickListener {
            viewModel.homeServiceReps.value?.let { reps ->
                startActivity(WebActivity.getIntent("在线客服", reps.customer_service_url))
            }
        }
        // The feedback screen receives the same customer_service_url, and only when the fragment
        // is attached to a context.
        binding.btnFeedback.setOnClickListener {
            viewModel.homeServiceReps.value?.let { reps ->
                context?.let { context ->
                    FeedbackActivity.startActivity(context, reps.customer_service_url)
                }
            }
        }

        // Any emission resets the page, whatever its value. The section collapses without
        // animation. If the app bar has been scrolled, its behavior offset is zeroed and the bar
        // is re-expanded with animation. The observer is tied to the fragment's lifecycle, not the
        // view's.
        mainViewModel.mainTabData.observe(this) { data ->
            mainTabChangeIndex++
            binding.layoutConcernWechatGzhExpand.collapse(false)
            val lp = binding.contentAppbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = lp.behavior
            if (behavior is AppBarLayout.Behavior) {
                val appBarLayoutBehavior = behavior
                if (appBarLayoutBehavior.topAndBottomOffset != 0) {
                    appBarLayoutBehavior.topAndBottomOffset = 0
                    binding.contentAppbar.setExpanded(true, true)
                }
            }
        }

        // The child fragment manager keeps the FAQ pages nested in this fragment. The order of
        // addFragment calls is the tab order that TabUtils sets up.
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager)
        adapter.addFragment(FaqFragment.newInstance(AppParams.FaqTypeParam.TYPE_COMMON))
        adapter.addFragment(FaqFragment.newInstance(AppParams.FaqTypeParam.TYPE_GAME))
        adapter.addFragment(FaqFragment.newInstance(AppParams.FaqTypeParam.TYPE_TRADING))
        adapter.addFragment(FaqFragment.newInstance(AppParams.FaqTypeParam.TYPE_OTHER))
        binding.viewPagerFaq.adapter = adapter
        TabUtils.setupViewPager(binding.tabFaq, binding.viewPagerFaq)
    }

    companion object {

        fun newInstance(): CustomerServiceFragment {
            return CustomerServiceFragment()
        }
    }
}

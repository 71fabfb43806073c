/*
 * Shows the circles main screen: a back-button toolbar over a tabbed pager with a chat group page
 * and a hot videos page. The chat page is left out when Configs reports isWxApproval, which moves
 * the other page's index. Callers choose the starting tab through the companion startActivity
 * overloads, which write intent extras. paramTabTab is a public property and is not read inside
 * this class.
 */
package com.android.box.ui.circles.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.basis.Configs
import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.databinding.CirclesHomeActivityBinding
import com.android.box.ui.circles.main.fragment.chat.ChatGroupFragment
import com.android.box.ui.circles.main.fragment.hotvideo.HotVideosFragment

class CirclesActivity : BaseAppbarBindingActivity<CirclesHomeActivityBinding>() {

    /**
     * Defaults to TAB_CHAT_GROUP (0) when the extra is absent.
     */
    private val paramTab by lazy {
        intent.getIntExtra(PARAM_TAB, TAB_CHAT_GROUP)
    }
    val paramTabTab by lazy {
        intent.getIntExtra(PARAM_TAB_TAB, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_circles_main)
        setDisplayBackButton()
    }

    private fun setupContent() {
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        // When the chat page is left out, the hot videos page sits at index 0 rather than at
        // TAB_HOT_VIDEOS (1).
        if (!Configs.instance().isWxApproval()) {
            adapter.addFragment(getString(R.string.circles_main_tab_chat), ChatGroupFragment())
        }
        adapter.addFragment(getString(R.string.circles_main_tab_hot_video), HotVideosFragment.newInstance())

        binding?.tab?.setupWithViewPager(binding!!.viewPager)
        binding?.viewPager?.adapter = adapter

        // Only a positive tab index jumps; 0 or a missing extra stays on the first page. Passing
        // false switches pages without a scroll animation.
        if (paramTab > 0) {
            binding?.viewPager?.setCurrentItem(paramTab, false)
        }
    }

    companion object {

        private const val PARAM_TAB = "PARAM_TAB"
        private const val PARAM_TAB_TAB = "PARAM_TAB_TAB"

        const val TAB_CHAT_GROUP = 0
        const val TAB_HOT_VIDEOS = 1

        fun startActivity(context: Context) {
            // No extras are sent, so the screen opens on the first page.
            IntentUtils.startActivity(context, CirclesActivity::class.java)
        }

        fun startActivity(context: Context, tab: Int) {
            val intent = Intent(context, CirclesActivity::class.java)
            intent.putExtra(PARAM_TAB, tab)
            context.startActivity(intent)
        }

        /**
         * childTab is stored under PARAM_TAB_TAB and read back as paramTabTab.
         */
        fun startActivity(context: Context, tab: Int, childTab: Int) {
            val intent = Intent(context, CirclesActivity::class.java)
            intent.putExtra(PARAM_TAB, tab)
            intent.putExtra(PARAM_TAB_TAB, childTab)
            context.startActivity(intent)
        }

    }

}

/*
 * Shows the welfare center screen: a titled toolbar with a back button over a tab strip bound to a
 * view pager. The pager holds two placeholder pages, one for new users and one for first charge.
 * The companion launcher opens it from any context, and onCreate sets up the toolbar before the
 * pager content.
 */
package com.android.box.ui.gameplayer.welfarecenter

import android.content.Context
import android.os.Bundle

import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.databinding.GamePlayerWelfareCenterActivityBinding
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment

/**
 * 福利中心页面
 */
class WelfareCenterActivity : BaseAppbarBindingActivity<GamePlayerWelfareCenterActivityBinding>() {

    companion object {
        /**
         * @param context the context
         */
        fun startActivity(context: Context) {
            // Launches with no extras, so the screen needs no input from the caller.
            IntentUtils.startActivity(context, WelfareCenterActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_welfare_center)
        // 显示返回按钮
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Pages keep the order they are added in: index 0 is the new-user page and index 1 the
        // first-charge page, each paired with its subtitle string.
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        adapter.addFragment(getString(R.string.welfare_center_subtitle_new_user),
                EmptyFragment.newInstance())
        adapter.addFragment(getString(R.string.welfare_center_subtitle_first_charge),
                EmptyFragment.newInstance())

        binding.tab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
    }

}

/*
 * Shows a screen with a back-enabled toolbar and two swipeable tabs. onCreate sets up the toolbar
 * first, then builds a pager adapter that holds two EmptyFragment pages titled from string
 * resources, and attaches it to the view pager in the binding.
 */
package com.android.box.ui.gameplayer.gaingold

import android.content.Context
import android.os.Bundle

import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.databinding.GamePlayerGainGoldActivityBinding
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment

/**
 * 获得G币页面 Activity。
 *
 */
class GainGoldActivity : BaseAppbarBindingActivity<GamePlayerGainGoldActivityBinding>() {

    companion object {

        /**
         * 跳转到[GainGoldActivity]页面。
         */
        fun startActivity(context: Context) {
            IntentUtils.startActivity(context, GainGoldActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    /**
     * 设置标题和返回按钮
     */
    private fun setupToolbar() {
        setTitle(R.string.title_gain_gold)
        setDisplayBackButton()
    }

    /**
     * 设置内容区域。
     */
    private fun setupContent() {
        // 设置ViewPager
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        // Pages are added in tab order: index 0 gets the recycle subtitle and index 1 the guide
        // subtitle, and each call creates a fresh fragment.
        adapter.addFragment(
            getString(R.string.gain_gold_subtitle_recycle),
            EmptyFragment.newInstance()
        )
        adapter.addFragment(
            getString(R.string.gain_gold_subtitle_guide),
            EmptyFragment.newInstance()
        )
        // The tab bar is linked to the pager before the adapter is assigned, and its tabs take
        // their titles from the adapter's pages.
        binding.tab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
    }
}

/*
 * Shows hot videos in two tabs, both backed by HotVideoFragment and told apart only by the type
 * constant each one is created with. init only builds the pager, whose adapter is attached before
 * TabUtils links the tab bar to it.
 */
package com.android.box.ui.circles.main.fragment.hotvideo

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseBindingFragment
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.CirclesHotVideoActivityBinding
import com.android.box.ui.circles.hotvideo.list.fragment.HotVideoFragment

/**
 * HotVideosFragment
 */
class HotVideosFragment : BaseBindingFragment<CirclesHotVideoActivityBinding>() {

    override fun init(savedInstanceState: Bundle?) {
        setupViewPager()
    }

    /**
     * 初始化ViewPager
     */
    private fun setupViewPager() {
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager)
        // Pages appear in the order they are added: attack is first at index 0 and championship is
        // second.
        adapter.addFragment(getString(R.string.hot_video_tab_attack), HotVideoFragment.newInstance(HotVideoFragment.TYPE_ATTACK))
        adapter.addFragment(getString(R.string.hot_video_tab_championship), HotVideoFragment.newInstance(HotVideoFragment.TYPE_CHAMPIONSHIP))
        binding.viewPager.adapter = adapter
        TabUtils.setupViewPager(binding.tab, binding.viewPager, R.style.Custom_RadioGroup_Common_RadioButton_Small_Dark)
    }

    companion object {

        /**
         * Takes no arguments, so the fragment carries no state into its pages.
         */
        fun newInstance(): HotVideosFragment {
            return HotVideosFragment()
        }
    }
}

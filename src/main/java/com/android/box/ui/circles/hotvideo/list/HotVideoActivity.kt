/*
 * Shows a screen with a back-button toolbar and a tabbed pager holding two hot-video lists, one
 * for each video type. onCreate sets up the toolbar first, then the content. The content step
 * builds a state pager adapter, attaches it to the view pager, and then hands the tab view and the
 * pager to TabUtils.
 */
package com.android.box.ui.circles.hotvideo.list

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.CirclesHotVideoActivityBinding
import com.android.box.ui.circles.hotvideo.list.fragment.HotVideoFragment

class HotVideoActivity : BaseAppbarBindingActivity<CirclesHotVideoActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_hot_video)
        setDisplayBackButton()
    }

    private fun setupContent() {
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager)
        // Each page is a HotVideoFragment made by newInstance. That method puts the type into the
        // fragment's arguments, so a recreated fragment keeps its type.
        adapter.addFragment(
            getString(R.string.hot_video_tab_attack),
            HotVideoFragment.newInstance(HotVideoFragment.TYPE_ATTACK)
        )
        adapter.addFragment(
            getString(R.string.hot_video_tab_championship),
            HotVideoFragment.newInstance(HotVideoFragment.TYPE_CHAMPIONSHIP)
        )

        binding?.viewPager?.adapter = adapter
        // The pager already has its adapter when TabUtils gets it, together with the radio-button
        // style used for the tabs.
        TabUtils.setupViewPager(binding!!.tab, binding!!.viewPager, R.style.Custom_RadioGroup_Common_RadioButton)
    }

}

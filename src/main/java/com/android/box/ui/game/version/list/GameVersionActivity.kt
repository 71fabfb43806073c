/*
 * Hosts three ranking tabs of game versions in a ViewPager2, and each page is a
 * GameVersionFragment created with one of the rank type codes below. The order in which fragments
 * are added here is the pager order. The pager gets its adapter before TabUtils links the tab
 * strip to it.
 */
package com.android.box.ui.game.version.list

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStateAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.SimpleTabViewpager4Binding
import com.android.box.ui.game.version.list.fragment.GameVersionFragment

class GameVersionActivity : BaseAppbarBindingActivity<SimpleTabViewpager4Binding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }


    private fun setupToolbar() {
        setTitle(R.string.title_game_version)
        setDisplayBackButton()
    }


    private fun setupContent() {
        val adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle)
        adapter.addFragment(
            getString(R.string.game_version_tab_newest_rank),
            GameVersionFragment.newInstance(TYPE_NEWEST_RANK)
        )

        adapter.addFragment(
            getString(R.string.game_version_tab_hot_rank),
            GameVersionFragment.newInstance(TYPE_HOT_RANK)
        )

        adapter.addFragment(
            getString(R.string.game_version_tab_old_rank),
            GameVersionFragment.newInstance(TYPE_NOSTALGIC_RANK)
        )

        binding.viewPager.adapter = adapter
        TabUtils.setupViewPager2(
            binding.tab, binding.viewPager, R.style.Custom_RadioGroup_Common_RadioButton_Dark
        )
    }

    /**
     * These rank type codes go to the fragments as PARAM_TYPE. The fragment falls back to 1 when
     * it has no arguments bundle, so 1 is also the default type.
     */
    companion object {
        const val TYPE_NEWEST_RANK = 1; // 最新榜
        const val TYPE_HOT_RANK = 2; // 最热榜
        const val TYPE_NOSTALGIC_RANK = 3; // 怀旧榜
    }
}

/*
 * Shows the championship list screen with a titled toolbar, a back button and two tabs. The tabs
 * page through ChampionshipFragment instances, the team type first and the person type second.
 * They are held in a SimpleFragmentStatePagerAdapter on the activity's fragment manager and linked
 * to the tab view by TabUtils.
 */
package com.android.box.ui.game.championship.list

import android.os.Bundle

import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.GameChampionshipActivityBinding
import com.android.box.ui.game.championship.list.fragment.ChampionshipFragment

/**
 * 赛事列表页面：战队、个人两个标签页。
 */
class ChampionshipActivity : BaseAppbarBindingActivity<GameChampionshipActivityBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar is set up before the pager and tabs, after super.onCreate.
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setTitle(R.string.title_championship)
        setDisplayBackButton()
    }

    private fun setupContent() {
        // Built on supportFragmentManager, so its fragments belong to the activity.
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager)
        // The order of the addFragment calls is the tab order: team first, then person.
        adapter.addFragment(
            getString(R.string.game_championship_tab_team),
            ChampionshipFragment.newInstance(ChampionshipFragment.TYPE_TEAM)
        )
        adapter.addFragment(
            getString(R.string.game_championship_tab_person),
            ChampionshipFragment.newInstance(ChampionshipFragment.TYPE_PERSON)
        )
        binding.viewPager.adapter = adapter
        // The tab view and the pager are linked using the dark radio button style.
        TabUtils.setupViewPager(
            binding.tab,
            binding.viewPager,
            R.style.Custom_RadioGroup_Common_RadioButton_Dark
        )
    }
}

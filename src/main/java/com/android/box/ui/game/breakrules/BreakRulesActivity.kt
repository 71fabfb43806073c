/*
 * Shows a tabbed screen with four pages under a toolbar: blocked users, reports and records, a
 * blocked-user query, and a rules web page. onCreate first installs the toolbar as the action bar,
 * then builds the pager. The action bar title is hidden and the up arrow is shown; tapping the
 * arrow goes to onBackPressed. The toolbar is registered for a context menu when created and
 * unregistered in onDestroy.
 */
package com.android.box.ui.game.breakrules

import android.os.Bundle
import android.view.MenuItem
import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseBindingActivity
import com.android.basis.util.TabUtils
import com.android.basis.util.convert.ConvertUtils
import com.android.box.databinding.GameBreakRulesActivityBinding
import com.android.box.ui.game.breakrules.fragment.BlockRulesFragment
import com.android.box.ui.game.breakrules.fragment.BlockUsersFragment
import com.android.box.ui.game.breakrules.fragment.QueryBlockUserFragment
import com.android.box.ui.game.breakrules.fragment.report.ReportAndRecordsFragment

class BreakRulesActivity : BaseBindingActivity<GameBreakRulesActivityBinding>() {

    private fun setDisplayBackButton() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        registerForContextMenu(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        setDisplayBackButton()
    }

    private fun setupContent() {
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        // Tab order follows the order of these addFragment calls.
        adapter.addFragment(BlockUsersFragment.newInstance())
        adapter.addFragment(ReportAndRecordsFragment.newInstance())
        adapter.addFragment(QueryBlockUserFragment.newInstance())
        adapter.addFragment(BlockRulesFragment.newInstance())
        TabUtils.setupViewPager(binding.tabs, binding.viewPager)
        binding.viewPager.adapter = adapter
        // The 5dp gap between pages is converted to pixels for the current screen density.
        binding.viewPager.pageMargin = ConvertUtils.dp2px(5f)
        // With the limit equal to the page count (four), every page stays alive once created, so
        // switching tabs does not tear down a page's view and rebuild it.
        binding.viewPager.offscreenPageLimit = adapter.count
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled in setDisplayBackButton.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the registerForContextMenu call made in setupToolbar.
        unregisterForContextMenu(binding.toolbar)
    }
}

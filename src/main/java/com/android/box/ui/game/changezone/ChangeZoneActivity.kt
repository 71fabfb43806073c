/*
 * Hosts two tabs, new zones and combined zones, in a ViewPager, with a mark-all-read menu item.
 * Selecting a page invalidates the options menu, so onPrepareOptionsMenu runs again and shows the
 * item only on the combined-zone tab. Choosing the item asks the view model to send the request.
 */
package com.android.box.ui.game.changezone

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.viewpager.widget.ViewPager

import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.GameChangeZoneActivityBinding
import com.android.box.ui.game.changezone.fragment.CombineZoneFragment
import com.android.box.ui.game.changezone.fragment.NewZoneFragment

class ChangeZoneActivity : BaseAppbarBindingActivity<GameChangeZoneActivityBinding>() {

    private val viewModel by lazy { getViewModel(ChangeZoneViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbar()

        setupContent()
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        // Positions follow the order in which setupContent adds the fragments: 0 is the new-zone
        // tab and 1 the combined-zone tab. Any other position leaves the item's visibility as it
        // was.
        when (binding.viewPager.currentItem) {
            0 -> {
                menu?.findItem(R.id.menu_setup_all_read)?.isVisible = false
            }
            1 -> {
                menu?.findItem(R.id.menu_setup_all_read)?.isVisible = true
            }
        }
        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_game_change_zone, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true consumes the click, so the base class does not handle it as well.
        if (item.itemId == R.id.menu_setup_all_read) {
            viewModel.changeZoneAllRead()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        setTitle(R.string.title_change_zone)
        setDisplayBackButton()
    }

    private fun setupContent() {
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager)
        adapter.addFragment(
            getString(R.string.change_zone_tab_add_zone),
            NewZoneFragment.newInstance()
        )
        adapter.addFragment(
            getString(R.string.change_zone_tab_combine_zone),
            CombineZoneFragment.newInstance()
        )
        binding.viewPager.adapter = adapter
        // Links the tab bar to the pager, which already has its adapter, and styles the tabs with
        // the dark radio-button style.
        TabUtils.setupViewPager(
            binding.tab,
            binding.viewPager,
            R.style.Custom_RadioGroup_Common_RadioButton_Dark
        )
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Without this the menu would keep the visibility chosen for the previous page,
                // since onPrepareOptionsMenu runs again only after an invalidation.
                invalidateOptionsMenu()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }
}

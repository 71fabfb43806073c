/*
 * Shows the live-stream screen as tabs, one per live category. lazyInit asks LivesViewModel for
 * the categories, and the observer set up in init turns a successful result into a pager. Each
 * page is a LivePageFragment created with its category string, and each tab shows that string as
 * its title.
 */
package com.android.box.ui.main.live

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.databinding.MainLivesFragmentBinding
import com.android.box.ui.main.live.page.LivePageFragment

/**
 * 直播
 *
 */
class LivesFragment : BaseLazyBindingFragment<MainLivesFragmentBinding>() {

    companion object {
        fun newInstance(): LivesFragment {
            return LivesFragment()
        }
    }

    /**
     * Shared by init, which observes, and lazyInit, which requests.
     */
    private val viewModel by lazy { getViewModel(LivesViewModel::class.java) }

    /**
     * Stays null until the first successful category result arrives.
     */
    private var adapter: SimpleFragmentStatePagerAdapter? = null

    override fun init(savedInstanceState: Bundle?) {
        viewModel.liveFromReps.observe(this) {
            if (it.success()) {
                it.data?.live_category?.let { liveFrom ->
                    setupViewPager(liveFrom)
                }
            }
        }
    }

    /**
     * Starts the category request whose result the observer in init handles.
     */
    override fun lazyInit() {
        viewModel.getLiveFrom()
    }

    private fun setupViewPager(liveFrom: List<String>) {
        // The pages are built only once, so a later result leaves the existing pages and ignores
        // its new list. An empty list gives a pager with no pages.
        if (adapter == null) {
            adapter = SimpleFragmentStatePagerAdapter(childFragmentManager)
            liveFrom.forEach {
                adapter?.addFragment(it, LivePageFragment.newInstance(it))
            }
        }
        binding.tab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
    }

}

/*
 * Hosts two tabs in a ViewPager, report first and records second. The tab strip is linked to the
 * pager, and the pages follow the adapter's order.
 */
package com.android.box.ui.game.breakrules.fragment.report

import android.os.Bundle
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseLazyBindingFragment
import com.android.box.R
import com.android.box.databinding.GameBreakrulesReportAndRecordsFragmentBinding

class ReportAndRecordsFragment : BaseLazyBindingFragment<GameBreakrulesReportAndRecordsFragmentBinding>() {
    companion object {
        fun newInstance(): ReportAndRecordsFragment {
            return ReportAndRecordsFragment()
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // The child fragment manager ties the pages to this fragment's lifecycle.
        val adapter = SimpleFragmentStatePagerAdapter(childFragmentManager)
        adapter.addFragment(
            getString(R.string.break_rules_report_tab_report),
            ReportFragment.newInstance()
        )
        adapter.addFragment(
            getString(R.string.break_rules_report_tab_records),
            RecordsFragment.newInstance()
        )
        binding.tab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
    }

    /**
     * Nothing is deferred here, because the records page does its own lazy loading.
     */
    override fun lazyInit() {}
}

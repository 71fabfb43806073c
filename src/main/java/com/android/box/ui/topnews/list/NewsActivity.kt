/*
 * Shows a news screen with a back-button toolbar and a swipeable pager of three tabs. Each tab is
 * a TopNewsFragment built for one of the three type constants. After the pager gets its adapter,
 * it is linked to the tab view. getTitle turns a type constant into the same string resource used
 * as that tab's label, so other screens can title pages by type.
 */
package com.android.box.ui.topnews.list

import android.os.Bundle
import com.android.basis.BasisApp
import com.android.basis.app.adapter.SimpleFragmentStatePagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.TabUtils
import com.android.box.R
import com.android.box.databinding.TopnewsActivityBinding
import com.android.box.ui.topnews.list.topnews.TopNewsFragment

class NewsActivity : BaseAppbarBindingActivity<TopnewsActivityBinding>() {

    companion object {
        const val TYPE_TOP_NEWS = 1
        const val TYPE_GOOD_NEWS = 2
        const val TYPE_FRAUD_PREVENTION = 3

        /**
         * An unknown type, for example 4, falls through to an empty string rather than throwing.
         */
        fun getTitle(type: Int): String {
            return when (type) {
                TYPE_TOP_NEWS -> BasisApp.getApplication().getString(R.string.topnews_tab_top)
                TYPE_GOOD_NEWS -> BasisApp.getApplication().getString(R.string.topnews_tab_good_news)
                TYPE_FRAUD_PREVENTION -> BasisApp.getApplication()
                    .getString(R.string.topnews_tab_fraud_prevention)
                else -> ""
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    /**
     * 配置Toolbar
     */
    private fun setupToolbar() {
        this.setTitle(R.string.title_top_news)
        this.setDisplayBackButton()
    }

    private fun setupContent() {
        // Tabs appear in the order they are added, so position 0 is type 1, position 1 is type 2
        // and position 2 is type 3.
        val adapter = SimpleFragmentStatePagerAdapter(supportFragmentManager)
        adapter.addFragment(getString(R.string.topnews_tab_top),TopNewsFragment.newInstance(TYPE_TOP_NEWS))
        adapter.addFragment(getString(R.string.topnews_tab_good_news),TopNewsFragment.newInstance(TYPE_GOOD_NEWS))
        adapter.addFragment(getString(R.string.topnews_tab_fraud_prevention),TopNewsFragment.newInstance(TYPE_FRAUD_PREVENTION))

        binding.viewPager.adapter = adapter
        // The adapter is attached first, so the pager already holds its three pages when it is
        // linked to the tab view.
        TabUtils.setupViewPager(binding.tab, binding.viewPager, R.style.Custom_RadioGroup_Common_RadioButton_Dark)
    }
}

/*
 * Hosts the app's main screen: a view pager of tab fragments with a custom-built tab strip, plus a
 * new-version check and a call to EMClientRepository's loadAllInfoFromHX at start. The tab set
 * depends on the isWxApproval flag in Configs. When it is true there are two tabs (home, mine);
 * otherwise there are five (home, live, trading, customer service, mine), and setupContent and the
 * title and icon arrays in setupTab must agree on that count. Each tab's unread-mark view is kept
 * in newsRemarkViews. The last of these, the mine tab's, is driven by the group notify count and
 * by chat group events, and page selection is published to MainViewModel.
 */
package com.android.box.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.ViewPager

import com.android.basis.Configs
import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseBindingActivity
import com.android.box.R
import com.android.box.data.app.AppRepertory
import com.android.box.data.circles.local.CirclesSource
import com.android.box.data.game.local.GameSource
import com.android.box.databinding.MainActivityBinding
import com.android.box.event.chat.ChatGroupEvent
import com.android.box.event.chat.ChatGroupEventBus
import com.android.box.ui.common.upgrade.UpgradeAppVersionDialog
import com.android.box.ui.main.customerservice.CustomerServiceFragment
import com.android.box.ui.main.home.HomeFragment
import com.android.box.ui.main.live.LivesFragment
import com.android.box.ui.main.mine.MineFragment
import com.android.box.ui.main.trading.TradingFragment
import com.hyphenate.easeim.common.repositories.EMClientRepository
import com.shuyu.gsyvideoplayer.GSYVideoManager

/**
 * 主页
 */
class MainActivity : BaseBindingActivity<MainActivityBinding>() {

    private val pagerAdapter by lazy {
        SimpleFragmentPagerAdapter(supportFragmentManager)
    }

    private val viewModel by lazy {
        getViewModel(MainViewModel::class.java)
    }
    /**
     * Filled by setupTab in tab order, one entry per tab; an entry is null when a tab's layout has
     * no mark view.
     */
    private val newsRemarkViews = mutableListOf<TextView?>()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun setupEvent() {
        super.setupEvent()
        // A group-notify event shows the mine tab's mark, while an apply-join event hides it only
        // when ChatGroupEvent.inGroupNotify is set; other events leave it unchanged.
        ChatGroupEventBus.getChatGroupChangeEvent().observe(this) {
            if (it.isGroupNotify()) {
                getMineNewsMarkView()?.visibility = View.VISIBLE
            } else {
                if (ChatGroupEvent.inGroupNotify && it.action == ChatGroupEvent.ACTION_APPLY_JOIN) {
                    getMineNewsMarkView()?.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupContent()
        checkAppNewVersion()
        EMClientRepository().loadAllInfoFromHX()
        // 加载用户游戏号的认证信息
        GameSource.isIdAuth().observe(this) {
            if(!it) {
                Configs.instance().isWxApproval()
            }
        }
    }


    private fun setupContent() {
        // Home always comes first and mine always last, which getMineNewsMarkView relies on to
        // find the mine tab's mark.
        pagerAdapter.addFragment(HomeFragment.newInstance())
        if (!Configs.instance().isWxApproval()) {
            pagerAdapter.addFragment(LivesFragment.newInstance())
            pagerAdapter.addFragment(TradingFragment.newInstance())
            pagerAdapter.addFragment(CustomerServiceFragment.newInstance())
        }
        pagerAdapter.addFragment(MineFragment.newInstance())
        // The adapter is set and the tab strip is bound before setupTab runs, because setupTab
        // styles the tabs the strip already holds; run earlier, it would find no tabs to style.
        binding.viewPager.adapter = pagerAdapter
        binding.tab.setupWithViewPager(binding.viewPager)
        setupTab()

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Publishes the selected index in adapter order, for example 4 for the mine tab
                // when there are five tabs, or 1 when there are two.
                viewModel.mainTabData.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * 检测App是否有新版本
     */
    private fun checkAppNewVersion() {
        // Held outside the observer so that later emissions reuse one dialog: the first upgradable
        // result creates and shows it, and every upgradable result, including the first, updates
        // its data. Results without data, or without an upgrade, are ignored.
        var upgradeAppVersionDialog: UpgradeAppVersionDialog? = null
        // 如果有新版本则弹出显示新版本信息内容
        AppRepertory.upgradeAppVersion().observe(this) {
            val bean = it.data
            if (bean != null && bean.isUpgrade()) {
                if (upgradeAppVersionDialog == null) {
                    upgradeAppVersionDialog = UpgradeAppVersionDialog()
                    upgradeAppVersionDialog?.show(supportFragmentManager)
                }
                upgradeAppVersionDialog?.setData(bean)
            }
        }
    }


    private fun setupTab() {
        val tabTitles = if (Configs.instance().isWxApproval()) {
            arrayOf(getString(R.string.main_tab_home), getString(R.string.main_tab_mine))
        } else {
            arrayOf(getString(R.string.main_tab_home), getString(R.string.main_tab_live), getString(R.string.main_tab_trading),
                    getString(R.string.main_tab_customer_service), getString(R.string.main_tab_mine))
        }

        val tabIcons = if (Configs.instance().isWxApproval()) {
            intArrayOf(R.drawable.main_tab_ic_home, R.drawable.main_tab_ic_mine)
        } else {
            intArrayOf(R.drawable.main_tab_ic_home1, R.drawable.main_tab_ic_live1, R.drawable.main_tab_ic_trading1,
                R.drawable.main_tab_ic_customer_service1, R.drawable.main_tab_ic_mine1)
        }

        val tabsCount = binding.tab.tabCount
        if (tabsCount > 0) {
            // Index i picks both the title and the icon, so each array must be at least as long as
            // tabCount, which equals the number of fragments added in setupContent.
            for (i in 0 until tabsCount) {
                val tab = binding.tab.getTabAt(i)
                tab?.setCustomView(R.layout.main_tab_item)
                val tv = tab?.customView?.findViewById<TextView>(R.id.tv)
                val iv = tab?.customView?.findViewById<ImageView>(R.id.iv)
                val newsMsg = tab?.customView?.findViewById<TextView>(R.id.tv_news_mark)
                newsRemarkViews.add(newsMsg)
                tv?.text = tabTitles[i]
                iv?.setImageResource(tabIcons[i])
            }
        }

        CirclesSource.groupNotifyCountData.observe(this) {
            // The text caps at 99: a count of 150 shows "99+" and a count of 7 shows "7". A count
            // of 0 or less hides the mark.
            getMineNewsMarkView()?.text = if (it > 99) "99+" else "" + it
            getMineNewsMarkView()?.visibility = if (it > 0) View.VISIBLE else View.GONE
        }
    }


    /**
     * Returns the last collected mark view, the mine tab's. It throws on an empty list, so
     * setupTab must have run first.
     */
    private fun getMineNewsMarkView() = newsRemarkViews[newsRemarkViews.size - 1]
    override fun onDestroy() {
        super.onDestroy()
        // Releases all videos held by the shared GSY video manager as the main screen is
        // destroyed.
        GSYVideoManager.releaseAllVideos()
    }

}

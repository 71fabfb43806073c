/*
 * Shows a detail screen that reuses the gain-gold layout binding, with the recycle subtitle as its
 * toolbar title and two tabs. The first tab lists items through EquipmentRecycleFragment, and the
 * second holds an EmptyFragment. onCreate runs the same steps in the same order: toolbar first,
 * then pager.
 */
package com.android.box.ui.gameplayer.gaingold.equipmentrecycledetail

import android.content.Context
import android.os.Bundle

import com.android.basis.app.adapter.SimpleFragmentPagerAdapter
import com.android.basis.app.binding.BaseAppbarBindingActivity
import com.android.basis.util.IntentUtils
import com.android.box.R
import com.android.box.databinding.GamePlayerGainGoldActivityBinding
import com.android.box.ui.gameplayer.gaingold.page.EquipmentRecycleFragment
import com.android.box.ui.gameplayer.welfarecenter.fragment.EmptyFragment

/**
 * 装备回收详情页面 Activity。
 *
 */
class EquipmentRecycleDetailActivity : BaseAppbarBindingActivity<GamePlayerGainGoldActivityBinding>() {

    companion object {

        /**
         * 跳转到[EquipmentRecycleDetailActivity]页面。
         */
        fun startActivity(context: Context) {
            IntentUtils.startActivity(context, EquipmentRecycleDetailActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        setupContent()
    }

    /**
     * 设置标题和返回按钮
     */
    private fun setupToolbar() {
        setTitle(R.string.gain_gold_subtitle_recycle)
        setDisplayBackButton()
    }

    /**
     * 设置内容区域。
     */
    private fun setupContent() {
        // 设置ViewPager
        val adapter = SimpleFragmentPagerAdapter(supportFragmentManager)
        // Tab titles here are literal strings, not resources. Insertion order sets tab position,
        // so the reference-price list is the first page shown.
        adapter.addFragment("参考价格", EquipmentRecycleFragment.newInstance())
        adapter.addFragment("回收记录", EmptyFragment.newInstance())
        binding.tab.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = adapter
    }
}

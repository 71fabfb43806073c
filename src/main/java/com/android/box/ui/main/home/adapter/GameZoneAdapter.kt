/*
 * Fills each game zone row with logo, title, description, zone start time and platform icons, and
 * registers the gift-code and join-group buttons as child click targets. The logo path goes
 * through Configs.instance().getWebUrl before Glide loads it. setPlatformImage sets both icon
 * slots' visibility on every bind, so recycled rows never keep a previous game's icons showing.
 */
package com.android.box.ui.main.home.adapter

import android.widget.ImageView
import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.NewZoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 游戏专区适配器
 */
class GameZoneAdapter : BaseQuickAdapter<NewZoneBean, BaseViewHolder>(
    R.layout.main_home_game_zone_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: NewZoneBean) {
        Glide.with(mContext)
            .load(Configs.instance().getWebUrl(item.game_logo_url))
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(holder.getView<ImageView>(R.id.iv_game_icon))

        // start_zone_time is written into the tv_start_zone_desc view.
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.desc)
            .setText(R.id.tv_start_zone_desc, item.start_zone_time)

        setPlatformImage(holder, item)

        //礼包
        holder.addOnClickListener(R.id.btn_gift_code)
        //加入群
        holder.addOnClickListener(R.id.btn_join_group)
    }

    /**
     * 设置平台图标
     */
    private fun setPlatformImage(helper: BaseViewHolder, data: NewZoneBean) {
        //双平台
        if (data.isSupportMobilePlatform() && data.isSupportPcPlatform()) {
            // setGone takes a visible flag: true shows the view. Both platforms: mobile icon
            // first, then PC.
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_mobile)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_pc)
        } else if (data.isSupportMobilePlatform()) {
            //移动端
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            // Mobile only still uses both slots, for the Android and iOS icons.
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_android)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_ios)
        } else if (data.isSupportPcPlatform()) {
            //PC端
            helper.setGone(R.id.iv_platform_1, true)
            // PC only: the second slot is hidden, its old image left untouched.
            helper.setGone(R.id.iv_platform_2, false)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_pc)
        } else {
            // No supported platform: both slots hidden.
            helper.setGone(R.id.iv_platform_1, false)
            helper.setGone(R.id.iv_platform_2, false)
        }
    }
}

/*
 * Fills each game recommendation row with logo, title, description and platform icons, and
 * registers its download, chat room and gift-code buttons as child click targets. convert runs on
 * every bind, recycled rows included, so setPlatformImage sets both icon slots' visibility each
 * time instead of relying on a row's earlier state.
 */
package com.android.box.ui.main.home.adapter

import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.GameVersionBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 游戏推荐适配器
 */
class GameRecommendAdapter : BaseQuickAdapter<GameVersionBean, BaseViewHolder>(
    R.layout.main_home_game_recommend_item, ArrayList()
) {

    override fun convert(holder: BaseViewHolder, item: GameVersionBean) {
        // The default game logo covers both the loading period and a failed load.
        Glide.with(mContext)
            .load(item.getLogoUrl())
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(holder.getView<ImageView>(R.id.game_recommend_iv_logo))

        holder.setText(R.id.game_recommend_tv_name, item.title)
            .setText(R.id.game_recommend_tv_desc, item.desc)

        setPlatformImage(holder, item)

        // Child clicks go to the adapter's item-child click listener with the row position; the
        // host must set that listener for these buttons to act.
        holder.addOnClickListener(R.id.game_recommend_btn_download)
        holder.addOnClickListener(R.id.game_recommend_btn_chatroom)
        //礼包
        holder.addOnClickListener(R.id.btn_gift_code)
    }

    /**
     * 设置平台图标
     */
    private fun setPlatformImage(helper: BaseViewHolder, data: GameVersionBean) {
        //双平台
        if (data.isSupportMobilePlatform() && data.isSupportPcPlatform()) {
            // setGone takes a visible flag: true shows the view. Both platforms: mobile icon in
            // the first slot, PC icon in the second.
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_mobile)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_pc)
        } else if (data.isSupportMobilePlatform()) {
            //移动端
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            // Mobile only still fills both slots, with the Android and iOS icons.
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_android)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_ios)
        } else if (data.isSupportPcPlatform()) {
            //PC端
            helper.setGone(R.id.iv_platform_1, true)
            // PC only: one icon, so the second slot is hidden and its old image is left in place.
            helper.setGone(R.id.iv_platform_2, false)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_pc)
        } else {
            // No supported platform: both slots are hidden.
            helper.setGone(R.id.iv_platform_1, false)
            helper.setGone(R.id.iv_platform_2, false)
        }
    }
}

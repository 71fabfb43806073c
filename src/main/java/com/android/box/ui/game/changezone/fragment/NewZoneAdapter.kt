/*
 * Binds each new-zone entry to a row showing the game logo, title, description, start time and up
 * to two platform icons. It registers three buttons per row so that their taps reach the
 * fragment's child-click listener.
 */
package com.android.box.ui.game.changezone.fragment

import android.widget.ImageView
import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.NewZoneBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class NewZoneAdapter : BaseQuickAdapter<NewZoneBean, BaseViewHolder>(R.layout.game_change_zone_new_zone_item, ArrayList<NewZoneBean>()) {

    override fun convert(helper: BaseViewHolder, data: NewZoneBean) {

        // The logo path is resolved to a full web URL by Configs. The same default logo serves as
        // placeholder and error image, so a slow or failed load still shows an icon.
        with(Glide.with(mContext).load(Configs.instance().getWebUrl(data.game_logo_url))) {
            crossFade()
                    .placeholder(R.drawable.ic_default_game_logo)
                    .error(R.drawable.ic_default_game_logo)
                    .into(helper.getView<ImageView>(R.id.iv_game_icon))
        }

        helper.setText(R.id.tv_title, data.title)
        helper.setText(R.id.tv_desc, data.desc)
        helper.setText(R.id.tv_start_zone_desc, data.start_zone_time)

        setPlatformImage(helper, data)

        // Each registered button's tap is delivered to setOnItemChildClickListener with the button
        // view and row position.
        helper.addOnClickListener(R.id.btn_download)
        helper.addOnClickListener(R.id.btn_chatroom)
        helper.addOnClickListener(R.id.btn_gift_code)
    }

    /**
     * Chooses the icons: both platforms gives mobile and PC; mobile only gives Android and iOS; PC
     * only gives PC in slot 1 with slot 2 hidden; neither hides both slots.
     */
    private fun setPlatformImage(helper: BaseViewHolder, data: NewZoneBean) {
        if (data.isSupportMobilePlatform() && data.isSupportPcPlatform()) {
            // Every branch sets the visibility of both slots because rows are recycled. A slot
            // hidden for an earlier item would otherwise stay hidden.
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_mobile)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_pc)
        } else if (data.isSupportMobilePlatform()) {
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, true)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_android)
            helper.setImageResource(R.id.iv_platform_2, R.drawable.ic_platform_ios)
        } else if (data.isSupportPcPlatform()) {
            helper.setGone(R.id.iv_platform_1, true)
            helper.setGone(R.id.iv_platform_2, false)
            helper.setImageResource(R.id.iv_platform_1, R.drawable.ic_platform_pc)
        } else {
            helper.setGone(R.id.iv_platform_1, false)
            helper.setGone(R.id.iv_platform_2, false)
        }
    }
}

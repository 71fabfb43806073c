/*
 * Binds each player rank entry to the item layout. It loads the cover and the avatar with Glide,
 * using the same default drawable as placeholder and error image for each. It then fills three
 * text fields, with fixed labels before the zone and the role name.
 */
package com.android.box.ui.game.playerrank.list

import android.view.View
import android.widget.ImageView
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.game.PlayerRankBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PlayerRankAdapter : BaseQuickAdapter<PlayerRankBean, BaseViewHolder>(R.layout.game_player_rank_item, ArrayList()) {
    companion object {
        /**
         * 获取游戏封面视图(用作共享动画的缩放动画视图)
         */
        fun findShareTransitionView(itemView: View): View? {
            // Returns the cover ImageView inside the item, or null when the layout has no view
            // with that id.
            return itemView.findViewById(R.id.iv_cover)
        }
    }

    override fun convert(helper: BaseViewHolder, item: PlayerRankBean) {
        Glide.with(mContext).load(item.getCoverUrl())
            .crossFade()
            .placeholder(R.drawable.bitmap_default)
            .error(R.drawable.bitmap_default)
            .into(helper.getView<ImageView>(R.id.iv_cover))
        Glide.with(mContext).load(item.getAvatarUrl())
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(helper.getView<ImageView>(R.id.iv_player_avatar))
        helper.setText(R.id.tv_session, item.title)
        // The label is joined directly to the field value, so the field is shown exactly as the
        // bean holds it.
        helper.setText(R.id.tv_game_zone, "区 服:" + item.game_zone)
        helper.setText(R.id.tv_player_name, "角色:" + item.player_name)
    }
}

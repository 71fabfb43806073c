/*
 * Binds each guild room to a list row with its logo, name, president, aim, YY code, member count
 * and a join button. The button's look depends on whether the user has joined.
 */
package com.android.box.ui.circles.chat.allguildroom

import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.RoomData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class AllRoomAdapter : BaseQuickAdapter<RoomData, BaseViewHolder>(R.layout.circles_chat_all_room_item, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: RoomData) {
        // The logo URL is built by Configs.getWebUrl, and the default game icon covers both
        // loading and failure.
        Glide.with(mContext)
                .load(Configs.instance().getWebUrl(item.group_logo_url))
                .crossFade()
                .placeholder(R.drawable.ic_default_game_logo)
                .error(R.drawable.ic_default_game_logo)
                .into(holder.getView(R.id.iv_group_logo))
        holder.setText(R.id.tv_group_name, item.group_name)
        holder.setText(R.id.tv_group_president, "会长: ${item.president_name}")
        holder.setText(R.id.tv_group_aim, "宗旨: ${item.aim}")
        holder.setText(R.id.tv_yy_code, "YY: ${item.yy}")
        // Shows current over maximum members, so 12 of 50 reads 人数: 12/50.
        holder.setText(R.id.tv_user_counts, "人数: ${item.current_user_count}/${item.max_user_count}")
        // Both branches set the text and the background, so a recycled row never keeps the other
        // state. Joined rooms get a blue 进入公会 button and the others a red 加入公会 button.
        if (item.isJoined()) {
            holder.setText(R.id.btn_join_group, "进入公会")
            holder.setBackgroundRes(R.id.btn_join_group, R.drawable.btn_bg_blue_corner_5dp)
        } else {
            holder.setText(R.id.btn_join_group, "加入公会")
            holder.setBackgroundRes(R.id.btn_join_group, R.drawable.btn_bg_red_corner_5dp)
        }
        // Routes taps to the adapter's child-click listener instead of handling them here.
        holder.addOnClickListener(R.id.btn_join_group)
    }
}

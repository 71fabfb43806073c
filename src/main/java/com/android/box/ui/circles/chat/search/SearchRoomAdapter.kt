/*
 * Binds each RoomData to a room row: logo, name, leader, aim, YY code and member count. A join
 * button's label and colour reflect whether the user is already in the room. Taps on that button
 * are reported as child clicks to whatever listener the owner registers.
 */
package com.android.box.ui.circles.chat.search

import android.widget.ImageView

import com.android.basis.Configs
import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.RoomData
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class SearchRoomAdapter : BaseQuickAdapter<RoomData, BaseViewHolder>(R.layout.circles_chat_all_room_item, ArrayList()) {

    override fun convert(holder: BaseViewHolder, item: RoomData) {

        // The logo path is resolved to a full URL through Configs. The default game logo is shown
        // both while loading and when loading fails.
        Glide.with(mContext).load(Configs.instance().getWebUrl(item.group_logo_url))
            .crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(holder.getView<ImageView>(R.id.iv_group_logo))

        holder.setText(R.id.tv_group_name, item.group_name)
        holder.setText(R.id.tv_group_president, "会长: " + item.president_name)
        holder.setText(R.id.tv_group_aim, "宗旨: " + item.aim)
        holder.setText(R.id.tv_yy_code, "YY: " + item.yy)
        // For example, 12 members with a limit of 50 shows "人数: 12/50".
        holder.setText(R.id.tv_user_counts, "人数: ${item.current_user_count}/${item.max_user_count}")

        // Both branches set the label and the background, so a recycled row never keeps the
        // previous room's button state.
        if (item.isJoined()){
            holder.setText(R.id.btn_join_group, "进入公会")
            holder.setBackgroundRes(R.id.btn_join_group, R.drawable.btn_bg_blue_corner_5dp)
        } else {
            holder.setText(R.id.btn_join_group, "加入公会")
            holder.setBackgroundRes(R.id.btn_join_group, R.drawable.btn_bg_red_corner_5dp)
        }

        // Registering the button as a child view routes its taps to the adapter's child click
        // listener rather than the row click.
        holder.addOnClickListener(R.id.btn_join_group)
    }
}

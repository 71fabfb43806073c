/*
 * Binds temporary group chat rooms to list rows. Each row's logo, name and member count come from
 * the room bean. Its last message, time and unread badge come from a separate map of conversation
 * summaries keyed by room id. updateConversation replaces that map wholesale and redraws every
 * row, so room data and message data can arrive in either order.
 */
package com.android.box.ui.circles.chat.room.temporaryroom

import android.widget.ImageView

import com.android.box.R
import com.android.box.basis.ktfunc.crossFade
import com.android.box.bean.circles.TemporaryRoomBean
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.util.ArrayList
import java.util.LinkedHashMap

class TemporaryRoomAdapter :
    BaseQuickAdapter<TemporaryRoomBean, BaseViewHolder>(R.layout.circles_chat_room_room_item, ArrayList()) {

    /**
     * Empty until the first update, so rows bound before then show blank message fields and no
     * badge.
     */
    private var conversations: Map<String, RoomMessageVO> = LinkedHashMap()

    fun updateConversation(data: Map<String, RoomMessageVO>) {
        conversations = data
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: TemporaryRoomBean) {
        Glide.with(mContext).load(item.getGroupLogoUrl()).crossFade()
            .placeholder(R.drawable.ic_default_game_logo)
            .error(R.drawable.ic_default_game_logo)
            .into(helper.getView<ImageView>(R.id.iv_icon))
        helper.setText(R.id.tv_title, item.group_name)
            .setText(R.id.tv_user_counts, "人数: ${item.current_user_count}")
        if (conversations.containsKey(item.rid)) {
            helper.setText(
                R.id.tv_last_message,
                conversations[item.rid]?.lastMessageContent
            )
            helper.setText(
                R.id.tv_last_message_time,
                conversations[item.rid]?.lastMessageTimeDesc
            )
        } else {
            // Clears text left over when a recycled holder showed another room.
            helper.setText(R.id.tv_last_message, "")
            helper.setText(R.id.tv_last_message_time, "")
        }
        showUnreadCount(helper, item)
    }

    private fun showUnreadCount(helper: BaseViewHolder, item: TemporaryRoomBean) {
        // The badge is visible only when the room has a summary with a positive count; a count of
        // 0 hides it.
        helper.setGone(
            R.id.tv_unread_count,
            conversations.containsKey(item.rid)
                && conversations[item.rid]!!.unreadMsgCount > 0
        )
        if (conversations.containsKey(item.rid)) {
            helper.setText(
                R.id.tv_unread_count,
                conversations[item.rid]?.unreadMsgCount.toString()
            )
        }
    }

}

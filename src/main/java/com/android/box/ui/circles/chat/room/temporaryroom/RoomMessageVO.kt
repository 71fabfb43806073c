/*
 * Turns a chat SDK conversation into a room-list row model. The model holds the last message's
 * recipient as the room id, a digest of that message with emoji rendered as spans, the unread
 * count and the message itself.
 */
package com.android.box.ui.circles.chat.room.temporaryroom

import android.content.Context
import android.text.Spannable

import com.android.basis.BasisApp
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.easeui.utils.EaseCommonUtils
import com.hyphenate.easeui.utils.EaseDateUtils
import com.hyphenate.easeui.utils.EaseSmileUtils

import java.util.Date

data class RoomMessageVO(
    var room_id: String,
    var lastMessageContent: Spannable,
    var unreadMsgCount: Int,
    var lastMessage: EMMessage,
) {
    companion object {
        /**
         * Expects a conversation with at least one message, because its last message is used
         * without a null check.
         */
        fun toValue(context: Context, conversation: EMConversation): RoomMessageVO {
            val lastMessage = conversation.lastMessage
            val conversationId = lastMessage.to
            val content = EaseCommonUtils.getMessageDigest(lastMessage, context)
            val smilesContent = EaseSmileUtils.getSmiledText(context, content)
            return RoomMessageVO(
                conversationId,
                smilesContent,
                conversation.unreadMsgCount,
                lastMessage
            )
        }
    }

    // 会话最后消息时间
    val lastMessageTimeDesc: String
        get() = EaseDateUtils.getTimestampString(
            BasisApp.getApplication(),
            Date(lastMessage.msgTime)
        )
}

/*
 * Describes a group chat change by group id, action code and optional member.
 */
package com.android.box.event.chat

data class ChatGroupEvent(var groupId: String, var action: Int, var member: String = "") {

    companion object {
        const val ACTION_APPLY_JOIN = 1 // 申请加入
        const val ACTION_JOIN_ACCEPTED = 2 // 被接受加入群聊
        const val ACTION_KICKED = 3 // 被踢出群聊
        const val ACTION_GROUP_DESTROYED = 4 // 群被解散
        const val ACTION_SELF_QUIT_GROUP = 5 // 退群

        var inGroupNotify = false
    }

    /**
     * True only for join requests, and only while the shared companion flag inGroupNotify is
     * false.
     */
    fun isGroupNotify(): Boolean {
        return !inGroupNotify && action == ACTION_APPLY_JOIN
    }

}

/*
 * Holds one comment, with its replies nested as further CommentBean entries in child_comments.
 */
package com.android.box.bean

data class CommentBean(
    var avatar_url: String = "",
    var username: String = "",
    var time: String = "",
    var favour: Int = 0,
    var content: String = "",
    var child_comments: List<CommentBean> = emptyList(),
)

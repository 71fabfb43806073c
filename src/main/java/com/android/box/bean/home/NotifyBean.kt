package com.android.box.bean.home

/**
 * 首页公告
 */
data class NotifyBean(
    var id: Int = 0,
    var title: String = "",
    var content: String = "",
    var addtime: String = ""
)

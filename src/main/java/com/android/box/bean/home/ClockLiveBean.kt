package com.android.box.bean.home

/**
 * 打卡直播
 */
data class ClockLiveBean(
    var cover_url: String = "",
    var name: String = "",
    var desc: String = "",
    var concern_number: String = ""
)

package com.android.box.bean.live

import com.squareup.moshi.Json

/**
 * 直播源
 */
data class LiveFromBean(
    /**
     * @deprecated 使用live_category
     */
    @Json(name = "block")
    @Deprecated(message = "使用live_category") var live_from: List<String> = listOf(),
    var live_category: List<String> = listOf()
)

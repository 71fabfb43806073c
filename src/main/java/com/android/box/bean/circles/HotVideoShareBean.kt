/*
 * Carries a video's share count as "share", with id marked transient so it is not serialized.
 */
package com.android.box.bean.circles

import com.squareup.moshi.Json

data class HotVideoShareBean(
    @Transient
    var id: Int = 0,
    @Json(name = "share")
    var share_number: Int = 0
)

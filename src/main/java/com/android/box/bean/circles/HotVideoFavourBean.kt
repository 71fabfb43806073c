/*
 * Carries a video's favour value as "zan", with id marked transient so it is not serialized.
 */
package com.android.box.bean.circles

import com.squareup.moshi.Json

data class HotVideoFavourBean(
    @Transient
    var id: Int = 0,
    @Json(name = "zan")
    var favour: Int = 0
)

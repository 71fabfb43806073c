package com.android.box.bean.home

import com.android.box.bean.game.GameVersionBean
import com.squareup.moshi.Json

/**
 * banner
 */
data class BannerBean(
    @Json(name = "img") var image_url: String = "",
    @Json(name = "detail") var extra: GameVersionBean? = null
)

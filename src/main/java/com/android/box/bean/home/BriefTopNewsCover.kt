/*
 * Holds one cover image path, read by Moshi from the JSON key img.
 */
package com.android.box.bean.home

import com.squareup.moshi.Json

data class BriefTopNewsCover(
    @Json(name = "img") var image_url: String = ""
)

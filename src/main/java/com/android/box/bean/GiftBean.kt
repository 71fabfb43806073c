/*
 * Holds a single gift code, read from the JSON key code.
 */
package com.android.box.bean

import com.squareup.moshi.Json

data class GiftBean(
    @Json(name = "code")
    var gift_code: String = "",
)

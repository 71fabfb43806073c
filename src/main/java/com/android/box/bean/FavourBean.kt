/*
 * Maps the like status from the JSON key zan, next to download_android.
 */
package com.android.box.bean

import com.squareup.moshi.Json

data class FavourBean(
    @Json(name = "zan")
    var status: Int = STATUS_NONE,
    var download_android: String = "",
) {
    /**
     * Values for status, which starts at STATUS_NONE.
     */
    companion object {
        const val STATUS_NONE = 0
        const val STATUS_LIKE = 1
    }
}

/*
 * Carries one feedback record decoded by Moshi, mapping the keys sh_time, images and video onto
 * clearer property names; absent keys fall back to zero, empty text or empty lists.
 */
package com.android.box.bean.home

import com.squareup.moshi.Json
import java.io.Serializable

data class FeedbackBean(
    var id: Int = 0,
    var type: Int = 0,
    var status: Int = 0,
    var content: String = "",
    var reason: String = "",
    var addtime: String = "",
    @Json(name = "sh_time")
    var review_time: String = "",
    @Json(name = "images")
    var image_urls: List<String> = emptyList(),
    @Json(name = "video")
    var video_urls: List<String> = emptyList(),
) : Serializable {
    /**
     * Nothing in this class checks that status holds one of these values.
     */
    companion object {
        const val STATUS_UNREVIEWED = 0//未審核
        const val STATUS_REVIEW_ACCEPT = 1//審核通過
        const val STATUS_REVIEW_REJECT = 2//審核未通過
    }
}

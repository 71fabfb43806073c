/*
 * Holds one Moshi-parsed news item and derives its image URL, page URL and share data. toExtraInfo
 * bundles the id, whether gzh_url is set, and share data built from title, desc and both resolved
 * URLs.
 */
package com.android.box.bean.home

import android.text.TextUtils
import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.box.R
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.topnews.detail.ExtraInfo
import com.squareup.moshi.Json

data class BriefTopNews(
    var id: Int = 0,
    var type: Int = 0,
    @Json(name = "img") var image_url: String = "",
    var title: String = "",
    @Json(name = "author") var desc: String = "",
    var gzh_url: String = "",
    var views: Int = 0
) {
    fun getImageUrl(): String =
        Configs.instance().getWebUrl(image_url)

    fun isPublicUrl(): Boolean = !TextUtils.isEmpty(gzh_url)

    /**
     * A non-empty gzh_url is used as is; otherwise the id is formatted into the topnews_detail_url
     * resource and passed to getWebUrl.
     */
    fun getUrl(): String =
        if (isPublicUrl()) gzh_url
        else Configs.instance().getWebUrl(
            BasisApp.getApplication().getString(
                R.string.topnews_detail_url,
                id
            )
        )

    fun toExtraInfo(): ExtraInfo = ExtraInfo(id, isPublicUrl(), toShareData())

    private fun toShareData(): ShareDialogFragment.ShareData =
        ShareDialogFragment.ShareData(title, desc, getImageUrl(), getUrl())
}

/*
 * Holds one live stream entry decoded by Moshi, with several JSON keys renamed; its type picks the
 * list item layout and its fields feed share dialog data.
 */
package com.android.box.bean.live

import com.android.basis.Configs
import com.android.box.ui.common.ShareDialogFragment
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json

data class LiveBean(
    var id: Int = 0,
    var type: Int = 0,
    var title: String = "",
    @Json(name = "zhubo") var anchor_name: String = "",
    @Json(name = "img") var cover_image_url: String = "",
    var url: String = "",
    @Json(name = "weixin") var wechat_code: String = "",
    @Json(name = "qq") var qq_code: String = "",
    @Json(name = "download") var download_url: String = "",
) : MultiItemEntity {

    companion object {
        const val TYPE_HORIZONTAL = 0

        const val TYPE_VERTICAL = 1
    }

    /**
     * The multi-type list adapter picks the layout from this, e.g. TYPE_VERTICAL (1).
     */
    override fun getItemType(): Int = type

    val coverImageUrl: String
        get() {
            return Configs.instance().getWebUrl(cover_image_url)
        }

    fun toShareData(): ShareDialogFragment.ShareData {
        // Passes the resolved coverImageUrl, not the raw cover_image_url, and an empty second
        // field.
        return ShareDialogFragment.ShareData(title, "", coverImageUrl, url)
    }
}

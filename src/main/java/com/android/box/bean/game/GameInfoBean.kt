/*
 * Holds one game's details decoded by Moshi, where each @Json annotation maps a server key onto a
 * local field name, and the class implements Serializable. The platform checks read
 * support_platform, and toShareData builds share dialog data from the title, desc and the logo URL
 * resolved through Configs.
 */
package com.android.box.bean.game

import com.android.basis.Configs
import com.android.box.ui.common.ShareDialogFragment
import com.squareup.moshi.Json

import java.io.Serializable

data class GameInfoBean(
    var id: Int = 0,
    @Json(name = "logo") var logo_url: String = "",
    var title: String = "",
    @Json(name = "publish_device_type") var support_platform: Int = 0, // 1=移动端 2=pc 3=都支持
    @Json(name = "kc_time") var bate_time: String = "", //删档内测时间
    @Json(name = "kq_time") var open_zone_time: String = "", //开区时间
    @Json(name = "summary") var desc: String = "",
    @Json(name = "yuyue") var appointment: Int = 0, //是否预约
    @Json(name = "pingfen") var score: String = "",
    @Json(name = "yuyue_num") var appointments_count: String = "",//预约人数
    @Json(name = "allpinglun") var comment_count: Int = 0,
    @Json(name = "img") var preview_image_urls: List<String> = emptyList(),
    @Json(name = "download_android") var download_url: String = ""
) : Serializable {
    fun isSupportMobilePlatform(): Boolean {
        // Value 3 means both platforms, so it passes here and in isSupportPcPlatform; the default
        // 0 passes neither check.
        return support_platform == 1 || support_platform == 3
    }

    fun isSupportPcPlatform(): Boolean {
        return support_platform == 2 || support_platform == 3
    }

    fun getLogoUrl(): String = Configs.instance().getWebUrl(logo_url)

    fun toShareData(jumpUrl: String) = ShareDialogFragment.ShareData(
        title,
        desc,
        getLogoUrl(),
        jumpUrl
    )
}

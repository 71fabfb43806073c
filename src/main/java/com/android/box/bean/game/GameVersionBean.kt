/*
 * Holds one game's listing data parsed from JSON, with Moshi mapping server keys such as summary
 * and pingfen onto these fields, and feeds a multi-type list adapter whose row layout comes from
 * item_type. Helpers decode the platform code, pass logo and cover paths through
 * Configs.getWebUrl, build the preview gallery and pack share data.
 */
package com.android.box.bean.game

import android.net.Uri
import com.android.basis.Configs
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.common.vo.MediaVO
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.squareup.moshi.Json
import java.io.Serializable

data class GameVersionBean(
    var id: Int = 0,
    var title: String = "",
    @Json(name = "summary") var desc: String = "",
    @Json(name = "logo") var logo_url: String = "",
    @Json(name = "publish_device_type") var support_platform: Int = 0,
    @Json(name = "img") var cover_url: String = "",
    @Json(name = "image") var preview_images: List<String> = emptyList(),
    @Json(name = "video") var preview_video: String = "",
    @Json(name = "video_image") var preview_video_cover_url: String = "",
    @Json(name = "pingfen") var score: String = "0",
    @Json(name = "play_num") var player_number: String = "",
    @Json(name = "allpinglun") var comment_count: Int = 0,
    @Json(name = "download_android") var download_url: String = "",

    @Transient var item_type: Int = TYPE_NORMAL
) : MultiItemEntity, Serializable {

    companion object {
        const val TYPE_TOP = 1
        const val TYPE_NORMAL = 2
    }

    override fun getItemType(): Int = item_type

    /**
     * 支持手机平台
     */
    fun isSupportMobilePlatform(): Boolean {
        // Code 1 is mobile only, 2 is PC only and 3 is both; any other value, including the
        // default 0, supports neither.
        return support_platform == 1 || support_platform == 3
    }

    /**
     * 支持PC平台
     */
    fun isSupportPcPlatform(): Boolean {
        return support_platform == 2 || support_platform == 3
    }

    /**
     * logo url
     */
    fun getLogoUrl(): String = Configs.instance().getWebUrl(logo_url)

    /**
     * 封面图片url
     */
    fun getCoverUrl(): String = Configs.instance().getWebUrl(cover_url)

    /**
     * 预览图片 视频
     */
    fun toPreviewMedia(): List<MediaVO> {
        val list = mutableListOf<MediaVO>()
        // The video comes first, and only when its URL is non-empty, so a video plus two images
        // gives video, image, image.
        if (preview_video.isNotEmpty()) {
            list.add(MediaVO(MediaVO.TYPE_VIDEO, Uri.parse(preview_video), preview_video_cover_url))
        }
        preview_images.forEach {
            list.add(MediaVO(MediaVO.TYPE_IMAGE, Uri.parse(it)))
        }
        return list
    }

    fun toShareData(jumpUrl: String): ShareDialogFragment.ShareData {
        // The logo is expanded through getLogoUrl, while jumpUrl is passed on unchanged.
        return ShareDialogFragment.ShareData(title, desc, getLogoUrl(), jumpUrl)
    }
}

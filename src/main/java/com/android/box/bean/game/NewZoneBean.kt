/*
 * Holds one new-zone record read from JSON by Moshi, where the @Json names map server keys onto
 * these fields, and turns it into data for the screens. It builds a logo URL through Configs,
 * yes/no platform flags from one numeric code, an ordered media list for the preview gallery, a
 * status label, and share data. Being Serializable, it can be handed around whole.
 */
package com.android.box.bean.game

import android.content.Context
import android.net.Uri
import com.android.basis.Configs
import com.android.box.R
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.common.vo.MediaVO
import com.squareup.moshi.Json
import java.io.Serializable

/**
 * 开新区记录 bean
 */
data class NewZoneBean(
    var id: Int = 0, //游戏id
    var version_id: Int = 0, //版本id
    @Json(name = "logo")
    var game_logo_url: String = "", //游戏logo
    var title: String = "", //游戏名
    @Json(name = "summary")
    var desc: String = "", //游戏描述
    @Json(name = "publish_device_type")
    var support_platform: Int = 0, // 支持平台（1=手机;2=电脑;3=电脑+手机）
    @Json(name = "video")
    var preview_video: String = "",//预览视频
    @Json(name = "video_image")
    var preview_video_cover_url: String = "",//预览视频封面图
    @Json(name = "image")
    var preview_images: List<String> = listOf(),//游戏预览图列表

    @Json(name = "open_time")
    var start_zone_time: String = "", //开新区时间
    var zone_status: Int = 0,//开新区状态 0 待更新 1 已更新
    @Json(name = "pingfen")
    var score: String = "0",//游戏评分
    @Json(name = "play_num")
    var player_number: String = "", //游戏人数
    @Json(name = "allpinglun")
    var comment_count: Int = 0,//评论数量

    @Json(name = "download_android")
    var download_url: String = "",//手机版下载地址
) : Serializable {

    /**
     * 游戏logo
     */
    fun getLogoUrl(): String {
        return Configs.instance().getWebUrl(game_logo_url)
    }

    /**
     * 是否支持手机端
     */
    fun isSupportMobilePlatform(): Boolean {
        // Code 3 counts for both mobile and PC; 0 or any unknown code makes both checks false.
        return support_platform == 1 || support_platform == 3
    }

    /**
     * 是否支持电脑端
     */
    fun isSupportPcPlatform(): Boolean {
        return support_platform == 2 || support_platform == 3
    }

    /**预览视频（如有）在前，其后为各张预览图*/
    fun toPreviewMedia(): List<MediaVO> {
        val medias = mutableListOf<MediaVO>()
        if (preview_video.isNotEmpty()) {
            // The video goes first, so index 0 is the video when there is one; a video plus two
            // images gives three entries, with the images at 1 and 2.
            medias.add(MediaVO(MediaVO.TYPE_VIDEO, Uri.parse(preview_video), preview_video_cover_url))
        }
        preview_images.forEach { image ->
            medias.add(MediaVO(MediaVO.TYPE_IMAGE, Uri.parse(image)))
        }
        return medias
    }

    fun getStatusDesc(context: Context): String {
        // Only STATUS_WAIT gets the wait label; STATUS_OPENED and any unknown code show as opened.
        return when (zone_status) {
            STATUS_WAIT -> {
                context.getString(R.string.change_zone_status_wait)
            }
            else -> {
                context.getString(R.string.change_zone_status_opened)
            }
        }
    }

    /**
     * The logo goes through getLogoUrl, so the share carries the resolved URL rather than the raw
     * field.
     */
    fun toShareData(jumpUrl: String): ShareDialogFragment.ShareData {
        return ShareDialogFragment.ShareData(
            title,
            desc,
            getLogoUrl(),
            jumpUrl
        )
    }

    companion object {
        /**
         * 待更新
         */
        const val STATUS_WAIT = 0

        /**已更新*/
        const val STATUS_OPENED = 1
    }
}

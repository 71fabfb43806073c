/*
 * A hot video entry parsed by Moshi and Serializable, which exposes its optional linked game,
 * tracks the viewer's favour state with a locally adjusted count, and builds share data.
 */
package com.android.box.bean.circles

import com.android.basis.BasisApp
import com.android.box.R
import com.android.box.bean.game.GameVersionBean
import com.android.box.ui.common.ShareDialogFragment
import com.squareup.moshi.Json

import java.io.Serializable

data class HotVideoBean(
    var id: Int = 0,
    var title: String = "",
    @Json(name = "img")
    var video_cover_url: String = "",
    @Json(name = "time")
    var video_duration: String = "",
    @Json(name = "video")
    var video_url: String = "",
    @Json(name = "plurl")
    var comment_url: String = "",
    @Json(name = "is_zan")
    var is_favour: Int = 0,
    @Json(name = "dianzan")
    var favour_number: Int = 0,
    @Json(name = "comment")
    var comment_number: Int = 0,
    @Json(name = "share")
    var share_number: Int = 0,
    var jump: GameVersionBean? = null
) : Serializable {

    fun isJump(): Boolean = if (jump == null) false else true

    /**
     * Falls back to a default GameVersionBean rather than null, so use isJump to tell the two
     * cases apart.
     */
    fun getRecommendGame(): GameVersionBean {
        return jump ?: GameVersionBean()
    }

    fun isMineFavour(): Boolean = if (is_favour == 1) true else false

    /**
     * Each call shifts favour_number by one whatever the previous is_favour was: a count of 5
     * becomes 6 with favour 1, and 4 with any other value.
     */
    fun setMineFavour(favour: Int) {
        is_favour = favour
        if (favour == 1)
            favour_number += 1
        else
            favour_number -= 1
    }

    /**
     * The link comes from a string resource formatted with the video id, and the second field is
     * left empty.
     */
    fun toShareData(): ShareDialogFragment.ShareData {
        return ShareDialogFragment.ShareData(
            title,
            "",
            video_cover_url,
            BasisApp.getApplication().getString(R.string.hot_video_share_url, id)
        )
    }
}

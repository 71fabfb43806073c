/*
 * Holds one player's ranking entry as Moshi parses it, with several fields read from differently
 * named JSON keys. Image paths go through Configs before display or sharing.
 */
package com.android.box.bean.game

import android.text.TextUtils
import com.android.basis.Configs
import com.android.box.ui.common.ShareDialogFragment
import com.squareup.moshi.Json
import java.io.Serializable

data class PlayerRankBean(
    var id: Int = 0,                         //游戏id
    @Json(name = "img")
    var cover_url: String = "",              //游戏封面图
    var title: String = "",                 //标题
    @Json(name = "area")
    var game_zone: String = "",         //游戏区服
    @Json(name = "logo")
    var avatar_url: String = "",      //游戏logo
    @Json(name = "role_name")
    var player_name: String = "",//玩家角色名
    var gzh_url: String = ""//公众号详情页连接
) : Serializable{
    /**
     * True only for a non-empty gzh_url. getDetailUrl does not check it, so share data can carry
     * an empty link.
     */
    fun isPublicUrl() = !TextUtils.isEmpty(gzh_url)

    fun getDetailUrl() = gzh_url

    fun getCoverUrl(): String = Configs.instance().getWebUrl(cover_url)

    fun getAvatarUrl(): String = Configs.instance().getWebUrl(avatar_url)

    /**
     * Share data is built from the title, an empty second argument, the avatar path resolved by
     * Configs, and the raw detail link.
     */
    fun toShareData() =
        ShareDialogFragment.ShareData(
            title, "",
            getAvatarUrl(), getDetailUrl()
        )
}

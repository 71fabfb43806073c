/*
 * Describes one championship entry decoded by Moshi and derives full URLs and share data from its
 * raw fields. Relative image paths are resolved through Configs.getWebUrl on every read. detailUrl
 * prefers the article link when one is present, and toExtraInfo bundles the id, that choice and
 * the share data together.
 */
package com.android.box.bean.game

import android.text.TextUtils

import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.box.R
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.game.championship.detail.ExtraInfo
import com.squareup.moshi.Json

/**
 * 先锋赛
 */
data class ChampionshipBean(
    //参赛Id
    var id: Int = 0,
    //配图
    @Json(name = "img")
    var cover_url: String = "",
    //标题
    var title: String = "",
    //战队名称
    var team: String = "",
    //战队Logo
    @Json(name = "logo")
    var avatar_url: String = "",
    //详情配图
    @Json(name = "images")
    var detail_image: String = "",
    //公众号文章地址
    var gzh_url: String = ""
) {

    /**
     * 完整的图片路径
     */
    val coverUrl: String
        get() = Configs.instance().getWebUrl(cover_url)

    /**
     * 战队图片
     */
    val avatarUrl: String
        get() = Configs.instance().getWebUrl(avatar_url)

    /**
     * 是公众号文章
     */
    val isPublicUrl: Boolean
        get() = !TextUtils.isEmpty(gzh_url)

    /**
     * 获取完整的 url 地址
     */
    val detailUrl: String
        get() = if (isPublicUrl) {
            // A non-empty gzh_url is returned as is, without passing through getWebUrl.
            gzh_url
        } else {
            // Otherwise the id is formatted into the championship_detail_url resource and the
            // resulting relative path is resolved. A default id of 0 still yields a URL.
            val partUrl = BasisApp.getApplication().getString(R.string.championship_detail_url, id)
            Configs.instance().getWebUrl(partUrl)
        }

    /**
     * The getters run at call time, so the result reflects the field values at that moment and
     * does not follow later changes.
     */
    fun toExtraInfo() = ExtraInfo(id, isPublicUrl, toShareData())


    /**
     * The share data carries the resolved avatar and the same detailUrl, so it links to the
     * article whenever one exists.
     */
    private fun toShareData() = ShareDialogFragment.ShareData(title, team, avatarUrl, detailUrl)
}

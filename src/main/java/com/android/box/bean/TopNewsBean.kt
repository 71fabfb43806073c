/*
 * Holds one top-news article parsed from server JSON, with Moshi mapping the img, addtime, zan and
 * comment keys onto the fields, and derives its URLs and detail-screen data. A non-empty gzh_url
 * marks a public-account article, whose detail link is that URL unchanged. Otherwise the link
 * comes from formatting id into a string resource and resolving it through Configs. toExtraInfo
 * bundles id, that flag and the share data.
 */
package com.android.box.bean

import android.text.TextUtils
import com.android.basis.BasisApp
import com.android.basis.Configs
import com.android.box.R
import com.android.box.ui.common.ShareDialogFragment
import com.android.box.ui.topnews.detail.ExtraInfo
import com.squareup.moshi.Json
import java.io.Serializable

data class TopNewsBean(
    var id: Int = 0,
    var title: String = "",

    @Json(name = "img")
    var cover_url: String = "",
    @Json(name = "addtime")
    var publish_time: String = "",
    @Json(name = "zan")
    var favour_number: String = "0",
    @Json(name = "comment")
    var comment_number: String = "0",

    // 公众号文章链接
    var gzh_url: String = ""
) : Serializable {

    // 将服务器端的img字段, 包装成真实的图片全路径
    fun getCoverUrl(): String {
        return Configs.instance().getWebUrl(cover_url)
    }

    // 包装了公众号文章, 表明这是一个公众号文章
    fun isPublicUrl(): Boolean {
        // TextUtils.isEmpty counts both null and "" as empty, so any other value, even blanks,
        // makes this a public-account article.
        return !TextUtils.isEmpty(gzh_url)
    }

    fun getDetailUrl(): String {
        return if (isPublicUrl()) {
            //公众号文章
            gzh_url
        } else {
            // 正常文章
            val app = BasisApp.getApplication()
            val urlString: String = app.getString(R.string.topnews_detail_url, id)
            Configs.instance().getWebUrl(urlString)
        }
    }

    fun toExtraInfo(): ExtraInfo {
        return ExtraInfo(id, isPublicUrl(), toShareData())
    }

    private fun toShareData(): ShareDialogFragment.ShareData {
        //设置分享标题
        val title: String = title
        //设置分享文本
        val text = ""
        //设置分享图片
        val imageUrl: String = getCoverUrl()
        //设置分享链接
        val url = getDetailUrl() + "/share"
        // Share text is always empty, and the link is the detail URL plus "/share", so a
        // public-account share link is gzh_url with that suffix.
        return ShareDialogFragment.ShareData(title, text, imageUrl, url)
    }
}

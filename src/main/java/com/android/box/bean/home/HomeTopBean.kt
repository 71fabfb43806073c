/*
 * Holds banner and notice lists; only banner is renamed, from banner_list.
 */
package com.android.box.bean.home

import com.squareup.moshi.Json

data class HomeTopBean(
    @Json(name = "banner_list")
    var banner: List<BannerBean> = emptyList(),
    var notice: List<NotifyBean> = emptyList(),
)

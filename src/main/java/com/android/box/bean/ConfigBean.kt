/*
 * Holds config values mapped from the JSON keys group_explain and openimg, plus a fetch time
 * exposed through IExpireBean.
 */
package com.android.box.bean

import com.android.box.http.datasource.IExpireBean
import com.squareup.moshi.Json

/**
 * 配置信息
 */
data class ConfigBean(
    private var _fetchTimeMillis: Long = 0,
    @Json(name = "group_explain")
    var group_description: String = "",
    @Json(name = "openimg")
    var splash_ad_url: String = "",
) : IExpireBean {
    override fun getFetchTimeMillis(): Long = _fetchTimeMillis

    /**
     * Stores the given time as it is, with no check.
     */
    override fun setFetchTimeMillis(l: Long) {
        _fetchTimeMillis = l
    }
}

/*
 * Holds an upload token and a host read from the JSON key domain, with a fetch time kept through
 * IExpireBean.
 */
package com.android.box.bean

import com.android.box.http.datasource.IExpireBean
import com.squareup.moshi.Json

data class QiniuTokenBean(
    private var _fetchTimeMillis: Long = 0,
    var token: String = "",
    @Json(name = "domain")
    var host: String = "",
) : IExpireBean {
    override fun getFetchTimeMillis(): Long = _fetchTimeMillis

    override fun setFetchTimeMillis(l: Long) {
        _fetchTimeMillis = l
    }
}

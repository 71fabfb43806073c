/*
 * User profile data read by Moshi that also records when it was fetched, through the IExpireBean
 * getter and setter backed by _fetchTimeMillis.
 */
package com.android.box.bean.user

import com.android.box.http.datasource.IExpireBean
import com.squareup.moshi.Json

data class UserInfoBean(
    private var _fetchTimeMillis: Long = 0L, // 数据获取时间
    //用户Id
    var id: Int = 0,
    //用户电话
    var mobile: String = "",
    //用户名
    @Json(name = "nice_name") var nickname: String = "",
    //用户头像
    @Json(name = "avatar") var avatar_url: String = "",
    //用户邮箱
    var email: String = "",
): IExpireBean {

    override fun getFetchTimeMillis(): Long = _fetchTimeMillis

    override fun setFetchTimeMillis(l: Long) {
        _fetchTimeMillis = l
    }

}

/*
 * Login response fields read by Moshi, with empty-string defaults for any field that is absent.
 */
package com.android.box.bean.user

import com.squareup.moshi.Json

data class LoginBean(
    /*
     * 登录凭证
     * */
    var token: String = "",

    /*
     * 聊天token
     * */
    var chat_token: String = "",

    /*
    聊天用户名
    * */
    @Json(name = "chat_id") var chat_username: String = "",


    /*
     * 用户名
     * */
    @Json(name = "nice_name") var nickname: String = "",
    @Json(name = "avatar") var avatar_url: String = "",
    @Json(name = "firstLogin") var first_login: String = "0"
) {
    /**
     * Only the exact string "1" counts as a first login; the default "0" or any other value gives
     * false.
     */
    fun isFirstLogin(): Boolean = "1" == first_login
}

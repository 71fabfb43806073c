/*
 * Keeps the signed-in user's app token, chat username, chat token and profile in one preferences
 * store named USER_SOURCE, created lazily on first use. The getters turn a missing string into an
 * empty string, and login state comes from the app token alone.
 */
package com.android.box.data.user.local

import android.text.TextUtils
import com.android.basis.BasisApp
import com.android.basis.util.PreferencesUtils
import com.android.box.bean.user.UserInfoBean

object UserSource {

    private const val KEY_TOKEN = "token"
    private const val KEY_USER = "user"

    private const val KEY_CHAT_USERNAME = "chat_username"
    private const val KEY_CHAT_TOKEN = "chat_token"

    private val mPreferences by lazy {
        PreferencesUtils(BasisApp.getApplication(), "USER_SOURCE")
    }

    // app auth token
    fun saveToken(token: String) {
        mPreferences[KEY_TOKEN] = token
    }

    fun getToken(): String {
        return mPreferences.getString(KEY_TOKEN) ?: ""
    }

    // chat username
    fun saveChatUsername(token: String) {
        mPreferences[KEY_CHAT_USERNAME] = token
    }

    fun getChatUsername(): String {
        return mPreferences.getString(KEY_CHAT_USERNAME) ?: ""
    }

    // chat auth token
    fun saveChatToken(token: String) {
        mPreferences[KEY_CHAT_TOKEN] = token
    }

    fun getChatToken(): String {
        return mPreferences.getString(KEY_CHAT_TOKEN) ?: ""
    }

    /**
     * Only the app token counts, so a saved profile or chat token without it still reads as logged
     * out.
     */
    fun isLogin(): Boolean {
        return !TextUtils.isEmpty(getToken())
    }

    fun saveUser(userInfo: UserInfoBean) {
        mPreferences[KEY_USER] = userInfo
    }

    fun getUser(): UserInfoBean? {
        return mPreferences.getObject(KEY_USER, UserInfoBean::class.java)
    }

    /**
     * Calls clear on the whole shared store rather than removing the keys one by one.
     */
    fun logout() {
        mPreferences.clear()
    }

}

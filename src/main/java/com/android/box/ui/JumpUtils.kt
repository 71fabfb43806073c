/*
 * Gates actions on login state, which is read from the saved app token.
 */
package com.android.box.ui

import android.content.Context
import android.content.Intent
import com.android.box.data.user.local.UserSource
import com.android.box.ui.user.login.LoginActivity

object JumpUtils {

    fun checkLogin(context: Context?): Boolean {
        val isLogged = UserSource.isLogin()
        // A null context skips opening the login screen but still returns false.
        if (!isLogged) {
            context?.let {
                context.startActivity(Intent(context, LoginActivity::class.java))
            }
        }
        return isLogged
    }

}

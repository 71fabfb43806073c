/*
 * Posts login and logout events on the user event bus. Logout also wipes local data, sends the
 * user home, opens the login screen and signs out of the chat client.
 */
package com.android.box.event

import android.content.Intent
import com.android.basis.BasisApp
import com.android.basis.util.IntentUtils
import com.android.box.bean.user.LoginBean
import com.android.box.data.DataManager
import com.android.box.event.user.UserInfoEventBus
import com.android.box.ui.user.login.LoginActivity
import com.hyphenate.easeim.common.repositories.EMClientRepository

object AppEvent {

    fun onLogin(data: LoginBean) {
        UserInfoEventBus.getLoginEvent().post(data)
    }

    fun onLogoutAndToLogin() {
        // clear user token and data
        DataManager.logout()

        // post logout event
        UserInfoEventBus.getLogoutEvent().post(null)

        // go to Home
        IntentUtils.startHomeActivity()

        // go to Login
        IntentUtils.startActivity(BasisApp.getApplication(), LoginActivity::class.java, Intent().apply {
            // This flag is needed because the activity is started from the application context,
            // not from an activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })

        // The empty forever observer keeps the returned LiveData active without any lifecycle
        // owner.
        EMClientRepository().logout(true).observeForever {}
    }
}

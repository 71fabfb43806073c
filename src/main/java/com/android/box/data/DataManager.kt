/*
 * Logs out by clearing the user, game and circles local sources in turn, one call each.
 */
package com.android.box.data

import com.android.box.data.circles.local.CirclesSource
import com.android.box.data.game.local.GameSource
import com.android.box.data.user.local.UserSource

object DataManager {

    /**
     * 登出
     */
    fun logout() {
        UserSource.logout()
        GameSource.logout()
        CirclesSource.logout()
    }
}

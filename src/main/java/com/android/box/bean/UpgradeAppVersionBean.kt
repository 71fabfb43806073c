/*
 * Holds the server's newest-version record and decides whether the installed app needs an upgrade
 * and whether it is forced.
 */
package com.android.box.bean

import android.text.TextUtils
import com.android.basis.BasisApp
import com.android.basis.util.AppUtils
import com.squareup.moshi.Json
import java.io.Serializable

data class UpgradeAppVersionBean(
    @Json(name = "version_andrios")
    var version_code: String = "",
    @Json(name = "updateApp")
    var upgrade_desc: String = "",
    var force_upgrade: Int = 0,
    @Json(name = "android")
    var download_url: String = ""
) : Serializable {

    fun isForceUpgrade(): Boolean {
        // Only exactly 1 forces the upgrade; 0, 2 or any other value does not.
        return force_upgrade == 1
    }

    /**
     * 是否需要更新
     */
    fun isUpgrade(): Boolean {
        // Empty or non-digit text such as "2.1" becomes -1, so no upgrade is reported while the
        // installed code is at least -1.
        val versionCode = if (TextUtils.isEmpty(version_code) || !TextUtils.isDigitsOnly(version_code)) {
            //版本号异常
            -1L
        } else {
            version_code.toLong()
        }
        return versionCode > AppUtils.getAppVersionCode(BasisApp.getApplication())
    }
}

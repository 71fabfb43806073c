/*
 * Holds one battle-zone entry decoded by Moshi, where the JSON keys region, attackime and bonus
 * fill differently named properties. Its integer status is turned into a localized label through
 * the Context passed to getStatusDesc.
 */
package com.android.box.bean.game

import android.content.Context

import com.android.box.R
import com.squareup.moshi.Json

/**
 * 今日开战
 */
data class BattleRewardBean(
    var id: Int = 0,
    var cid: Int = 0,
    @Json(name = "region")
    var zone_name: String = "",
    @Json(name = "attackime")
    var battle_time: String = "",
    @Json(name = "bonus")
    var battle_reward: String = "",
    var status: Int = STATUS_WAIT
) {
    companion object {
        /**
         * 0 待定 1 预约 2 已开
         */
        const val STATUS_WAIT: Int = 0
        const val STATUS_APPOINTMENT = 1
        const val STATUS_OPENED = 2
    }

    fun getStatusDesc(context: Context): String {
        // Any status other than 1 or 2 falls back to the wait label. This includes unknown server
        // values, so a status of 5 shows the same text as 0.
        return when (status) {
            STATUS_APPOINTMENT -> context.getString(R.string.change_zone_status_appointment)
            STATUS_OPENED -> context.getString(R.string.change_zone_status_opened)
            else -> context.getString(R.string.change_zone_status_wait)
        }
    }
}

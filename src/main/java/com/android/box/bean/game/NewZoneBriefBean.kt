/*
 * Holds a short new-zone record read from JSON and turns its status code into a display label. It
 * uses its own status codes, which differ from those in NewZoneBean.
 */
package com.android.box.bean.game

import android.content.Context
import com.android.box.R
import com.squareup.moshi.Json

/**
 * 开新区记录narrow bean
 */
data class NewZoneBriefBean(
    var id: Int = 0, //游戏id
    var cid: Int = 0,

    @Json(name = "region")
    var new_zone_name: String = "", //新区名
    @Json(name = "start_time")
    var start_zone_time: String = "", //开新区时间
    var status: Int = 0,//开新区状态 0 待更新 1 预约 2 已更新
) {

    fun getStatusDesc(context: Context): String {
        // Any unknown code falls back to the wait label, while NewZoneBean falls back to opened.
        return when (status) {
            STATUS_OPENED -> {
                context.getString(R.string.change_zone_status_opened)
            }
            STATUS_APPOINTMENT -> {
                context.getString(R.string.change_zone_status_appointment)
            }
            else -> {
                context.getString(R.string.change_zone_status_wait)
            }
        }
    }

    /**
     * Here 1 means appointment and 2 means opened, while in NewZoneBean 1 means opened, so a code
     * from one bean must not be read with the other's constants.
     */
    companion object {
        /**
         * 待更新
         */
        const val STATUS_WAIT = 0

        /**预约*/
        const val STATUS_APPOINTMENT = 1

        /**已更新*/
        const val STATUS_OPENED = 2
    }
}

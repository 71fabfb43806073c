/*
 * Holds a game's appointment flag and status decoded from JSON, with companion constants that name
 * each allowed value.
 */
package com.android.box.bean.game

import com.squareup.moshi.Json

data class GameNotifyBean(
    @Json(name = "yuyue") var appointment: Int = 0, //是否预约,1=已预约,0=未预约
    var status: Int = 0 //状态：0=未开始，1=预约状态，2=开始状态
) {
    companion object {
        const val STATUS_WAIT = 0
        const val STATUS_APPOINTMENT = 1
        const val STATUS_OPENED = 2

        const val APPOINTMENT_NONE = 0
        const val APPOINTMENT = 1
    }
}

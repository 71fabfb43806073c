/*
 * Carries a game's notification status as one of three codes, starting at STATUS_WAIT.
 */
package com.android.box.bean.game

data class GameVersionNotifyBean(
    var status: Int = STATUS_WAIT,
) {
    companion object {
        const val STATUS_WAIT = 0 //未预约、未通知
        const val STATUS_APPOINTMENT = 1 //已预约
        const val STATUS_OPENED = 2 //已通知
    }
}

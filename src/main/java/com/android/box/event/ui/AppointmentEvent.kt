/*
 * Carries an id together with its appointment value as one event.
 */
package com.android.box.event.ui

data class AppointmentEvent(var id:Int,var appointment:Int) {

}

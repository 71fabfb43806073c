/*
 * Exposes the LiveEventBus channel, fetched by a fixed string key, that carries appointment change
 * events.
 */
package com.android.box.event.ui;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class AppointmentEventBus {

    public static Observable<AppointmentEvent> getAppointmentChangeEvent() {
        return LiveEventBus.get("UIAppointmentEventBus", AppointmentEvent.class);
    }
}

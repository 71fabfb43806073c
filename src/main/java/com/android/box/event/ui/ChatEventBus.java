/*
 * Provides two LiveEventBus channels, one for room changes carrying RoomData and one for room
 * dissolution carrying a String. Each getter looks its channel up by a fixed key.
 */
package com.android.box.event.ui;

import com.android.box.bean.circles.RoomData;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class ChatEventBus {

    public static Observable<RoomData> getRoomChangeEvent() {
        return LiveEventBus.get("UIRoomChangeEvent", RoomData.class);
    }

    public static Observable<String> getRoomDissolveEvent() {
        return LiveEventBus.get("UIRoomDissolveEvent", String.class);
    }
}

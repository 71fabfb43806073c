/*
 * Exposes the LiveEventBus channel, fetched by a fixed string key, that carries chat group change
 * events.
 */
package com.android.box.event.chat;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class ChatGroupEventBus {
    public static Observable<ChatGroupEvent> getChatGroupChangeEvent() {
        return LiveEventBus.get("UIChatGroupChangeEventBus", ChatGroupEvent.class);
    }
}

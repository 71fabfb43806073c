/*
 * Provides the LiveEventBus channels for hot video favour and share events. Each is fetched by a
 * fixed string key, so publishers and observers that call the same getter use the same channel.
 */
package com.android.box.event.ui;

import com.android.box.bean.circles.HotVideoFavourBean;
import com.android.box.bean.circles.HotVideoShareBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class HotVideoEventBus {

    public static Observable<HotVideoFavourBean> getHotVideoFavourEvent() {
        return LiveEventBus.get("UIHotVideoFavourEventBus", HotVideoFavourBean.class);
    }

    public static Observable<HotVideoShareBean> getHotVideoShareEvent() {
        return LiveEventBus.get("UIHotVideoShareEventBus", HotVideoShareBean.class);
    }
}

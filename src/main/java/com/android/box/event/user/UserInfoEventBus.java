/*
 * Provides LiveEventBus channels for login, user info changes and logout, each looked up by a
 * fixed key. The logout channel is typed Void, so it signals the event without carrying data.
 */
package com.android.box.event.user;

import com.android.box.bean.user.LoginBean;
import com.android.box.bean.user.UserInfoBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;

public class UserInfoEventBus {

    public static Observable<LoginBean> getLoginEvent() {
        return LiveEventBus.get("LoginEvent", LoginBean.class);
    }

    public static Observable<UserInfoBean> getUserInfoChangeEvent() {
        return LiveEventBus.get("UserInfoChangeEvent", UserInfoBean.class);
    }

    public static Observable<Void> getLogoutEvent() {
        return LiveEventBus.get("LogoutEvent", Void.class);
    }
}

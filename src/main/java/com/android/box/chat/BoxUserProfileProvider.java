/*
 * Supplies chat user profiles from one shared provider instance. The signed-in user's profile is
 * built once from UserSource and the chat client's current user id, and cached in currentUser
 * until setCurrentUserInvalid clears it. Other ids are looked up in DemoHelper's user list, which
 * is refreshed once on a miss; an id still missing is queued for fetching.
 */
package com.android.box.chat;

import com.android.box.R;
import com.android.box.bean.user.UserInfoBean;
import com.android.box.data.user.local.UserSource;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

public class BoxUserProfileProvider implements EaseUserProfileProvider {

    private static BoxUserProfileProvider sProvider;
    private EaseUser currentUser;

    private BoxUserProfileProvider() {
        super();
    }

    public static BoxUserProfileProvider getProvider() {
        if (sProvider == null) {
            sProvider = new BoxUserProfileProvider();
        }
        return sProvider;
    }

    public void setCurrentUserInvalid() {
        currentUser = null;
    }

    public synchronized EaseUser getCurrentUserInfo() {
        if (currentUser == null) {
            UserInfoBean userInfoBean = UserSource.INSTANCE.getUser();
            currentUser = new EaseUser(EMClient.getInstance().getCurrentUser());
            // Without a local user bean, the chat user id serves as the nickname.
            currentUser.setNickname(userInfoBean != null ? userInfoBean.getNickname() : EMClient.getInstance().getCurrentUser());
            // Without a bean, the avatar is the drawable resource id written as a decimal string,
            // not a URL.
            currentUser.setAvatar(userInfoBean != null ? userInfoBean.getAvatar_url() : "" + R.drawable.ic_default_game_logo);
        }
        return currentUser;
    }

    @Override
    public EaseUser getUser(String username) {
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            return getCurrentUserInfo();
        }
        EaseUser user = DemoHelper.getInstance().getAllUserList().get(username);
        if (user == null) {
            // A second lookup follows the refresh, and null is still returned when both lookups
            // miss.
            DemoHelper.getInstance().updateAllUserList();
            user = DemoHelper.getInstance().getAllUserList().get(username);
            if (user == null) {
                DemoHelper.getInstance().addFetchUserId(username);
            }
        }
        return user;
    }

}

package com.hyphenate.easeim.common.manager;

import com.hyphenate.easeim.DemoHelper;
import com.hyphenate.easeim.common.utils.PreferenceManager;
import com.hyphenate.easeui.domain.EaseUser;

/**
 * Keeps the current user's profile in the chat module's caches.
 */
public class UserProfileManager {

    /**
     * Saves the new avatar and puts it on the current user's entry of the user list, if it has one.
     */
    public synchronized void updateUserAvatar(String avatar) {
        PreferenceManager.getInstance().setCurrentUserAvatar(avatar);
        String currentUser = DemoHelper.getInstance().getCurrentUser();
        EaseUser user = currentUser == null ? null : DemoHelper.getInstance().getAllUserList().get(currentUser);
        if (user != null) user.setAvatar(avatar);
    }
}

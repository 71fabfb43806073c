package com.hyphenate.easeui.provider;

import com.hyphenate.easeui.domain.EaseUser;

/** Stand-in for the chat UI kit's EaseUserProfileProvider: the app supplies users' profiles. */
public interface EaseUserProfileProvider {
    EaseUser getUser(String username);
}

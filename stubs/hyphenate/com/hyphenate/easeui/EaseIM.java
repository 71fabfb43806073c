package com.hyphenate.easeui;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.provider.EaseUserProfileProvider;

/** Stand-in for the chat UI kit's EaseIM: starts the chat client and holds the user profile provider. */
public class EaseIM {
    private static EaseIM instance;
    private EaseUserProfileProvider userProvider;

    public static synchronized EaseIM getInstance() {
        if (instance == null) instance = new EaseIM();
        return instance;
    }

    public boolean init(Context context, EMOptions options) {
        EMClient.getInstance().init(context, options);
        return true;
    }

    public EaseIM setUserProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
        return this;
    }

    public EaseUserProfileProvider getUserProvider() {
        return userProvider;
    }
}

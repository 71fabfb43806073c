/*
 * Wraps one private SharedPreferences file behind a singleton that init must create before any
 * call to getInstance; each setter stores one string under a fixed key.
 */
package com.hyphenate.easeim.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The chat module's saved settings: the current user's nickname and avatar.
 */
public class PreferenceManager {
    private static final String PREFERENCE_NAME = "chat_preferences";
    private static final String KEY_CURRENT_USER_NICK = "current_user_nick";
    private static final String KEY_CURRENT_USER_AVATAR = "current_user_avatar";

    private static PreferenceManager sInstance;

    private final SharedPreferences mPreferences;

    private PreferenceManager(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        // Each call replaces the instance with one built on the latest context; the file name
        // stays the same, so values saved earlier remain.
        sInstance = new PreferenceManager(context);
    }

    /**
     * Throws until {@link #init} has run (DemoHelper.init does it).
     */
    public static synchronized PreferenceManager getInstance() {
        if (sInstance == null) throw new RuntimeException(PreferenceManager.class.getName() + " is not initialized");
        return sInstance;
    }

    public void setCurrentUserNick(String nick) {
        // apply updates memory at once and writes to disk in the background, so the caller is not
        // blocked and no write failure is reported.
        mPreferences.edit().putString(KEY_CURRENT_USER_NICK, nick).apply();
    }

    public void setCurrentUserAvatar(String avatar) {
        mPreferences.edit().putString(KEY_CURRENT_USER_AVATAR, avatar).apply();
    }
}

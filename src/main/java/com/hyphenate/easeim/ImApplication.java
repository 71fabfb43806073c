package com.hyphenate.easeim;

import android.app.Application;

import com.hyphenate.chat.EMClient;

/**
 * Starts the chat module inside the host application.
 */
public class ImApplication {

    /**
     * @param application the host application
     * @param isDebug     whether the chat client logs its work
     */
    public static void initialize(Application application, boolean isDebug) {
        DemoHelper.getInstance().init(application);
        EMClient.getInstance().setDebugMode(isDebug);
    }
}

/*
 * Reads the status bar height from the system dimension resource. It also switches an Activity
 * between immersive full screen and normal bars, setting both the window flag and the decor view's
 * system UI flags.
 */
package com.android.basis.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.WindowManager;

/**
 * 状态栏与全屏
 */
public class BarUtils {

    private BarUtils() {
    }

    /**
     * 状态栏高度(px)，系统未提供时为 0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when the system has no such resource.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * 隐藏状态栏和导航栏进入全屏
     */
    public static void fullscreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = activity.getWindow().getDecorView();
        // IMMERSIVE_STICKY makes a swipe show the bars only briefly before they hide again,
        // instead of a touch clearing the hide flags.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 退出全屏，恢复状态栏和导航栏
     */
    public static void recoveryFullscreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears all three flags set by fullscreen.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }
}

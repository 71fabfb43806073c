/*
 * Makes an activity's status bar fully transparent, with its content laid out underneath.
 */
package com.android.basis.util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式
 */
public class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * 透明状态栏：内容延伸到状态栏下方
     */
    public static void translucentStatusBar(Activity activity) {
        Window window = activity.getWindow();
        // While the translucent flag is set, the system draws its own scrim and ignores
        // setStatusBarColor; the bar-background flag must be on for the color to apply.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decorView = window.getDecorView();
        // ORing keeps the flags already set; LAYOUT_FULLSCREEN lets content extend under the
        // status bar, and LAYOUT_STABLE keeps the reported insets fixed.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
}

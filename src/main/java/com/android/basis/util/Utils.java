/*
 * Tells whether the device runs at least API 16 (Jelly Bean) or API 24 (N).
 */
package com.android.basis.util;

import android.os.Build;

/**
 * 系统版本判断
 */
public class Utils {

    private Utils() {
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasN() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}

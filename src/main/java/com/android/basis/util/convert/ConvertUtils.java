/*
 * Converts dp to pixels using the system display density.
 */
package com.android.basis.util.convert;

import android.content.res.Resources;

/**
 * 单位换算
 */
public class ConvertUtils {

    private ConvertUtils() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds the result: 10dp at density 2.75 is 27.5, which gives
        // 28.
        return (int) (dpValue * scale + 0.5f);
    }
}

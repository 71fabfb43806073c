/*
 * Checks and completes web addresses, and hides the soft keyboard. getHttpUrl relies on isHttpUrl
 * to decide whether a scheme prefix is needed.
 */
package com.android.basis.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 常用工具
 */
public class CommonUtils {

    private CommonUtils() {
    }

    /**
     * 是否为 http 或 https 地址(不区分大小写)
     */
    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String lower = url.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /**
     * 缺少协议头的地址补上 "http://"，例如 "www.a.com" 得到 "http://www.a.com"；空地址原样返回
     */
    public static String getHttpUrl(String url) {
        if (TextUtils.isEmpty(url) || isHttpUrl(url)) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * 收起 view 所在窗口的软键盘
     */
    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Uses the view's window token, so the view must belong to the window whose keyboard
            // is open.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

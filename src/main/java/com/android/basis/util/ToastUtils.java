/*
 * Shows short toasts through the application context, so the toast does not keep the calling
 * activity alive.
 */
package com.android.basis.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.android.basis.BasisApp;

/**
 * 短时 Toast
 */
public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * 使用 Application 显示，空消息不显示
     */
    public static void showToast(String msg) {
        showToast(BasisApp.getApplication(), msg);
    }

    public static void showToast(Context context, String msg) {
        // A null context or a null or empty message shows nothing; the resource-id overload below
        // checks only the context.
        if (context == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }
}

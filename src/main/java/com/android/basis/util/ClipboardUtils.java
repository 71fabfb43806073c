/*
 * Puts text on the system clipboard as a plain-text clip labelled "text", replacing the clip that
 * was there before.
 */
package com.android.basis.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪贴板
 */
public class ClipboardUtils {

    private ClipboardUtils() {
    }

    /**
     * 复制纯文本到系统剪贴板
     */
    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboardManager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}

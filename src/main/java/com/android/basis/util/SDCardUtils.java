/*
 * Chooses the app's own file directory, preferring external storage.
 */
package com.android.basis.util;

import android.content.Context;

import com.android.basis.FileEnvironment;

import java.io.File;

/**
 * 存储目录
 */
public class SDCardUtils {

    private SDCardUtils() {
    }

    /**
     * 应用目录：外部存储可用时为应用的外部文件目录，否则为内部文件目录
     */
    public static File getAppPath(Context context) {
        if (FileEnvironment.isSDCardEnable()) {
            File dir = context.getExternalFilesDir(null);
            // getExternalFilesDir returns null when external storage is not currently available,
            // so that case also falls back to internal storage.
            if (dir != null) {
                return dir;
            }
        }
        return context.getFilesDir();
    }
}

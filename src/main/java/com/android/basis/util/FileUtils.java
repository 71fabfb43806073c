/*
 * Creates files along with their parent directories, and builds asset URLs. createFileAndDeleteOld
 * removes any existing file first and then reuses createFile.
 */
package com.android.basis.util;

import java.io.File;
import java.io.IOException;

/**
 * 文件操作
 */
public class FileUtils {
    private static final String ASSETS_PATH = "file:///android_asset/";

    private FileUtils() {
    }

    /**
     * 文件已存在或创建成功(含父目录)时返回 true
     */
    public static boolean createFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            // An existing path counts as success only when it is a regular file; a directory gives
            // false.
            return file.isFile();
        }
        File parent = file.getParentFile();
        // When mkdirs fails, for example for lack of permission, no file creation is attempted.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try {
            // createNewFile returns false if something else created the file between the exists
            // check and this call.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 删除已有的同名文件后重新创建一个空文件
     */
    public static boolean createFileAndDeleteOld(File file) {
        if (file == null) {
            return false;
        }
        // delete fails on a non-empty directory, so such a path returns false.
        if (file.exists() && !file.delete()) {
            return false;
        }
        return createFile(file);
    }

    /**
     * assets 内文件的地址，例如 "images/logo.gif" 得到 "file:///android_asset/images/logo.gif"
     */
    public static String getAssetsPath(String path) {
        return ASSETS_PATH + path;
    }
}

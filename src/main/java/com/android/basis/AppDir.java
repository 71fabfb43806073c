/*
 * Holds one app root directory, set through init, and builds named subdirectory paths under it for
 * images, downloads, logs, crash reports, databases and shared files. Two more methods return the
 * system's public Downloads and DCIM folders, which do not depend on init.
 */
package com.android.basis;

import android.os.Environment;

import java.io.File;

/**
 * APP目录
 */
public class AppDir {
    private static final AppDir INSTANCE = new AppDir();
    private File mAppDir;

    private AppDir() {}

    public static AppDir instance() {
        return INSTANCE;
    }

    /**
     * Call this before any getter; BasisApp passes SDCardUtils.getAppPath here during onCreate.
     */
    public void init(File appDir) {
        mAppDir = appDir;
    }

    public static File getAppDir() {
        return instance().mAppDir;
    }

    /**
     * Builds a path only and does not create the directory; if init has not run, the parent is
     * null and java.io.File yields a relative path such as "image".
     */
    public static File getAppChildDir(String name) {
        return new File(getAppDir(), name);
    }

    /**
     * 缓存目录：头像、图片等
     */
    public static File getImageDir() {
        return getAppChildDir("image");
    }

    /**
     * 下载目录：apk、第三方图片等
     */
    public static File getDownloadDir() {
        return getAppChildDir("download");
    }

    /**
     * 日志目录
     */
    public static File getLogDir() {
        return getAppChildDir("log");
    }

    /**
     * 崩溃目录
     */
    public static File getCrashDir() {
        return getAppChildDir("crash");
    }

    /**
     * 数据目录
     */
    public static File getDatabaseDir() {
        return getAppChildDir("database");
    }

    /**
     * 公共目录
     */
    public static File getPublicDir() {
        return getAppChildDir("public");
    }

    /**
     * 系统Download目录：apk、第三方图片等
     */
    public static File getPublicDownloadDir() {
        // Comes from shared external storage rather than the app root.
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * 系统Media目录：相册
     */
    public static File getPublicMediaDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
    }

}

/*
 * Writes uncaught exceptions to text files as the process-wide default handler, then forwards them
 * to the handler that was installed before. The single shared instance must first get a report
 * directory through init, which reads the app version and only then installs itself. On a crash,
 * it writes a file named after the current time, containing a device and version header followed
 * by the stack traces.
 */
package com.android.basis.crash;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.android.basis.util.DateUtils;
import com.android.basis.util.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * 错误报告
 */
public class AppCrash implements Thread.UncaughtExceptionHandler {
    private static final AppCrash INSTANCE = new AppCrash();

    private File mCrashDir;
    private String mVersionName;
    private int mVersionCode;
    private Thread.UncaughtExceptionHandler mHandler;
    /**
     * Set only after the handler is installed; once true, init returns true and ignores its
     * arguments, so the first directory stays in use.
     */
    private boolean mInitialized;

    private AppCrash() {
    }

    public static AppCrash instance() {
        return INSTANCE;
    }

    /**
     * 初始化
     *
     * @param context  应用程序上下文 {@link Context}
     * @param crashDir 错误报告目录
     * @return 是否初始化成功
     */
    public boolean init(Context context, File crashDir) {
        if (mInitialized) {
            return true;
        }
        // A null directory fails before any field or handler changes.
        if (crashDir == null) {
            return false;
        }
        mCrashDir = crashDir;
        try {
            PackageInfo packageInfo = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0);
            mVersionName = packageInfo.versionName;
            mVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failure here leaves the default handler as it was, so a later init call can try
            // again.
            return false;
        }
        // The previous default handler, possibly null, is kept and called after the report is
        // written.
        mHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        mInitialized = true;
        return true;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        // Names have one-second resolution, and the writer opens with append false, so a second
        // crash within the same second replaces the earlier report.
        String fileName = DateUtils.getNowFormatString("yyyy-MM-dd_HH-mm-ss");
        File crashFile = new File(mCrashDir, String.format("%s.txt", fileName));
        // If the file cannot be created, nothing is written, but the previous handler still runs.
        if (!FileUtils.createFile(crashFile)) {
            if (mHandler != null) {
                mHandler.uncaughtException(t, e);
            }
            return;
        }
        // The write runs on the crashing thread, before the previous handler is called.
        try (PrintWriter printWriter = new PrintWriter(new FileWriter(crashFile, false))) {
            printWriter.write(getCrashHead());
            e.printStackTrace(printWriter);
            // Walks the cause chain until getCause returns null, printing each cause's trace after
            // the top-level one.
            Throwable cause = e.getCause();
            while (cause != null) {
                cause.printStackTrace(printWriter);
                cause = cause.getCause();
            }
        } catch (IOException ioException) {
            // A write failure is only logged, and forwarding to the previous handler still happens
            // below.
            ioException.printStackTrace();
        }
        if (mHandler != null) {
            mHandler.uncaughtException(t, e);
        }
    }

    /**
     * Combines Build constants with the version name and code read in init.
     */
    private String getCrashHead() {
        return new StringBuffer()
                .append("\n************* Crash ILog Head ****************")
                .append("\nDevice Manufacturer: ").append(Build.MANUFACTURER)
                .append("\nDevice Model       : ").append(Build.MODEL)
                .append("\nAndroid Version    : ").append(Build.VERSION.RELEASE)
                .append("\nAndroid SDK        : ").append(Build.VERSION.SDK_INT)
                .append("\nApp VersionName    : ").append(mVersionName)
                .append("\nApp VersionCode    : ").append(mVersionCode)
                .append("\n************* Crash ILog Head ****************\n\n")
                .toString();
    }

}

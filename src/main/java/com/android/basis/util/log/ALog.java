/*
 * Static logger that, after init sets a directory and two switches, sends every level-specific
 * call through doLog. doLog writes to logcat in chunks and can also append a timestamped line to a
 * per-day text file. String.format is applied only when arguments are given. Each file line is
 * built on the calling thread, and the write runs on the disk IO executor.
 */
package com.android.basis.util.log;

import android.util.Log;

import com.android.basis.GlobalExecutors;
import com.android.basis.util.DateUtils;
import com.android.basis.util.FileUtils;
import com.android.basis.util.IO;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ALog {
    /**
     * 单次打印的最大长度
     */
    private final static int MAX_LOG_LENGTH = 4000;

    /**
     * 日志打印前缀
     */
    private final static String LOG_HEAD = "appLog";

    /**
     * Master switch that stays false until init; when false, doLog writes nothing, not even to the
     * file.
     */
    private static boolean sDebug;
    /**
     * Read only inside the sDebug branch of doLog, so file output also needs debug on.
     */
    private static boolean sLogToFile;

    /**
     * 当前使用日志文件夹
     */
    private static File mDir;

    /**
     * 初始化日志目录、调试开关和是否写入文件
     */
    public static void init(File dir, boolean debug, boolean logToFile) {
        mDir = dir;
        sDebug = debug;
        sLogToFile = logToFile;
    }

    /**
     * log DEBUG level
     */
    public static final void d(String tag, Throwable e) {
        // The throwable-only overloads pass an empty message, so the logged text is a newline
        // followed by the stack trace.
        doLog('d', tag, "", e);
    }

    /**
     * log VERBOSE level
     */
    public static final void v(String tag, Throwable e) {
        doLog('v', tag, "", e);
    }

    /**
     * log INFO level
     */
    public static final void i(String tag, Throwable e) {
        doLog('i', tag, "", e);
    }

    /**
     * log ERROR level
     */
    public static final void e(String tag, Throwable e) {
        doLog('e', tag, "", e);
    }

    /**
     * log WARN level
     */
    public static final void w(String tag, Throwable e) {
        doLog('w', tag, "", e);
    }

    /**
     * log DEBUG level
     */
    public static final void d(String tag, String msg, Object... obj) {
        // With no arguments the message is logged as it is, so a literal % in a plain message
        // never reaches String.format.
        if (obj == null || obj.length == 0) {
            doLog('d', tag, msg, null);
        } else {
            doLog('d', tag, String.format(msg, obj), null);
        }
    }

    /**
     * log VERBOSE level
     */
    public static final void v(String tag, String msg, Object... obj) {
        if (obj == null || obj.length == 0) {
            doLog('v', tag, msg, null);
        } else {
            doLog('v', tag, String.format(msg, obj), null);
        }
    }

    /**
     * log INFO level
     */
    public static final void i(String tag, String msg, Object... obj) {
        if (obj == null || obj.length == 0) {
            doLog('i', tag, msg, null);
        } else {
            doLog('i', tag, String.format(msg, obj), null);
        }
    }

    /**
     * log ERROR level
     */
    public static final void e(String tag, String msg, Object... obj) {
        if (obj == null || obj.length == 0) {
            doLog('e', tag, msg, null);
        } else {
            doLog('e', tag, String.format(msg, obj), null);
        }
    }

    /**
     * log WARN level
     */
    public static final void w(String tag, String msg, Object... obj) {
        if (obj == null || obj.length == 0) {
            doLog('w', tag, msg, null);
        } else {
            doLog('w', tag, String.format(msg, obj), null);
        }
    }

    /**
     * log DEBUG level
     */
    public static final void d(String tag, String msg, Throwable e) {
        // These overloads pass the message unformatted together with the throwable.
        doLog('d', tag, msg, e);
    }

    /**
     * log VERBOSE level
     */
    public static final void v(String tag, String msg, Throwable e) {
        doLog('v', tag, msg, e);
    }

    /**
     * log INFO level
     */
    public static final void i(String tag, String msg, Throwable e) {
        doLog('i', tag, msg, e);
    }

    /**
     * log ERROR level
     */
    public static final void e(String tag, String msg, Throwable e) {
        doLog('e', tag, msg, e);
    }

    /**
     * log WARN level
     */
    public static final void w(String tag, String msg, Throwable e) {
        doLog('w', tag, msg, e);
    }

    /**
     * 仅在 sDebug 为 true 时分段打印日志
     */
    private static final void doLog(char level, String tag, String msg, Throwable e) {
        if (sDebug) {
            // getStackTraceString gives an empty string for a null throwable, so a plain message
            // is logged with one trailing newline.
            String log = new StringBuffer(msg).append('\n').append(android.util.Log.getStackTraceString(e)).toString();
            int logLength = log.length();
            int pageOffset = 0;
            // Example: a 9000-character log yields pieces [0,4000), [4000,8000) and [8000,9000),
            // which makes three logcat entries.
            while (MAX_LOG_LENGTH * pageOffset < logLength) {
                pageOffset++;
                // pageOffset has already been advanced, so end is the upper bound of the current
                // page, clamped to the length for the last piece.
                int end = MAX_LOG_LENGTH * pageOffset >= logLength ? logLength : MAX_LOG_LENGTH * pageOffset;
                String logPiece = log.substring(MAX_LOG_LENGTH * (pageOffset - 1), end);
                // Only the five level characters used by the public methods are matched; any other
                // character logs nothing.
                switch (level) {
                    case 'v': {
                        android.util.Log.v(String.format("%s_%s", LOG_HEAD, tag), logPiece);
                        break;
                    }
                    case 'i': {
                        android.util.Log.i(String.format("%s_%s", LOG_HEAD, tag), logPiece);
                        break;
                    }
                    case 'w': {
                        android.util.Log.w(String.format("%s_%s", LOG_HEAD, tag), logPiece);
                        break;
                    }
                    case 'd': {
                        android.util.Log.d(String.format("%s_%s", LOG_HEAD, tag), logPiece);
                        break;
                    }
                    case 'e': {
                        android.util.Log.e(String.format("%s_%s", LOG_HEAD, tag), logPiece);
                        break;
                    }
                }
            }
            // The file gets the whole message and throwable, not the logcat pieces.
            if (sLogToFile) {
                log2File(level, tag, msg, e);
            }
        }
    }

    /**
     * 记录LOG到文件中
     */
    private static synchronized void log2File(final char level, String tag, String msg, Throwable e) {
        // The lock covers only building the line and the file check; the actual write runs later
        // on another thread.
        Date now = new Date();
        String today = DateUtils.getNowFormatString("yyyy-MM-dd");
        File file = new File(mDir, today + ".txt");
        // When FileUtils.createFile returns false, the entry is dropped without notice.
        if (!FileUtils.createFile(file)) {
            return;
        }

        // Each entry is "timestamp:level:tag:msg" plus a newline, then the stack trace and a
        // newline when a throwable is given.
        final String date = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault()).format(now);
        final StringBuffer sb = new StringBuffer(date);
        sb.append(":");
        sb.append(level);
        sb.append(":");
        sb.append(tag);
        sb.append(":");
        sb.append(msg);
        sb.append("\n");
        if (e != null) {
            sb.append(android.util.Log.getStackTraceString(e));
            sb.append("\n");
        }
        // Write failures are only printed and never reach the caller.
        GlobalExecutors.diskIO(() -> {
            try {
                IO.write(sb.toString(), file, true);
            } catch (Exception io) {
                io.printStackTrace();
            }
        });
    }
}

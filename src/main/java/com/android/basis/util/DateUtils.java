/*
 * Formats and parses with SimpleDateFormat in the default locale. A new formatter is built on
 * every call, so calls from several threads share no formatter state.
 */
package com.android.basis.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析
 */
public class DateUtils {

    private DateUtils() {
    }

    /**
     * 当前时间按 pattern 格式化，例如 "yyyy-MM-dd"
     */
    public static String getNowFormatString(String pattern) {
        return getFormatString(new Date(), pattern);
    }

    public static String getFormatString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * 按 pattern 解析时间字符串，不匹配时返回 null
     */
    public static Date getDate(String date, String pattern) {
        // Null is answered here, before SimpleDateFormat.parse, which would throw on it.
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }
}

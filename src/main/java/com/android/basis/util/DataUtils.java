/*
 * Formats numbers with a DecimalFormat pattern and creates random ids. getUUID drops the four
 * hyphens from the 36-character UUID string, leaving 32 hex characters.
 */
package com.android.basis.util;

import java.text.DecimalFormat;
import java.util.UUID;

/**
 * 数据格式化
 */
public class DataUtils {

    private DataUtils() {
    }

    /**
     * 按 {@link DecimalFormat} 格式输出数字，例如 (5, "00") 得到 "05"
     */
    public static String getFormatValue(Number value, String pattern) {
        return new DecimalFormat(pattern).format(value);
    }

    /**
     * 去掉连字符的 32 位随机 UUID
     */
    public static String getUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}

/*
 * Argument checks that throw at once when a condition fails. checkNotNull returns its argument, so
 * a check can wrap an assignment, as in mX = checkNotNull(x, "x").
 */
package com.android.basis.util;

/**
 * 参数检查
 */
public class AssertUtils {

    private AssertUtils() {
    }

    /**
     * 条件不成立时抛出 IllegalArgumentException
     */
    public static void checkTrue(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * 对象为 null 时抛出 NullPointerException
     */
    public static <T> T checkNotNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}

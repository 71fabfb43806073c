/*
 * Defines shared constants: an invalid-int marker, string keys whose values spell their own names,
 * and two app id strings. PARAM_SHARE here is "PARAM_SHARE", while WebShareActivity uses its own
 * lowercase "param_share", so the two keys do not match.
 */
package com.android.box.constants;

/**
 * <p>描述：公共参数<p>
 */
public class Constants {

    /**
     * 非法值
     */
    public static final int INVALID_INT = -1;

    /**
     * ID参数
     */
    public static final String PARAM_ID = "PARAM_ID";

    /**
     * PARAM_POSITION
     */
    public static final String PARAM_POSITION = "PARAM_POSITION";

    /**
     * PARAM_DATA
     */
    public static final String PARAM_DATA = "PARAM_DATA";

    /**
     * PARAM_EXTRA
     */
    public static final String PARAM_EXTRA = "PARAM_EXTRA";

    /**
     * PARAM_URL
     */
    public static final String PARAM_URL = "PARAM_URL";

    /**
     * PARAM_SHARE
     */
    public static final String PARAM_SHARE = "PARAM_SHARE";

    /**
     * PARAM_TYPE
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";

    /**
     * Key for reply data; like the other keys, its value matches its name.
     */
    public static final String PARAM_REPLY_DATA = "PARAM_REPLY_DATA";

    public static final String PARAM_TAB = "PARAM_TAB";

    public static final String PARAM_TAB_TAB = "PARAM_TAB_TAB";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";

    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

}

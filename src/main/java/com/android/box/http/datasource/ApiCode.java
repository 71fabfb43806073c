/*
 * Codes carried in ApiResult.code. ApiResult.success checks for SUCCESS, and
 * ResultCode.convertApiCode maps these codes to Result codes.
 */
package com.android.box.http.datasource;

public class ApiCode {
    /**
     * 请求成功
     */
    public static final int SUCCESS = 1;

    /**
     * 非网络原因的错误
     */
    public static final int ERROR = 10000;

    /**
     * 网络请求出错
     */
    public static final int ERROR_NETWORK = 10001;

    /**
     * token失效
     */
    public static final int ERROR_TOKEN_INVALID = -100;
}

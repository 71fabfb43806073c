/*
 * Status codes used by Result; convertApiCode maps server ApiCode values onto them.
 */
package com.android.box.http.datasource;

public class ResultCode {
    /**
     * 请求加载中。。。
     */
    public static final int LOADING = 1;

    /**
     * 请求成功
     */
    public static final int SUCCESS = 200;

    /**
     * 非网络原因的错误
     */
    public static final int ERROR = 2;

    /**
     * token失效
     */
    public static final int ERROR_TOKEN_INVALID = 3;

    // 匹配接口的结果码
    public static int convertApiCode(int code) {
        // ApiCode.SUCCESS and LOADING are both 1, so a server code must pass through here before
        // use in a Result. For example, 1 becomes 200, -100 becomes 3 and 10001 becomes 2.
        switch (code) {
            case ApiCode.SUCCESS:
                return ResultCode.SUCCESS;
            case ApiCode.ERROR_TOKEN_INVALID:
                return ResultCode.ERROR_TOKEN_INVALID;
            default:
                return ResultCode.ERROR;
        }
    }
}

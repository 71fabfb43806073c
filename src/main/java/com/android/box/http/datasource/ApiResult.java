/*
 * Envelope for a server reply read by Moshi, holding a code, a payload and a message; success
 * means the code equals ApiCode.SUCCESS. The static factories build replies locally, including
 * from exceptions.
 */
package com.android.box.http.datasource;

import com.squareup.moshi.Json;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

public class ApiResult<T> {

    private final int code;
    private final T data;
    /**
     * Moshi reads and writes this field under the JSON key msg.
     */
    @Json(name = "msg")
    private final String message;

    private ApiResult(int code, T data, String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public boolean success() {
        return code == ApiCode.SUCCESS;
    }

    public static <T> ApiResult<T> create(int code, T data, String message) {
        return new ApiResult<>(code, data, message);
    }

    public static <T> ApiResult<T> success(T data) {
        return new ApiResult<>(ApiCode.SUCCESS, data, null);
    }

    public static <T> ApiResult<T> error(int code, String message) {
        return new ApiResult<>(code, null, message);
    }

    /**
     * Every branch uses ApiCode.ERROR_NETWORK, and only the message varies: one for socket
     * timeouts, one for JSON or parse errors, and a general network message for anything else,
     * such as an IOException.
     */
    public static <T> ApiResult<T> error(Throwable e) {
        if (e instanceof SocketTimeoutException) {
            return new ApiResult<>(ApiCode.ERROR_NETWORK, null, "网络连接超时，请稍后重试！");
        }
        if (e instanceof JSONException || e instanceof ParseException) {
            return new ApiResult<>(ApiCode.ERROR_NETWORK, null, "数据解析错误！");
        }
        return new ApiResult<>(ApiCode.ERROR_NETWORK, null, "网络不给力哦，请检查一下网络连接吧~");
    }

}

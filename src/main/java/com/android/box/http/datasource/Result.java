/*
 * Immutable result handed to the UI, holding a status code, optional data and an optional message.
 * The code alone decides loading, success or failure, and the static factories fix the code for
 * the common cases.
 */
package com.android.box.http.datasource;

import androidx.annotation.Nullable;

/**
 * A generic class that contains data and status about loading this data.
 */
public class Result<T> {

    private final int code;
    private final T data;
    private final String message;

    public Result(int code, @Nullable T data, @Nullable String message) {
        this.code = code;
        this.data = data;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public boolean isLoading() {
        return code == ResultCode.LOADING;
    }

    public boolean success() {
        return code == ResultCode.SUCCESS;
    }

    /**
     * Any code other than 1 and 200 is a failure, e.g. ResultCode.ERROR (2), ERROR_TOKEN_INVALID
     * (3) or any raw code passed to error(int, ...).
     */
    public boolean isFailed() {
        return code != ResultCode.LOADING && code != ResultCode.SUCCESS;
    }

    public static <T> Result<T> success(T data) {
        return new Result<>(ResultCode.SUCCESS, data, null);
    }

    public static <T> Result<T> success(T data, String message) {
        return new Result<>(ResultCode.SUCCESS, data, message);
    }

    public static <T> Result<T> error(int code, String message) {
        return new Result<>(code, null, message);
    }

    /**
     * Unlike error(int, String, T), this overload fixes the code to ResultCode.ERROR while still
     * carrying data.
     */
    public static <T> Result<T> error(String message, T data) {
        return new Result<>(ResultCode.ERROR, data, message);
    }

    public static <T> Result<T> error(String message) {
        return new Result<>(ResultCode.ERROR, null, message);
    }

    public static <T> Result<T> error(final int code, String message, T data) {
        return new Result<>(code, data, message);
    }

    public static <T> Result<T> loading() {
        return new Result<>(ResultCode.LOADING, null, null);
    }

    public static <T> Result<T> loading(T data) {
        return new Result<>(ResultCode.LOADING, data, null);
    }

    /**
     * Keeps the code and message and converts only the data, so func also receives null data, e.g.
     * from loading().
     */
    public static <S, N> Result<N> map(Result<S> result, MapFunc<S, N> func) {
        return new Result<>(result.code, func.onMap(result.data), result.message);
    }

    public interface MapFunc<S, N> {
        N onMap(S data);
    }
}

/*
 * Immutable result made only through its two factories: success carries the data with error code 0
 * and no message, error carries the code and message with no data.
 */
package com.hyphenate.easeim.common.net;

import com.hyphenate.easeim.common.enums.Status;

/**
 * Result of a chat request: its status, the data on success, the error code and message on error.
 */
public class Resource<T> {
    private final Status status;
    private final T data;
    private final int errorCode;
    private final String message;

    /**
     * Private, so each resource's fields match one of the two factory patterns.
     */
    private Resource(Status status, T data, int errorCode, String message) {
        this.status = status;
        this.data = data;
        this.errorCode = errorCode;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, 0, null);
    }

    public static <T> Resource<T> error(int errorCode, String message) {
        return new Resource<>(Status.ERROR, null, errorCode, message);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}

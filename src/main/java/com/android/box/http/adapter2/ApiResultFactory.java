/*
 * Builds IApiResult error values from either an HTTP code and message or a throwable.
 */
package com.android.box.http.adapter2;

public interface ApiResultFactory {
    IApiResult create(int code, String message);
    IApiResult create(Throwable t);
}

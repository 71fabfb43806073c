/*
 * Result callback with a success path only, receiving one value.
 */
package com.hyphenate.easeim.proxy;

public interface OnActionCallback<T> {
    void onSuccess(T data);
}

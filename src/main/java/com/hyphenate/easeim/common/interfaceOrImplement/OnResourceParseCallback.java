package com.hyphenate.easeim.common.interfaceOrImplement;

/**
 * Receives a parsed {@link com.hyphenate.easeim.common.net.Resource}: onSuccess must be handled, onError may be.
 */
public abstract class OnResourceParseCallback<T> {

    public abstract void onSuccess(T data);

    public void onError(int code, String message) {
    }
}

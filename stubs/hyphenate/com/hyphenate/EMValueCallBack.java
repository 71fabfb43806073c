package com.hyphenate;

/** Stand-in for the chat client SDK's EMValueCallBack: the result of an operation with a value. */
public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}

package com.hyphenate;

/** Stand-in for the chat client SDK's EMCallBack: the result of an operation without a value. */
public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}

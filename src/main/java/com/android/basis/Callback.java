package com.android.basis;

/**
 * 回调接口
 */
public interface Callback<T> {

    /**
     * 回调
     */
    void onCall(T t);
}

/*
 * Declares a generic callback that takes no argument and returns a T.
 */
package com.android.basis;

/**
 * 返回结果的接口
 */
public interface Call<T> {

    T call();
}

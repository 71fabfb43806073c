/*
 * Counts down from a fixed number of calls and, when the count reaches zero, posts the callback
 * with the shared Bundle from getArgs to the main thread; reset restores the starting count so the
 * cycle can run again.
 */
package com.android.basis.util.concurrent;

import android.os.Bundle;

import com.android.basis.GlobalExecutors;
import com.android.basis.util.AssertUtils;

public class CountDownCallback {
    private Bundle mArgs = new Bundle();
    private int mMaxCount;
    private int mCurrCount;
    private Callback mCallback;

    /**
     * 回调接口
     */
    public interface Callback {

        void onSync(Bundle args);
    }

    /**
     * @param count    回调次数
     * @param callback 回调
     */
    public CountDownCallback(int count, Callback callback) {
        AssertUtils.checkTrue(count > 0, "count is invalid");
        AssertUtils.checkNotNull(callback, "callback cannot be null");
        mMaxCount = count;
        mCurrCount = count;
        mCallback = callback;
    }

    public Bundle getArgs() {
        return mArgs;
    }

    /**
     * 重置统计
     */
    public void reset() {
        synchronized (this) {
            mCurrCount = mMaxCount;
        }
    }

    /**
     * 完成一次统计
     */
    public void countDown() {
        synchronized (this) {
            mCurrCount--;
            // Equality means the callback fires once per cycle: with a count of 3 it fires on the
            // third countDown, and later calls go negative without firing until reset.
            if (mCurrCount == 0) {
                GlobalExecutors.mainThread(() -> mCallback.onSync(mArgs));
            }
        }
    }
}

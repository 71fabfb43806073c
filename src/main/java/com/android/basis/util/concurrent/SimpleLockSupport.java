/*
 * Parks the calling thread and records it in a volatile field so another thread's unlock can
 * unpark it; unlock before the first park does nothing.
 */
package com.android.basis.util.concurrent;

import java.util.concurrent.locks.LockSupport;

/**
 * 支持简单线程锁
 */
public class SimpleLockSupport {
    private volatile Thread mLockThread;

    /**
     * 线程阻塞
     */
    public void park() {
        mLockThread = Thread.currentThread();
        LockSupport.park();
    }

    /**
     * 解锁线程
     */
    public void unlock() {
        Thread lockThread = mLockThread;
        if (lockThread != null) {
            LockSupport.unpark(lockThread);
        }
    }
}

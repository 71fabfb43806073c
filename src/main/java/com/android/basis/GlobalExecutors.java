/*
 * Holds three executors shared across the app: a disk executor and a network executor passed to
 * initialize, and one that posts to the main looper. Static helpers hand runnables to each of
 * them, so initialize has to run before any helper is called.
 */
package com.android.basis;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class GlobalExecutors {
    private static GlobalExecutors INSTANCE = new GlobalExecutors();
    private Executor mDiskIO;
    private Executor mNetworkIO;
    private Executor mMainThread;

    static GlobalExecutors getInstance() {
        return INSTANCE;
    }

    /**
     * Package-private, so only code in this package can set the executors; the main-thread
     * executor is created here as well.
     */
    void initialize(Executor diskIO, Executor networkIO) {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThread = new MainThreadExecutor();
    }

    public Executor getNetworkIO() {
        return mNetworkIO;
    }

    /**
     * True only when the calling thread's looper is the main looper; a thread without a looper
     * gets null, so the result is false.
     */
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void diskIO(Runnable command) {
        GlobalExecutors.getInstance().mDiskIO.execute(command);
    }

    public static void networkIO(Runnable command) {
        GlobalExecutors.getInstance().mNetworkIO.execute(command);
    }

    public static void mainThread(Runnable command) {
        GlobalExecutors.getInstance().mMainThread.execute(command);
    }

    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // Posting queues the command even when the caller is already on the main thread, so it
            // never runs inline.
            mainThreadHandler.post(command);
        }
    }
}

/*
 * A MediatorLiveData in which setValue raises a shared pending flag. observe wraps each observer
 * so that it fires only if it is the one that clears that flag.
 */
package com.android.basis.app.mvvm;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 一次性事件：每次 setValue 只分发一次，重新订阅(如页面重建)不会再收到旧值
 */
public class SingleLiveEvent<T> extends MediatorLiveData<T> {
    private final AtomicBoolean mPending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, t -> {
            // Only the first wrapped observer that runs after a setValue wins this compareAndSet;
            // other observers, and a re-subscriber receiving the cached value, see false and are
            // skipped.
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T value) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers synchronously.
        mPending.set(true);
        super.setValue(value);
    }
}

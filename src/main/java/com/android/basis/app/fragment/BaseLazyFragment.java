package com.android.basis.app.fragment;

/**
 * Runs lazyInit once, on the first onResume of this instance; a new instance, such as after
 * recreation, runs it again.
 */
public abstract class BaseLazyFragment extends BaseFragment {

    public static final String TAG = "BaseLazyFragment";

    private boolean mInitialized;

    @Override
    public void onResume() {
        super.onResume();
        // 首次可见时才执行初始化
        if (!mInitialized) {
            mInitialized = true;
            lazyInit();
        }
    }

    protected abstract void lazyInit();
}

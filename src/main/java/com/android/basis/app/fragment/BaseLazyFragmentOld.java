/*
 * Defers subclass setup to lazyInit, which runs when the view is being created while the
 * user-visible hint is true, and again whenever the hint is set to true after the view has been
 * prepared. No flag prevents repeat calls, so lazyInit can run several times per instance. Because
 * init is final and empty, content must be set from lazyInit; when it runs from onCreateView, it
 * runs before BaseFragment's onCreateView attaches the content view.
 */
package com.android.basis.app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseLazyFragmentOld extends BaseFragment {

    public static final String TAG = "BaseLazyFragment";

    private boolean isPrepared;

    /**
     * Public, so it can also be called directly to mark the fragment prepared.
     */
    public void onLazyPrepared() {
        isPrepared = true;
        if (getUserVisibleHint()) {
            lazyInit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before super, so content set in lazyInit exists when BaseFragment attaches it.
        onLazyPrepared();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            onVisible();
        } else {
            onInvisible();
        }
    }

    protected void onVisible() {
        if (isPrepared && getUserVisibleHint()) {
            lazyInit();
        }
    }

    protected void onInvisible() {
    }

    @Override
    protected final void init(Bundle savedInstanceState) {
    }

    protected abstract void lazyInit();
}

/*
 * Contract for screens that expose a context, toasts, a blocking loading dialog, and in-place
 * loading, empty and failed states, each optionally scoped to one target view.
 */
package com.android.basis.app;

import android.content.Context;
import android.view.View;

import com.android.basis.widget.load.LoadingHelper;

public interface ILoader {

    Context getContext();

    void showToast(String msg);

    void showToast(int resId);

    void showLoadingDialog();

    void hideLoadingDialog();

    LoadingHelper getLoadingHelper();

    void showLoading();

    void showLoading(View view);

    void loadSuccess();

    void loadEmpty();

    void loadEmpty(View view);

    void loadFailed();

    void loadFailed(String msg);

    void loadFailed(View view);

    void loadFailed(String msg, View view);
}

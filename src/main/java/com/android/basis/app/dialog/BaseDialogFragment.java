/*
 * Base dialog fragment with two lazily created ViewModel providers, one scoped to this fragment
 * and one to its host activity, both using the application's AndroidViewModelFactory. It shows and
 * dismisses with commits that tolerate saved state. It forwards dismiss events to an optional
 * listener and passes toast and loading-dialog calls to the host when that host is a BaseActivity.
 */
package com.android.basis.app.dialog;

import android.content.DialogInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.basis.BasisApp;
import com.android.basis.app.activity.BaseActivity;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * Dialog页面可能会有两个ViewModel 一个跟随Fragment的生命周期 一个跟随Activity的生命周期
 */
public abstract class BaseDialogFragment extends AppCompatDialogFragment {

    private ViewModelProvider mViewModelFragmentProvider;
    private ViewModelProvider mViewModelActivityProvider;

    /**
     * Created on first use and cached, so repeated lookups of the same class return the same
     * ViewModel for this fragment's lifetime.
     */
    private ViewModelProvider getViewModelFragmentProvider() {
        if (mViewModelFragmentProvider == null) {
            mViewModelFragmentProvider = new ViewModelProvider(this,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(BasisApp.getApplication()));
        }
        return mViewModelFragmentProvider;
    }

    /**
     * Needs the fragment to be attached, because getActivity supplies the owner; models from it
     * are shared with the activity and with other fragments asking for the same class.
     */
    private ViewModelProvider getViewModelActivityProvider() {
        if (mViewModelActivityProvider == null) {
            mViewModelActivityProvider = new ViewModelProvider(getActivity(),
                    ViewModelProvider.AndroidViewModelFactory.getInstance(BasisApp.getApplication()));
        }
        return mViewModelActivityProvider;
    }

    public <T extends ViewModel> T getViewModel(Class<T> modelClass) {
        return getViewModelFragmentProvider().get(modelClass);
    }

    public <T extends ViewModel> T getViewModelActivityProvider(Class<T> modelClass) {
        return getViewModelActivityProvider().get(modelClass);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialogFragment dialog);
    }

    private OnDismissListener mOnDismissListener;

    public BaseDialogFragment setOnDismissListener(OnDismissListener listener) {
        mOnDismissListener = listener;
        return this;
    }

    protected void replaceFragment(int containerViewId, Fragment fragment, boolean addToBackStack) {
        // Uses the child manager, so replaced fragments belong to this dialog;
        // commitAllowingStateLoss lets the swap run even after state is saved, though that change
        // is then not restored.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(containerViewId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    protected void replaceFragment(int containerViewId, Fragment fragment) {
        replaceFragment(containerViewId, fragment, false);
    }

    /**
     * Uses the class name as the tag, so each subclass gets its own tag.
     */
    public void show(FragmentManager fragmentManager) {
        String name = getClass().getName();
        show(fragmentManager, name);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        /*通过反射重置DialogFragment的内部状态值 再提交事务展示*/
        MirrorUtils.setField(DialogFragment.class, this, "mDismissed", false);
        MirrorUtils.setField(DialogFragment.class, this, "mShownByMe", true);
        // With both flags set as the stock show sets them, the transaction uses
        // commitAllowingStateLoss, so showing after the host saved its state does not throw.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    private static String makeFragmentName(int viewId, Fragment viewFragment) {
        return "android:DialogFragment:" + viewId + ":" + System.identityHashCode(viewFragment);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(this);
        }
    }

    @Override
    public void dismiss() {
        // Sends every dismiss through the state-loss-tolerant path, so dismissing after the host
        // saved its state does not throw.
        super.dismissAllowingStateLoss();
    }

    public void showToast(@StringRes int stringId) {
        // Does nothing when the host is not a BaseActivity, including when the fragment is
        // detached and getActivity returns null.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(stringId);
        }
    }

    public void showToast(String msg) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showToast(msg);
        }
    }

    public void showLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void hideLoadingDialog() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoadingDialog();
        }
    }

}

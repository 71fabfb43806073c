/*
 * Base activity that pins the font scale to 1.0, applies a translucent status bar when the theme
 * asks for one, and implements the loader contract. Page states go through a lazily created
 * LoadingHelper, and blocking waits go through a LoadingDialogFragment. ViewModels come from one
 * cached provider, and any BaseViewModel is attached to this activity the first time it is
 * fetched. When a subclass opts in, each setContentView override installs the keyboard-resize
 * workaround after the content exists. Fragment helpers commit with state loss allowed, and
 * permission results are split into granted and denied lists for a single stored callback.
 */
package com.android.basis.app.activity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.android.basis.app.ILoader;
import com.android.basis.app.dialog.LoadingDialogFragment;
import com.android.basis.app.mvvm.BaseViewModel;
import com.android.basis.util.StatusBarUtils;
import com.android.basis.util.ToastUtils;
import com.android.basis.widget.AndroidBug5497Workaround;
import com.android.basis.widget.load.LoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements ILoader {

    /**
     * Request code used for every permission request made here; onRequestPermissionsResult matches
     * it so that results for other codes are ignored.
     */
    private static final int RC_REQUEST_PERMISSIONS = Short.MAX_VALUE;
    /**
     * Non-null only while a dialog shown through showLoadingDialog has not been hidden;
     * hideLoadingDialog resets it to null.
     */
    private LoadingDialogFragment mLoadingDialog;
    private LoadingHelper mLoadingHelper;
    private ViewModelProvider mViewModelProvider;
    /**
     * Callback of the latest requestPermissions call; it is kept after results arrive, so later
     * results with the same code also reach it.
     */
    private OnPermissionCallback mOnPermissionCallback;
    /**
     * Granted permissions of the current request; the callback receives this list object itself,
     * and the next requestPermissions call clears it.
     */
    private List<String> mGrantedPermissions = new ArrayList<>();

    /**
     * Forces font scale 1.0 on the activity's resources so text size ignores the system font-size
     * setting.
     */
    private void setupFontSize() {
        Resources res = getResources();
        android.content.res.Configuration config = res.getConfiguration();
        config.fontScale = 1.0F;
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    /**
     * Reads windowTranslucentStatus from the current theme, defaulting to false, and recycles the
     * TypedArray before acting on the value.
     */
    private void setupTranslucentStatus() {
        int[] attrs = {android.R.attr.windowTranslucentStatus};
        TypedArray typedArray = getTheme().obtainStyledAttributes(attrs);
        boolean translucent = typedArray.getBoolean(0, false);
        typedArray.recycle();
        if (translucent) {
            StatusBarUtils.translucentStatusBar(this);
        }
    }

    /**
     * Looks up android.R.id.content, so it only works once content has been set; the
     * setContentView overrides call it for that reason.
     */
    private void setupBottomSoftInput() {
        if (isBottomSoftInput()) {
            AndroidBug5497Workaround.assistActivity(findViewById(android.R.id.content));
        }
    }

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Font scale and status bar are set up before super.onCreate so they are in place for the
        // rest of creation; setupEvent runs last, after the superclass has finished creating.
        setupFontSize();
        setupTranslucentStatus();
        super.onCreate(savedInstanceState);
        setupEvent();
    }

    /**
     * Uses the activity's default factory when it provides one, otherwise the application-scoped
     * AndroidViewModelFactory.
     */
    protected ViewModelProvider.Factory getViewModelFactory() {
        return this instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) this).getDefaultViewModelProviderFactory()
                : ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication());
    }

    /**
     * Created on first use and cached, so every getViewModel call shares one provider and its
     * store.
     */
    private ViewModelProvider getViewModelProvider() {
        if (mViewModelProvider == null) {
            mViewModelProvider = new ViewModelProvider(this, getViewModelFactory());
        }
        return mViewModelProvider;
    }

    /**
     * Returns the provider-scoped instance of modelClass; a BaseViewModel is attached only if it
     * is not yet attached, so repeated lookups of the same model attach it once.
     */
    @SuppressWarnings({"unchecked", "WeakerAccess"})
    public <T extends ViewModel> T getViewModel(@NonNull Class<T> modelClass) {
        ViewModel viewModel = getViewModelProvider().get(modelClass);
        if (viewModel instanceof BaseViewModel) {
            BaseViewModel baseViewModel = ((BaseViewModel) viewModel);
            if (!baseViewModel.isAttached()) {
                baseViewModel.attach(this);
            }
        }
        return (T) viewModel;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setupBottomSoftInput();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        setupBottomSoftInput();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        setupBottomSoftInput();
    }

    /**
     * Hook called at the end of onCreate; empty by default.
     */
    protected void setupEvent() {

    }

    /**
     * Subclasses return true to install the keyboard workaround whenever content is set.
     */
    protected boolean isBottomSoftInput() {
        return false;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(getBaseContext(), msg);
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showToast(getBaseContext(), resId);
    }

    /**
     * Does nothing while a dialog is already held, so repeated calls don't stack dialogs;
     * otherwise shows one with an empty message.
     */
    @Override
    public void showLoadingDialog() {
        if (mLoadingDialog == null) {
            showLoadingDialog("");
        }
    }

    /**
     * An existing dialog is reused as is, so message only takes effect when a new dialog is
     * created; show is called in either case.
     */
    public void showLoadingDialog(String message) {
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingDialogFragment.newInstance(message);
        }
        mLoadingDialog.show(getSupportFragmentManager());
    }

    @Override
    public void hideLoadingDialog() {
        // Dismisses and drops the instance so the next show creates a fresh dialog with its own
        // message.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    /**
     * 这种实现方式有缺陷，默认对整个ViewGroup进行切换，最好指定切换的View
     */
    @Override
    public LoadingHelper getLoadingHelper() {
        // Created once with the base context and attached to this activity; every show and load
        // method below goes through this one helper.
        if (mLoadingHelper == null) {
            mLoadingHelper = new LoadingHelper(getBaseContext());
            mLoadingHelper.attach(this);
        }
        return mLoadingHelper;
    }

    @Override
    public void showLoading() {
        getLoadingHelper().showLoading();
    }

    @Override
    public void showLoading(View targetView) {
        getLoadingHelper().showLoading(targetView);
    }

    /**
     * Resolves the id with findViewById, so the view must exist in the current content.
     */
    public void showLoading(@IdRes int resId) {
        getLoadingHelper().showLoading(findViewById(resId));
    }

    @Override
    public void loadSuccess() {
        getLoadingHelper().loadSuccess();
    }

    @Override
    public void loadEmpty() {
        getLoadingHelper().loadEmpty();
    }

    @Override
    public void loadEmpty(View targetView) {
        getLoadingHelper().loadEmpty(targetView);
    }

    @Override
    public void loadFailed() {
        getLoadingHelper().loadFailed();
    }

    @Override
    public void loadFailed(String msg) {
        getLoadingHelper().loadFailed(msg);
    }

    @Override
    public void loadFailed(View targetView) {
        getLoadingHelper().loadFailed(targetView);
    }

    @Override
    public void loadFailed(String msg, View targetView) {
        getLoadingHelper().loadFailed(msg, targetView);
    }

    /**
     * Replaces whatever is in container resId; with addToBackStack, an unnamed back-stack entry
     * lets Back undo it. commitAllowingStateLoss lets this run after state is saved, but the
     * change can then be lost if the activity is recreated.
     */
    protected void replaceFragment(@IdRes int resId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(resId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    protected void replaceFragment(@IdRes int resId, Fragment fragment) {
        replaceFragment(resId, fragment, false);
    }

    /**
     * Adds on top of the fragments already in resId instead of removing them; the back-stack and
     * commit rules match replaceFragment.
     */
    protected void addFragment(@IdRes int resId, Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(resId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    protected void addFragment(@IdRes int resId, Fragment fragment) {
        addFragment(resId, fragment, false);
    }

    /**
     * Show and hide only toggle the visibility of an already added fragment, with no back-stack
     * entry.
     */
    protected void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    protected void hideFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.hide(fragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Clears granted results from any earlier request and stores callback before asking the
     * system; results arrive in onRequestPermissionsResult.
     */
    public void requestPermissions(OnPermissionCallback callback, String... permissions) {
        mGrantedPermissions.clear();
        mOnPermissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, RC_REQUEST_PERMISSIONS);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results carrying this class's request code, and only while a callback is set, are
        // handled.
        if (requestCode == RC_REQUEST_PERMISSIONS && mOnPermissionCallback != null) {
            List<String> deniedPermissions = new ArrayList<>(permissions.length);
            // permissions and grantResults are parallel arrays: for [CAMERA, RECORD_AUDIO] with
            // [GRANTED, DENIED], granted gets CAMERA and denied gets RECORD_AUDIO.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    mGrantedPermissions.add(permissions[i]);
                } else {
                    deniedPermissions.add(permissions[i]);
                }
            }
            mOnPermissionCallback.onPermissionResult(mGrantedPermissions, deniedPermissions);
        }
    }

    /**
     * Satisfies ILoader by returning the activity itself.
     */
    @Override
    public Context getContext() {
        return this;
    }
}

/*
 * Builds the dialog's view from a data binding object created in onCreateView, which subclasses
 * cannot override. The binding's root becomes the fragment view, and getBinding hands the same
 * object to subclasses. Subclasses must implement onViewCreated, which runs after onCreateView, so
 * the binding is already set there.
 */
package com.android.basis.app.dialog.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.basis.app.dialog.BaseFixedDialogFragment;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 对话框 Fragment 封装 data binding
 */
public abstract class BaseBindingDialogFragment<T extends ViewDataBinding> extends BaseFixedDialogFragment {

    private T mDataBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 反射调用泛型绑定类的静态 inflate 方法
        mDataBinding = (T) MirrorUtils.execStaticMethod(MirrorUtils.getGenericsClass(this, 0),
                "inflate", new MirrorUtils.MethodParam[]{new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater())});
        // With the fragment as lifecycle owner, LiveData used in layout expressions updates the
        // views only while this fragment is active.
        mDataBinding.setLifecycleOwner(this);
        return mDataBinding.getRoot();
    }

    @Override
    public abstract void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Returns null until onCreateView has run.
     */
    public T getBinding() {
        return mDataBinding;
    }
}

/*
 * Builds the dialog's view from a view binding object created in onCreateView, which subclasses
 * cannot override. The binding's root becomes the fragment view, and getBinding exposes the same
 * object. Subclasses must implement onViewCreated, which runs after onCreateView, so the binding
 * is set by then.
 */
package com.android.basis.app.dialog.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.android.basis.app.dialog.BaseFixedDialogFragment;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 对话框 Fragment 封装 view binding
 */
public abstract class BaseViewBindingDialogFragment<T extends ViewBinding> extends BaseFixedDialogFragment {

    private T mViewBinding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 反射调用泛型绑定类的静态 inflate 方法
        mViewBinding = (T) MirrorUtils.execStaticMethod(MirrorUtils.getGenericsClass(this, 0),
                "inflate", new MirrorUtils.MethodParam[]{new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater())});
        // ViewBinding has no lifecycle owner to set, unlike the data binding variant.
        return mViewBinding.getRoot();
    }

    @Override
    public abstract void onViewCreated(View view, Bundle savedInstanceState);

    /**
     * Returns null until onCreateView has run.
     */
    public T getBinding() {
        return mViewBinding;
    }
}

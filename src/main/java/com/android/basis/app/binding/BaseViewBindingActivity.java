/*
 * Base activity whose content comes from a ViewBinding class named by the subclass's type
 * argument. In onCreate the binding is inflated by reflection, and its root is handed to
 * BaseActivity's setContentView. The local setContentView overrides are empty, so the binding's
 * root stays the content view.
 */
package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.android.basis.app.activity.BaseActivity;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 自带 ViewBinding 的 Base 基类 （继承 {@link BaseActivity}）
 * @param <T> 泛型数据绑定
 */
public class BaseViewBindingActivity<T extends ViewBinding> extends BaseActivity {

    // -------------- View ViewBinding -----------------

    // 视图绑定对象
    private T mViewBinding;

    protected T createViewBinding() {
        // 通过反射调用泛型绑定类的静态 inflate 方法初始化 ViewBinding
        Class<?> tClass = MirrorUtils.getGenericsClass(this, 0);
        // Wraps the activity's inflater as the single LayoutInflater argument for the reflective
        // call.
        MirrorUtils.MethodParam from = new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater());
        // The cast is unchecked; it relies on inflate returning an instance of T.
        return (T) MirrorUtils.execStaticMethod(tClass, "inflate", from);
    }

    // onCreate 中初始化 ViewBinding
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinding = createViewBinding();
        // Calling super here is needed, because this class's own setContentView does nothing.
        super.setContentView(mViewBinding.getRoot());
    }

    public T getBinding() {
        // Null before onCreate, since the field is only assigned there.
        return mViewBinding;
    }

    // 屏蔽 xml 布局的设置，交给 ViewBinding 接管
    @Override
    public void setContentView(int layoutResID) { }

    /**
     * Content set by subclasses through these overloads never reaches the window.
     */
    @Override
    public void setContentView(View view) { }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) { }
}

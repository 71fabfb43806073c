/*
 * Abstract fragment base whose view comes from a ViewBinding class named by the subclass's type
 * argument. In onCreateView it inflates the binding by reflection and gives the root to
 * BaseFragment's setContentView. It then returns whatever BaseFragment's onCreateView produces.
 * The local setContentView overrides are empty, so subclasses cannot replace that root.
 */
package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.android.basis.app.fragment.BaseFragment;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 抽象 ViewBinding 的 Base 基类 （继承 {@link BaseFragment}）
 * @param <T> 泛型数据绑定
 */
public abstract class BaseViewBindingFragment<T extends ViewBinding> extends BaseFragment {

    public static final String TAG = "BaseBindingFragment";

    // -------------- View ViewBinding -----------------

    // 视图绑定对象
    private T mViewBinding;

    protected T createViewBinding() {
        // 通过反射调用泛型绑定类的静态 inflate 方法初始化 ViewBinding
        Class<?> tClass = MirrorUtils.getGenericsClass(this, 0);
        // Uses the fragment's getLayoutInflater, not the inflater argument of onCreateView.
        MirrorUtils.MethodParam from = new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater());
        return (T) MirrorUtils.execStaticMethod(tClass, "inflate", from);
    }

    // onCreateView 中初始化 ViewBinding
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding replaces the field each time onCreateView runs.
        mViewBinding = createViewBinding();
        super.setContentView(mViewBinding.getRoot());
        // The root is handed over before this call, and its result becomes the fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public T getBinding() {
        // Null until the first onCreateView.
        return mViewBinding;
    }

    // 屏蔽 xml 布局的设置，交给 ViewBinding 接管
    @Override
    public void setContentView(int layoutResID) { }

    /**
     * Only two overloads are blocked here.
     */
    @Override
    public void setContentView(View view) { }

}

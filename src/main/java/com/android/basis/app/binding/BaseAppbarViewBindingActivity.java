/*
 * Base activity that builds its content from a ViewBinding chosen by the subclass's type argument.
 * In onCreate it inflates the binding by reflection and passes the binding's root to
 * BaseAppbarActivity's setContentView. Its own setContentView overrides do nothing, so the binding
 * stays the only source of content.
 */
package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.android.basis.R;
import com.android.basis.app.activity.BaseAppbarActivity;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 自带 ViewBinding 的 Base 基类 （继承 {@link BaseAppbarActivity}）
 * @param <T> 泛型数据绑定
 */
public class BaseAppbarViewBindingActivity<T extends ViewBinding> extends BaseAppbarActivity {

    // -------------- View ViewBinding -----------------

    // 视图绑定对象
    private T mViewBinding;

    /**
     * Calls the one-argument static inflate(LayoutInflater) on the binding class, so the views are
     * inflated without a parent container.
     */
    protected T createViewBinding() {
        // 通过反射调用泛型绑定类的静态 inflate 方法初始化 ViewBinding
        Class<?> tClass = MirrorUtils.getGenericsClass(this, 0);
        MirrorUtils.MethodParam from = new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater());
        return (T) MirrorUtils.execStaticMethod(tClass, "inflate", from);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_appbar);
        // The binding is created only after super.onCreate has run.
        mViewBinding = createViewBinding();
        // This calls the parent's setContentView, which bypasses the empty overrides below.
        super.setContentView(mViewBinding.getRoot());
    }

    public T getBinding() {
        // Returns null until onCreate has run.
        return mViewBinding;
    }

    // 屏蔽 xml 布局的设置，交给 ViewBinding 接管
    @Override
    public void setContentView(int layoutResID) { }

    /**
     * Calls to these overloads from subclasses are ignored.
     */
    @Override
    public void setContentView(View view) { }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) { }
}

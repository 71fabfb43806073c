package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.basis.app.activity.BaseActivity;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 自带 DataBinding 的 Base 基类 （继承 {@link BaseActivity}）
 * @param <T> 泛型数据绑定
 */
public class BaseBindingActivity<T extends ViewDataBinding> extends BaseActivity {

    // -------------- View DataBinding -----------------

    // 数据绑定对象
    private T mDataBinding;

    /**
     * The subclass must put its concrete binding class as the first generic argument; its static
     * inflate(LayoutInflater) builds the binding.
     */
    protected T createViewDataBinding() {
        // 通过反射调用泛型绑定类的静态 inflate 方法初始化 dataBinding
        Class<?> tClass = MirrorUtils.getGenericsClass(this, 0);
        MirrorUtils.MethodParam from = new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater());
        return (T) MirrorUtils.execStaticMethod(tClass, "inflate", from);
    }

    // onCreate 中初始化 DataBinding
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = createViewDataBinding();
        // Uses super because this class's own setContentView overloads are empty.
        super.setContentView(mDataBinding.getRoot());
        // 和 LiveData 配套使用的时候设置这个属性为当前 DataBinding 的生命周期管理方
        mDataBinding.setLifecycleOwner(this);
    }

    /**
     * Null until onCreate has run.
     */
    public T getBinding() {
        return mDataBinding;
    }

    // 屏蔽 xml 布局的设置，交给 DataBinding 接管
    @Override
    public void setContentView(int layoutResID) { }

    @Override
    public void setContentView(View view) { }

    /**
     * Every overload is empty, so subclass layouts are dropped and the binding root stays the
     * content.
     */
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) { }
}

package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.basis.app.activity.BaseAppbarActivity;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 自带 DataBinding 的 Base 基类 （继承 {@link BaseAppbarActivity}）
 * @param <T> 泛型数据绑定
 */
public class BaseAppbarBindingActivity<T extends ViewDataBinding> extends BaseAppbarActivity {

    // -------------- View DataBinding -----------------

    // 数据绑定对象
    private T mDataBinding;

    /**
     * T is read from the first generic argument, so a subclass must name its concrete binding
     * class there; that class's static inflate(LayoutInflater) is invoked. Override to build the
     * binding another way.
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
        // Goes through super because this class's own setContentView overloads do nothing.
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

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) { }
}

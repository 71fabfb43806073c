package com.android.basis.app.binding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.android.basis.app.fragment.BaseFragment;
import com.hyphenate.easeim.proxy.MirrorUtils;

/**
 * 抽象 DataBinding 的 Base 基类 （继承 {@link BaseFragment}）
 * @param <T> 泛型数据绑定
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {

    public static final String TAG = "BaseBindingFragment";

    // -------------- View DataBinding -----------------

    // 数据绑定对象
    private T mDataBinding;

    /**
     * Uses the fragment's getLayoutInflater, not the inflater passed to onCreateView; T must be
     * the first generic argument of the concrete subclass.
     */
    protected T createViewDataBinding() {
        // 通过反射调用泛型绑定类的静态 inflate 方法初始化 dataBinding
        Class<?> tClass = MirrorUtils.getGenericsClass(this, 0);
        MirrorUtils.MethodParam from = new MirrorUtils.MethodParam(LayoutInflater.class, getLayoutInflater());
        return (T) MirrorUtils.execStaticMethod(tClass, "inflate", from);
    }

    // onCreateView 中初始化 DataBinding
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = createViewDataBinding();
        // Hands the root to BaseFragment through super, since this class's own setContentView
        // overloads are empty.
        super.setContentView(mDataBinding.getRoot());
        //和 LiveData 配套使用的时候设置这个属性为当前 DataBinding 的生命周期管理方
        mDataBinding.setLifecycleOwner(this);
        // Called after the root has been handed on; its return value is this fragment's view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Null before onCreateView; a new binding replaces it each time the view is recreated.
     */
    public T getBinding() {
        return mDataBinding;
    }

    // 屏蔽 xml 布局的设置，交给 DataBinding 接管
    @Override
    public void setContentView(int layoutResID) { }

    @Override
    public void setContentView(View view) { }

}

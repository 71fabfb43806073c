package com.android.basis.app.binding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * 懒加载 DataBinding 的 Base 基类 （继承 {@link BaseBindingFragment}）
 *
 * @param <T> 泛型数据绑定
 */
public abstract class BaseLazyBindingFragment<T extends ViewDataBinding> extends BaseBindingFragment<T> {

    public static final String TAG = "BaseLazyBindingFragment";

    // 是否初始化 标记位
    private boolean mInitialized = false;

    // 不使用父类的初始化，改由 lazyInit 完成
    @Override
    protected void init(Bundle savedInstanceState) {
    }

    // 首次 onResume 时执行懒加载
    @Override
    public void onResume() {
        // lazyInit runs after the parent's onResume, once per instance.
        super.onResume();
        if (!mInitialized) {
            // Set first so lazyInit never runs twice, even if it throws; the flag is not saved, so
            // a recreated fragment runs it again.
            mInitialized = true;
            lazyInit();
        }
    }

    /**
     * 页面数据初始化方法，如果涉及到网络请求放在这里
     */
    protected abstract void lazyInit();
}

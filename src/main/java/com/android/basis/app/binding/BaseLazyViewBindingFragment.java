package com.android.basis.app.binding;

import androidx.viewbinding.ViewBinding;

/**
 * 懒加载 ViewBinding 的 Base 基类 （继承 {@link BaseViewBindingFragment}）
 *
 * @param <T> 泛型数据绑定
 */
public abstract class BaseLazyViewBindingFragment<T extends ViewBinding> extends BaseViewBindingFragment<T> {

    public static final String TAG = "BaseLazyBindingFragment";

    // 是否初始化 标记位
    private boolean mInitialized = false;

    // 首次 onResume 时执行懒加载
    @Override
    public void onResume() {
        // Unlike the DataBinding variant, init is not overridden here, so it still runs.
        super.onResume();
        if (!mInitialized) {
            // Set first, so lazyInit runs at most once per instance even if it throws.
            mInitialized = true;
            lazyInit();
        }
    }

    /**
     * 页面数据初始化方法，如果涉及到网络请求放在这里
     */
    protected abstract void lazyInit();
}

/*
 * Gives typed access to the one button that main_trading_fragment marks with an id, plus the
 * static ways to get a binding for that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload ends in the base bind, always with
 * R.layout.main_trading_fragment. The runtime therefore returns whichever subclass it has
 * registered for that layout id. Overloads without a component argument take it from
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Trading tab: one button that opens the trading page.
 */
public abstract class MainTradingFragmentBinding extends ViewDataBinding {
    /**
     * Final, and set once in the constructor from the view the subclass maps for
     * R.id.btn_lzst_trading.
     */
    @NonNull
    public final android.widget.Button btnLzstTrading;
    /**
     * Protected, so only subclasses build it; they find the button first and hand it in, so it is
     * in place before anyone holds the binding.
     */
    protected MainTradingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnLzstTrading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLzstTrading = btnLzstTrading;
    }
    @NonNull
    public static MainTradingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new tree is added to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTradingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainTradingFragmentBinding>inflateInternal(inflater, R.layout.main_trading_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainTradingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTradingFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is neither attached nor given parent layout params; the caller
        // places getRoot() itself.
        return ViewDataBinding.<MainTradingFragmentBinding>inflateInternal(inflater, R.layout.main_trading_fragment, null, false, component);
    }
    @NonNull
    public static MainTradingFragmentBinding bind(@NonNull android.view.View view) {
        // For a view already inflated from main_trading_fragment; the layout id passed on is
        // fixed, so the view must come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainTradingFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (MainTradingFragmentBinding)bind(component, view, R.layout.main_trading_fragment);
    }
}

/*
 * Declares the typed binding for main_live_fragment, exposing its list and the refresh layout that
 * wraps it, with static inflate and bind factories that all resolve to that layout. The factories
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * One live category page: a pull-to-refresh list.
 */
public abstract class MainLiveFragmentBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    /**
     * Also the layout's root view, so this field and getRoot() refer to the same view.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    protected MainLiveFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static MainLiveFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot chooses whether the inflated view is added to root; when false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLiveFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainLiveFragmentBinding>inflateInternal(inflater, R.layout.main_live_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainLiveFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLiveFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the returned view has no parent.
        return ViewDataBinding.<MainLiveFragmentBinding>inflateInternal(inflater, R.layout.main_live_fragment, null, false, component);
    }
    @NonNull
    public static MainLiveFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLiveFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of a main_live_fragment layout for the cast to hold.
        return (MainLiveFragmentBinding)bind(component, view, R.layout.main_live_fragment);
    }
}

/*
 * Declares the typed binding for main_lives_fragment, exposing its tab strip and view pager, with
 * static inflate and bind factories that all load that layout. Overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which call
 * inflateInternal or bind with R.layout.main_lives_fragment.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Lives tab: live categories as tabs over their pages.
 */
public abstract class MainLivesFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    /**
     * Set from slot 2 of the mapped views by the implementing class; tab comes from slot 1.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected MainLivesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tab
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }
    @NonNull
    public static MainLivesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLivesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainLivesFragmentBinding>inflateInternal(inflater, R.layout.main_lives_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainLivesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLivesFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is not attached to anything.
        return ViewDataBinding.<MainLivesFragmentBinding>inflateInternal(inflater, R.layout.main_lives_fragment, null, false, component);
    }
    @NonNull
    public static MainLivesFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainLivesFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view is the root of a main_lives_fragment layout.
        return (MainLivesFragmentBinding)bind(component, view, R.layout.main_lives_fragment);
    }
}

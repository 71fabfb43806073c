/*
 * Exposes the RadioGroup and the androidx.viewpager ViewPager that simple_tab_viewpager3 marks
 * with ids, together with the static ways to get a binding for that layout. A subclass finds both
 * views and passes them to the protected constructor, which stores them in final fields. Inflate
 * overloads end in inflateInternal and bind overloads end in the base bind, always with
 * R.layout.simple_tab_viewpager3, and a missing component comes from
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
 * A RadioGroup tab bar over a ViewPager.
 */
public abstract class SimpleTabViewpager3Binding extends ViewDataBinding {
    /**
     * A RadioGroup rather than the TabLayout of SimpleTabViewpager2Binding, so selection changes
     * arrive through RadioGroup.OnCheckedChangeListener instead of a tab-selected listener.
     */
    @NonNull
    public final android.widget.RadioGroup tab;
    /**
     * The older ViewPager, which takes a PagerAdapter, while the field of the same name in
     * SimpleTabViewpager4Binding is a ViewPager2.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected SimpleTabViewpager3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup tab
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }
    @NonNull
    public static SimpleTabViewpager3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only borrows root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleTabViewpager3Binding>inflateInternal(inflater, R.layout.simple_tab_viewpager3, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleTabViewpager3Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager3Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so nothing is attached and no parent layout params apply.
        return ViewDataBinding.<SimpleTabViewpager3Binding>inflateInternal(inflater, R.layout.simple_tab_viewpager3, null, false, component);
    }
    @NonNull
    public static SimpleTabViewpager3Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager3Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a simple_tab_viewpager3 tree, since that layout id is
        // fixed.
        return (SimpleTabViewpager3Binding)bind(component, view, R.layout.simple_tab_viewpager3);
    }
}

/*
 * Exposes the Material TabLayout and the ViewPager2 that simple_tab_viewpager2 marks with ids,
 * plus static inflate and bind routes for that layout. A subclass finds both views and passes them
 * to the protected constructor, which fixes them in final fields. Inflate overloads end in
 * inflateInternal and bind overloads end in the base bind, always with
 * R.layout.simple_tab_viewpager2. DataBindingUtil.getDefaultComponent() is used when no component
 * is given.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * A TabLayout over a ViewPager2.
 */
public abstract class SimpleTabViewpager2Binding extends ViewDataBinding {
    /**
     * The field is also named tab in SimpleTabViewpager3Binding and SimpleTabViewpager4Binding,
     * but typed RadioGroup there, so code moved between these layouts must change the type.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tab;
    /**
     * A ViewPager2, like the field in SimpleTabViewpager4Binding; SimpleTabViewpager3Binding uses
     * the older ViewPager under the same name.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    protected SimpleTabViewpager2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tab
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }
    @NonNull
    public static SimpleTabViewpager2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false only takes layout params from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SimpleTabViewpager2Binding>inflateInternal(inflater, R.layout.simple_tab_viewpager2, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleTabViewpager2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the tree is not attached and gets no parent layout params.
        return ViewDataBinding.<SimpleTabViewpager2Binding>inflateInternal(inflater, R.layout.simple_tab_viewpager2, null, false, component);
    }
    @NonNull
    public static SimpleTabViewpager2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleTabViewpager2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the runtime mapping R.layout.simple_tab_viewpager2 to a subclass of
        // this type.
        return (SimpleTabViewpager2Binding)bind(component, view, R.layout.simple_tab_viewpager2);
    }
}

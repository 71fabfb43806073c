/*
 * Exposes the news screen's RadioGroup and ViewPager as final fields and provides the static
 * factories that produce a binding for R.layout.topnews_activity. The non-deprecated inflate and
 * bind overloads fill in DataBindingUtil's default component. The deprecated ones delegate to
 * ViewDataBinding, which inflates or wraps the views and constructs the concrete binding that
 * calls the protected constructor.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * News screen: a RadioGroup tab bar over the pager of news lists.
 */
public abstract class TopnewsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup tab;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    protected TopnewsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup tab
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        // The superclass keeps the component, root and observable-field count; the view fields are
        // assigned afterwards and are final, so they cannot be swapped after construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.tab = tab;
        this.viewPager = viewPager;
    }
    @NonNull
    public static TopnewsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopnewsActivityBinding>inflateInternal(inflater, R.layout.topnews_activity, root, attachToRoot, component);
    }
    @NonNull
    public static TopnewsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Forwards with the default component and, through the next overload, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<TopnewsActivityBinding>inflateInternal(inflater, R.layout.topnews_activity, null, false, component);
    }
    @NonNull
    public static TopnewsActivityBinding bind(@NonNull android.view.View view) {
        // Uses the default component; the view must already be a topnews_activity root, as the
        // returned binding is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (TopnewsActivityBinding)bind(component, view, R.layout.topnews_activity);
    }
}

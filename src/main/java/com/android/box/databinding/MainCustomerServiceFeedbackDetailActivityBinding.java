/*
 * Declares typed handles for the feedback detail layout, a preview list and four text views, plus
 * static entry points that inflate that layout or attach to a view tree that already exists. Each
 * inflate and bind overload without a component argument calls its deprecated counterpart with the
 * default binding component. Those counterparts call the base class with the fixed layout
 * resource, so the returned object is the concrete binding for this layout.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

public abstract class MainCustomerServiceFeedbackDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPreview;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvReason;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTime;
    /**
     * The constructor is protected, so only a subclass that has already located the five views can
     * build one. Each argument becomes a public final field and, by its annotation, must not be
     * null.
     */
    protected MainCustomerServiceFeedbackDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerPreview
        , android.widget.TextView tvContent
        , android.widget.TextView tvReason
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerPreview = recyclerPreview;
        this.tvContent = tvContent;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }
    @NonNull
    public static MainCustomerServiceFeedbackDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the caller's parent and attach flag through unchanged. With attachToRoot true,
        // LayoutInflater adds the inflated view to root during inflation.
        return ViewDataBinding.<MainCustomerServiceFeedbackDetailActivityBinding>inflateInternal(inflater, R.layout.main_customer_service_feedback_detail_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainCustomerServiceFeedbackDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the caller must add the returned
        // root view to a container itself.
        return ViewDataBinding.<MainCustomerServiceFeedbackDetailActivityBinding>inflateInternal(inflater, R.layout.main_customer_service_feedback_detail_activity, null, false, component);
    }
    @NonNull
    public static MainCustomerServiceFeedbackDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackDetailActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects a view that was inflated from
        // main_customer_service_feedback_detail_activity, since the lookup uses that fixed
        // resource id.
        return (MainCustomerServiceFeedbackDetailActivityBinding)bind(component, view, R.layout.main_customer_service_feedback_detail_activity);
    }
}

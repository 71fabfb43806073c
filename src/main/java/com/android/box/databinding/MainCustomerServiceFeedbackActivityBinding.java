/*
 * Exposes the eight views of main_customer_service_feedback_activity as public final fields and
 * offers static factories that inflate the layout or attach to a view inflated from it. The
 * constructor only stores the views a subclass passes in; finding them in the tree is left to that
 * subclass. Each factory ends in ViewDataBinding.inflateInternal or bind with the same layout id,
 * using DataBindingUtil's default component unless one is given.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Feedback form: type, text, media previews and the submit button.
 */
public abstract class MainCustomerServiceFeedbackActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.Button btnFeedbackHistory;
    @NonNull
    public final com.android.basis.widget.EditTextView etContent;
    @NonNull
    public final android.widget.RadioButton rbtnComplaint;
    @NonNull
    public final android.widget.RadioButton rbtnFeedback;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerPreview;
    @NonNull
    public final android.widget.RadioGroup rgroupType;
    @NonNull
    public final android.widget.TextView tvRemind;
    /**
     * Views arrive in alphabetical order of field name. btnCommit and btnFeedbackHistory share a
     * type, as do rbtnComplaint and rbtnFeedback, so a swapped pair would still compile but wire
     * the wrong widgets.
     */
    protected MainCustomerServiceFeedbackActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCommit
        , android.widget.Button btnFeedbackHistory
        , com.android.basis.widget.EditTextView etContent
        , android.widget.RadioButton rbtnComplaint
        , android.widget.RadioButton rbtnFeedback
        , androidx.recyclerview.widget.RecyclerView recyclerPreview
        , android.widget.RadioGroup rgroupType
        , android.widget.TextView tvRemind
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCommit = btnCommit;
        this.btnFeedbackHistory = btnFeedbackHistory;
        this.etContent = etContent;
        this.rbtnComplaint = rbtnComplaint;
        this.rbtnFeedback = rbtnFeedback;
        this.recyclerPreview = recyclerPreview;
        this.rgroupType = rgroupType;
        this.tvRemind = tvRemind;
    }
    @NonNull
    public static MainCustomerServiceFeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root gives the new view its layout params; attachToRoot true also adds the
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects the binding class that DataBindingUtil builds, and the result is
        // returned cast to this type.
        return ViewDataBinding.<MainCustomerServiceFeedbackActivityBinding>inflateInternal(inflater, R.layout.main_customer_service_feedback_activity, root, attachToRoot, component);
    }
    @NonNull
    public static MainCustomerServiceFeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root is returned detached and its XML layout params are
        // not applied.
        return ViewDataBinding.<MainCustomerServiceFeedbackActivityBinding>inflateInternal(inflater, R.layout.main_customer_service_feedback_activity, null, false, component);
    }
    @NonNull
    public static MainCustomerServiceFeedbackActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFeedbackActivityBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Returns the binding already stored on the view's root if there is one; otherwise the
        // view must come from this layout for the cast to hold.
        return (MainCustomerServiceFeedbackActivityBinding)bind(component, view, R.layout.main_customer_service_feedback_activity);
    }
}

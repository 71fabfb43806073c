/*
 * Typed access to the views of the common_dialog_share layout, which are five TextView buttons
 * held in public final fields. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id. Every bind overload ends in ViewDataBinding.bind with the same id. The class is
 * abstract, so the data binding library supplies the concrete subclass that fills the fields. The
 * layout declares no variables, so callers only read the fields, for example to attach click
 * listeners.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Share sheet: WeChat friend, Moments, QQ, Qzone and cancel.
 */
public abstract class CommonDialogShareBinding extends ViewDataBinding {
    /**
     * The five button fields are set once in the constructor and never reassigned. They refer to
     * the views inside the inflated tree itself, so a listener or text set on a field acts on the
     * shown layout.
     */
    @NonNull
    public final android.widget.TextView btnDismiss;
    @NonNull
    public final android.widget.TextView btnShareMoments;
    @NonNull
    public final android.widget.TextView btnShareQq;
    @NonNull
    public final android.widget.TextView btnShareQzone;
    @NonNull
    public final android.widget.TextView btnShareWechat;
    /**
     * The view parameters come in alphabetical field order, not layout order. The subclass must
     * pick each one from its bindings array at the matching slot. _localFieldCount goes straight
     * to ViewDataBinding.
     */
    protected CommonDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnDismiss
        , android.widget.TextView btnShareMoments
        , android.widget.TextView btnShareQq
        , android.widget.TextView btnShareQzone
        , android.widget.TextView btnShareWechat
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDismiss = btnDismiss;
        this.btnShareMoments = btnShareMoments;
        this.btnShareQq = btnShareQq;
        this.btnShareQzone = btnShareQzone;
        this.btnShareWechat = btnShareWechat;
    }
    @NonNull
    public static CommonDialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and delegates to the four-argument
        // overload, which does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload, which inflates with
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogShareBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root has no
        // parent-derived layout parameters until the caller adds it to a container.
        return ViewDataBinding.<CommonDialogShareBinding>inflateInternal(inflater, R.layout.common_dialog_share, null, false, component);
    }
    @NonNull
    public static CommonDialogShareBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogShareBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view is expected to be the root of a common_dialog_share tree. ViewDataBinding.bind
        // resolves the binding through this layout id before the cast.
        return (CommonDialogShareBinding)bind(component, view, R.layout.common_dialog_share);
    }
}

/*
 * Binding type for the comments dialog layout, exposing the list container and the app's BottomBar
 * widget as final fields. The factories inflate R.layout.common_dialog_comments or bind to a tree
 * already inflated from it, and the overloads without a component pass the default component from
 * DataBindingUtil.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Comments sheet: the comment list container and a bottom bar.
 */
public abstract class CommonDialogCommentsBinding extends ViewDataBinding {
    /**
     * Typed as the app's BottomBar widget, so the matching element in the layout must be that
     * class or a subclass of it.
     */
    @NonNull
    public final com.android.box.widget.BottomBar bottomBar;
    @NonNull
    public final android.widget.FrameLayout container;
    /**
     * The subclass passes both views it has found, and the fields are fixed once they are set
     * here.
     */
    protected CommonDialogCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.box.widget.BottomBar bottomBar
        , android.widget.FrameLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomBar = bottomBar;
        this.container = container;
    }
    /**
     * root supplies layout parameters; when attachToRoot is true the tree is also added to it.
     */
    @NonNull
    public static CommonDialogCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogCommentsBinding>inflateInternal(inflater, R.layout.common_dialog_comments, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and returns the tree detached.
     */
    @NonNull
    public static CommonDialogCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogCommentsBinding>inflateInternal(inflater, R.layout.common_dialog_comments, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from common_dialog_comments, because that
     * layout id is matched below.
     */
    @NonNull
    public static CommonDialogCommentsBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonDialogCommentsBinding)bind(component, view, R.layout.common_dialog_comments);
    }
}

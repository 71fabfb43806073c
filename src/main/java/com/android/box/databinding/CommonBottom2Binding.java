/*
 * Binding type for the bottom bar layout of detail screens. The included comment entry is exposed
 * as its own nested binding, layoutComment, so its avatar and hint are reached through that
 * binding's fields; layoutEnd is the container for the end buttons. The factories inflate
 * R.layout.common_bottom2 or bind to an existing tree, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Content of the detail screens' bottom bar: the comment entry and the end buttons.
 */
public abstract class CommonBottom2Binding extends ViewDataBinding {
    /**
     * Holds a binding of the included comment layout rather than a plain view; go through its own
     * fields to reach the views inside.
     */
    @NonNull
    public final com.android.box.databinding.CommonCommentBinding layoutComment;
    @NonNull
    public final android.widget.LinearLayout layoutEnd;
    /**
     * The subclass passes the nested binding and the end container it found, and both fields are
     * fixed from then on.
     */
    protected CommonBottom2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.android.box.databinding.CommonCommentBinding layoutComment
        , android.widget.LinearLayout layoutEnd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutComment = layoutComment;
        this.layoutEnd = layoutEnd;
    }
    /**
     * root supplies layout parameters; when attachToRoot is true the tree is also added to it.
     */
    @NonNull
    public static CommonBottom2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottom2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonBottom2Binding>inflateInternal(inflater, R.layout.common_bottom2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and returns the tree detached.
     */
    @NonNull
    public static CommonBottom2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottom2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonBottom2Binding>inflateInternal(inflater, R.layout.common_bottom2, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from common_bottom2, because that layout id is
     * matched below.
     */
    @NonNull
    public static CommonBottom2Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonBottom2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonBottom2Binding)bind(component, view, R.layout.common_bottom2);
    }
}

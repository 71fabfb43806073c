/*
 * Binding type for the comment entry layout, exposing the avatar image and the hint text as final
 * fields. The factories inflate R.layout.common_comment or bind to a tree already inflated from
 * it. The same layout is also used as an include in the bottom bar, where the containing binding
 * creates this one.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Comment entry of the bottom bar: the user avatar and a hint.
 */
public abstract class CommonCommentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvComment;
    /**
     * The subclass passes in the views it has already found; they stay fixed for the life of the
     * binding.
     */
    protected CommonCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvComment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvComment = tvComment;
    }
    /**
     * root supplies layout parameters; attachToRoot decides whether the tree is also added to it.
     */
    @NonNull
    public static CommonCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonCommentBinding>inflateInternal(inflater, R.layout.common_comment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and returns the tree detached.
     */
    @NonNull
    public static CommonCommentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonCommentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonCommentBinding>inflateInternal(inflater, R.layout.common_comment, null, false, component);
    }
    /**
     * Expects the root of a tree inflated from common_comment, because that layout id is matched
     * below.
     */
    @NonNull
    public static CommonCommentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonCommentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonCommentBinding)bind(component, view, R.layout.common_comment);
    }
}

/*
 * Gives a news row with a small cover its five typed views: cover image, title, time, favour count
 * and comment count, all from R.layout.topnews_item. The static factories come in pairs, and each
 * non-deprecated one adds DataBindingUtil's default component. The deprecated ones reach
 * ViewDataBinding's inflateInternal or bind, which produces the concrete subclass.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * News row with a small cover on the right.
 */
public abstract class TopnewsItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;
    @NonNull
    public final android.widget.TextView tvCommentNumber;
    @NonNull
    public final android.widget.TextView tvFavourNumber;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * This class has the same field names and types as TopnewsItemBigImageBinding, but the two
     * classes are unrelated, so code that handles both rows must treat them separately.
     */
    protected TopnewsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivCover
        , android.widget.TextView tvCommentNumber
        , android.widget.TextView tvFavourNumber
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvCommentNumber = tvCommentNumber;
        this.tvFavourNumber = tvFavourNumber;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
    @NonNull
    public static TopnewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TopnewsItemBinding>inflateInternal(inflater, R.layout.topnews_item, root, attachToRoot, component);
    }
    @NonNull
    public static TopnewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Same layout as the other inflate paths, but with no parent and attachToRoot false, so
        // the caller attaches the root view.
        return ViewDataBinding.<TopnewsItemBinding>inflateInternal(inflater, R.layout.topnews_item, null, false, component);
    }
    @NonNull
    public static TopnewsItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TopnewsItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the existing view; the cast
        // to this type holds when view is a topnews_item root.
        return (TopnewsItemBinding)bind(component, view, R.layout.topnews_item);
    }
}

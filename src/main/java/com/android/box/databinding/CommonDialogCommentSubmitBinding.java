/*
 * Binding type for the comment submit dialog layout. It holds the rating label, rating bar, text
 * field and submit button as final fields. The factories inflate
 * R.layout.common_dialog_comment_submit or bind to a tree already inflated from it, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Comment editor: optional rating, text and the submit button.
 */
public abstract class CommonDialogCommentSubmitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnSubmit;
    /**
     * Typed as the EditTextCompat widget from com.android.basis, so the matching element in the
     * layout must be that class or a subclass of it.
     */
    @NonNull
    public final com.android.basis.widget.EditTextCompat edit;
    @NonNull
    public final android.widget.TextView labelRating;
    @NonNull
    public final android.widget.RatingBar rating;
    /**
     * Parameters come in name order, and a subclass must pass each view in the matching position
     * or a field will hold the wrong view.
     */
    protected CommonDialogCommentSubmitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnSubmit
        , com.android.basis.widget.EditTextCompat edit
        , android.widget.TextView labelRating
        , android.widget.RatingBar rating
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.edit = edit;
        this.labelRating = labelRating;
        this.rating = rating;
    }
    /**
     * root supplies layout parameters, and the new tree is added to it only when attachToRoot is
     * true.
     */
    @NonNull
    public static CommonDialogCommentSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogCommentSubmitBinding>inflateInternal(inflater, R.layout.common_dialog_comment_submit, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and returns the tree detached.
     */
    @NonNull
    public static CommonDialogCommentSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentSubmitBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonDialogCommentSubmitBinding>inflateInternal(inflater, R.layout.common_dialog_comment_submit, null, false, component);
    }
    /**
     * The view must be the root of a tree inflated from this layout, because that layout id is
     * matched below.
     */
    @NonNull
    public static CommonDialogCommentSubmitBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogCommentSubmitBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonDialogCommentSubmitBinding)bind(component, view, R.layout.common_dialog_comment_submit);
    }
}

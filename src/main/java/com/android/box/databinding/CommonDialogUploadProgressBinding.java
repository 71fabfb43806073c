/*
 * Exposes the views of common_dialog_upload_progress as typed final fields. There are two
 * LinearLayout sections, each paired with a title TextView and a ProgressBar, one group for images
 * and one for videos. The inflate overloads resolve to inflateInternal with this layout id, and
 * the bind overloads to ViewDataBinding.bind with the same id. The concrete subclass comes from
 * the data binding library. With no bound variables, callers set titles, progress and section
 * visibility directly through the fields.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Upload progress dialog: one title and bar for images, one for videos.
 */
public abstract class CommonDialogUploadProgressBinding extends ViewDataBinding {
    /**
     * The container fields let a caller show or hide a whole section, with its title and bar, as
     * one view.
     */
    @NonNull
    public final android.widget.LinearLayout layoutImageUpload;
    @NonNull
    public final android.widget.LinearLayout layoutVideoUpload;
    /**
     * Progress bars for the two sections. Their range and values are whatever the caller sets,
     * since nothing here binds them.
     */
    @NonNull
    public final android.widget.ProgressBar progressImage;
    @NonNull
    public final android.widget.ProgressBar progressVideo;
    /**
     * Title text views, one per section. Each sits inside its section's container according to the
     * layout's slot order, with the title before the bar.
     */
    @NonNull
    public final android.widget.TextView tvImageTitle;
    @NonNull
    public final android.widget.TextView tvVideoTitle;
    /**
     * Views are taken in alphabetical field order: the two layouts, the two bars, then the two
     * titles. The subclass must pass its mapped slots in that order.
     */
    protected CommonDialogUploadProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout layoutImageUpload
        , android.widget.LinearLayout layoutVideoUpload
        , android.widget.ProgressBar progressImage
        , android.widget.ProgressBar progressVideo
        , android.widget.TextView tvImageTitle
        , android.widget.TextView tvVideoTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutImageUpload = layoutImageUpload;
        this.layoutVideoUpload = layoutVideoUpload;
        this.progressImage = progressImage;
        this.progressVideo = progressVideo;
        this.tvImageTitle = tvImageTitle;
        this.tvVideoTitle = tvVideoTitle;
    }
    @NonNull
    public static CommonDialogUploadProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogUploadProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root. False uses root, which may be null, only for
        // layout parameters.
        return ViewDataBinding.<CommonDialogUploadProgressBinding>inflateInternal(inflater, R.layout.common_dialog_upload_progress, root, attachToRoot, component);
    }
    @NonNull
    public static CommonDialogUploadProgressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent by way of the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogUploadProgressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the returned root is detached and the caller must add it.
        return ViewDataBinding.<CommonDialogUploadProgressBinding>inflateInternal(inflater, R.layout.common_dialog_upload_progress, null, false, component);
    }
    @NonNull
    public static CommonDialogUploadProgressBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated tree with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonDialogUploadProgressBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of a common_dialog_upload_progress tree, the layout id that
        // ViewDataBinding.bind receives.
        return (CommonDialogUploadProgressBinding)bind(component, view, R.layout.common_dialog_upload_progress);
    }
}

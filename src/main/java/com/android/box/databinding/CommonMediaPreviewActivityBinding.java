/*
 * Typed view holder for common_media_preview_activity, keeping a ViewPager2, an ImageView and a
 * TextView in final fields. The inflate overloads call inflateInternal with this layout id, and
 * the bind overloads call ViewDataBinding.bind with the same id. The concrete subclass comes from
 * the data binding library. Because nothing is bound, the caller supplies the pager adapter, the
 * back-button listener and the indicator text.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.box.R;

/**
 * Holds the views of common_media_preview_activity: the media pager, a back button and the page
 * indicator.
 */
public abstract class CommonMediaPreviewActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from mapped views and never reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvIndicator;

  /**
   * The pager's adapter and page callbacks are left to the caller. A caller updating tvIndicator
   * on page change has to register that callback itself.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Views come in alphabetical order: back button, indicator, pager. The subclass must follow that
   * order when reading its slots.
   */
  protected CommonMediaPreviewActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvIndicator = tvIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static CommonMediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root. Otherwise root, which may be null,
    // supplies only layout parameters.
    return ViewDataBinding.<CommonMediaPreviewActivityBinding>inflateInternal(inflater, R.layout.common_media_preview_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CommonMediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonMediaPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the root detached, ready for use as content.
    return ViewDataBinding.<CommonMediaPreviewActivityBinding>inflateInternal(inflater, R.layout.common_media_preview_activity, null, false, component);
  }

  public static CommonMediaPreviewActivityBinding bind(@NonNull View view) {
    // Binds an existing tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonMediaPreviewActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a common_media_preview_activity tree, the id passed to
    // ViewDataBinding.bind.
    return (CommonMediaPreviewActivityBinding)bind(component, view, R.layout.common_media_preview_activity);
  }
}

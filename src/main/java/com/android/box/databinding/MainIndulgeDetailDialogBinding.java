/*
 * Holds the Button button and the TextView tvDesc of main_indulge_detail_dialog, with static
 * factories that inflate that layout or attach to a view inflated from it. The constructor only
 * stores what a subclass passes in. Every overload reaches ViewDataBinding with
 * R.layout.main_indulge_detail_dialog, using DataBindingUtil's default component unless one is
 * given.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Typed handles to the views of main_indulge_detail_dialog.
 */
public abstract class MainIndulgeDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final TextView tvDesc;

  /**
   * Subclasses pass button first, then tvDesc; _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected MainIndulgeDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static MainIndulgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; with attachToRoot true the view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainIndulgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainIndulgeDetailDialogBinding>inflateInternal(inflater, R.layout.main_indulge_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainIndulgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainIndulgeDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false mean the root is returned detached and its XML layout
    // params are not applied.
    return ViewDataBinding.<MainIndulgeDetailDialogBinding>inflateInternal(inflater, R.layout.main_indulge_detail_dialog, null, false, component);
  }

  public static MainIndulgeDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIndulgeDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding already stored on the view's root if there is one; otherwise the cast
    // needs the view to come from this layout.
    return (MainIndulgeDetailDialogBinding)bind(component, view, R.layout.main_indulge_detail_dialog);
  }
}

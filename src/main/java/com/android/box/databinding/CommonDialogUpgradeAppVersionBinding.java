/*
 * Abstract binding for common_dialog_upgrade_app_version that exposes a Button, a ProgressBar and
 * a TextView as final fields. The inflate overloads all route to inflateInternal with this layout
 * id, and the bind overloads route to ViewDataBinding.bind with the same id. The library provides
 * the concrete subclass, which takes each view from its mapped array. Callers keep the returned
 * object and update the progress bar and description text through the fields themselves, since no
 * variables are bound.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Abstract binding for common_dialog_upgrade_app_version: the release notes, the download progress
 * and the upgrade button. The layout binds no variables.
 */
public abstract class CommonDialogUpgradeAppVersionBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views. None of these fields can be null
   * after construction.
   */
  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDesc;

  /**
   * The views arrive in alphabetical field order: button, progress bar, then text. This differs
   * from the layout's slot order, which the subclass has to reconcile.
   */
  protected CommonDialogUpgradeAppVersionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnUpgrade, ProgressBar progress, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpgrade = btnUpgrade;
    this.progress = progress;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static CommonDialogUpgradeAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogUpgradeAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root may be null and serves only for layout parameters. If true,
    // the new tree is added to it.
    return ViewDataBinding.<CommonDialogUpgradeAppVersionBinding>inflateInternal(inflater, R.layout.common_dialog_upgrade_app_version, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogUpgradeAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by way of the two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogUpgradeAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<CommonDialogUpgradeAppVersionBinding>inflateInternal(inflater, R.layout.common_dialog_upgrade_app_version, null, false, component);
  }

  public static CommonDialogUpgradeAppVersionBinding bind(@NonNull View view) {
    // Binds an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogUpgradeAppVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from common_dialog_upgrade_app_version, the layout id that
    // ViewDataBinding.bind is given.
    return (CommonDialogUpgradeAppVersionBinding)bind(component, view, R.layout.common_dialog_upgrade_app_version);
  }
}

/*
 * Gives typed, non-null access to the splash policy dialog's message text and its agree and
 * disagree buttons. Callers obtain an instance through the static inflate or bind methods. Each
 * overload without a component passes DataBindingUtil's default component to a deprecated
 * overload. That overload asks ViewDataBinding to inflate or bind R.layout.splash_policy_dialog
 * and build the concrete subclass.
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
 * Abstract binding for splash_policy_dialog: the policy message and the agree and disagree
 * buttons. The layout binds no variables.
 */
public abstract class SplashPolicyDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvMessage;

  /**
   * Called by the concrete subclass with views it has already located; the three view references
   * are stored once and, being final, are never reassigned.
   */
  protected SplashPolicyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static SplashPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters.
    return ViewDataBinding.<SplashPolicyDialogBinding>inflateInternal(inflater, R.layout.splash_policy_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SplashPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SplashPolicyDialogBinding>inflateInternal(inflater, R.layout.splash_policy_dialog, null, false, component);
  }

  public static SplashPolicyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashPolicyDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike inflate, this creates no views; it wraps an existing view tree that was inflated from
    // splash_policy_dialog.
    return (SplashPolicyDialogBinding)bind(component, view, R.layout.splash_policy_dialog);
  }
}

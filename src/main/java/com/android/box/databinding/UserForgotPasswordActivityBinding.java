/*
 * Declares the two retrieve buttons that a forgot-password screen exposes, plus static ways to get
 * a binding for layout user_forgot_password_activity. The inflate methods build new views from
 * that layout; the bind methods attach to views already inflated from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call into
 * ViewDataBinding.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

public abstract class UserForgotPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailRetrieve;

  @NonNull
  public final Button btnMobileRetrieve;

  protected UserForgotPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEmailRetrieve, Button btnMobileRetrieve) {
    // _localFieldCount is how many observable fields the concrete subclass tracks; the buttons are
    // stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailRetrieve = btnEmailRetrieve;
    this.btnMobileRetrieve = btnMobileRetrieve;
  }

  @NonNull
  public static UserForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.user_forgot_password_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserForgotPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned views have no parent until the caller
    // adds them.
    return ViewDataBinding.<UserForgotPasswordActivityBinding>inflateInternal(inflater, R.layout.user_forgot_password_activity, null, false, component);
  }

  public static UserForgotPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserForgotPasswordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding type for view; the cast assumes view was inflated from this
    // layout.
    return (UserForgotPasswordActivityBinding)bind(component, view, R.layout.user_forgot_password_activity);
  }
}

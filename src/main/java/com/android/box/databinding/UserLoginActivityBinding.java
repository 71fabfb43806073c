/*
 * Declares the login screen's binding type, which holds a LoginViewModel and five clickable views:
 * four text buttons and a back image. It also offers static inflate and bind helpers for layout
 * user_login_activity. The view model sits in the protected mViewModel field and is read through
 * getViewModel, while setting it is left to a concrete subclass. Overloads without a component
 * forward DataBindingUtil's default component to the deprecated variants, which call into
 * ViewDataBinding.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;
import com.android.box.ui.user.login.LoginViewModel;

public abstract class UserLoginActivityBinding extends ViewDataBinding {
  @Bindable
  protected LoginViewModel mViewModel;

  @NonNull
  public final TextView btnForgetPassword;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final ImageView ibtnBack;

  protected UserLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnForgetPassword, TextView btnPrivacyPolicy, TextView btnRegister,
      TextView btnUserAgreement, ImageView ibtnBack) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks; each view
    // is kept exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPassword = btnForgetPassword;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnRegister = btnRegister;
    this.btnUserAgreement = btnUserAgreement;
    this.ibtnBack = ibtnBack;
  }

  /**
   * Implemented by the concrete binding; getViewModel reflects only what that implementation
   * stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<UserLoginActivityBinding>inflateInternal(inflater, R.layout.user_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view somewhere itself.
    return ViewDataBinding.<UserLoginActivityBinding>inflateInternal(inflater, R.layout.user_login_activity, null, false, component);
  }

  public static UserLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserLoginActivityBinding)bind(component, view, R.layout.user_login_activity);
  }
}

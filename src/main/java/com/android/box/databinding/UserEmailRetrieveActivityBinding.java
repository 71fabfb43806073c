/*
 * Base binding type for the email retrieve screen layout. It exposes the CountdownView button that
 * requests an email code and holds a bindable EmailRetrieveViewModel in mViewModel. setViewModel
 * is left to subclasses, and getViewModel only reads the stored field. Every static inflate
 * overload without a component passes DataBindingUtil's default component to inflateInternal with
 * R.layout.user_email_retrieve_activity. bind resolves an already inflated view through
 * ViewDataBinding.bind with the same layout id.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basis.widget.CountdownView;
import com.android.box.R;
import com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel;

/**
 * Abstract binding for the user_email_retrieve_activity layout. It holds the email retrieve view
 * model and the code button the screen starts counting down.
 */
public abstract class UserEmailRetrieveActivityBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView btnAcquireEmailCode;

  @Bindable
  protected EmailRetrieveViewModel mViewModel;

  protected UserEmailRetrieveActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView btnAcquireEmailCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcquireEmailCode = btnAcquireEmailCode;
  }

  /**
   * Each concrete subclass decides how the model reaches the views; this class only declares the
   * setter.
   */
  public abstract void setViewModel(@Nullable EmailRetrieveViewModel viewModel);

  @Nullable
  public EmailRetrieveViewModel getViewModel() {
    // Returns the stored field as is, so it is null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static UserEmailRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEmailRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root or attachToRoot false leaves the view detached for the caller to add.
    return ViewDataBinding.<UserEmailRetrieveActivityBinding>inflateInternal(inflater, R.layout.user_email_retrieve_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserEmailRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEmailRetrieveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and without attaching.
    return ViewDataBinding.<UserEmailRetrieveActivityBinding>inflateInternal(inflater, R.layout.user_email_retrieve_activity, null, false, component);
  }

  public static UserEmailRetrieveActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserEmailRetrieveActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding type the library builds for the view, so the cast to
    // this type holds.
    return (UserEmailRetrieveActivityBinding)bind(component, view, R.layout.user_email_retrieve_activity);
  }
}

/*
 * Declares the typed binding for the identity-auth screen layout: it keeps the reminder text view
 * and the bound view model, and offers inflate and bind factories that all resolve to the same
 * layout resource. The view model setter is abstract so the implementing class can mark its dirty
 * flag and schedule a rebind, while getViewModel just returns the stored field.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;
import com.android.box.ui.game.indulge.IdNoAuthViewModel;

/**
 * Binding of main_indulge_identity_auth_activity: name and id number inputs bound to the view
 * model, the submit button, and the reminder text.
 */
public abstract class MainIndulgeIdentityAuthActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvRemind;

  /**
   * Stored here but written by the implementing class's setViewModel; null until a view model is
   * set.
   */
  @Bindable
  protected IdNoAuthViewModel mViewModel;

  protected MainIndulgeIdentityAuthActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRemind = tvRemind;
  }

  public abstract void setViewModel(@Nullable IdNoAuthViewModel viewModel);

  @Nullable
  public IdNoAuthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MainIndulgeIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainIndulgeIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainIndulgeIdentityAuthActivityBinding>inflateInternal(inflater, R.layout.main_indulge_identity_auth_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MainIndulgeIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainIndulgeIdentityAuthActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view is returned unattached and gets no parent
    // layout params.
    return ViewDataBinding.<MainIndulgeIdentityAuthActivityBinding>inflateInternal(inflater, R.layout.main_indulge_identity_auth_activity, null, false, component);
  }

  public static MainIndulgeIdentityAuthActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainIndulgeIdentityAuthActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from main_indulge_identity_auth_activity for the returned binding to be
    // of this type.
    return (MainIndulgeIdentityAuthActivityBinding)bind(component, view, R.layout.main_indulge_identity_auth_activity);
  }
}

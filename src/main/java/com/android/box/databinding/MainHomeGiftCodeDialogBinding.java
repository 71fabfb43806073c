/*
 * Exposes three views of main_home_gift_code_dialog as public final fields, plus static factories
 * that inflate that layout or attach to a view inflated from it. The constructor only stores the
 * views a subclass passes in. Each inflate overload reaches ViewDataBinding.inflateInternal and
 * each bind overload reaches ViewDataBinding.bind with that layout id, using DataBindingUtil's
 * default component unless one is given.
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
 * Abstract binding for main_home_gift_code_dialog: the gift code text and its two buttons. The
 * layout binds no variables.
 */
public abstract class MainHomeGiftCodeDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final TextView tvGiftCode;

  /**
   * btnCancel and btnCopy are both Buttons, so a subclass that swaps them still compiles but wires
   * the wrong buttons.
   */
  protected MainHomeGiftCodeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnCopy, TextView tvGiftCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnCopy = btnCopy;
    this.tvGiftCode = tvGiftCode;
  }

  @NonNull
  public static MainHomeGiftCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the dialog view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeGiftCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeGiftCodeDialogBinding>inflateInternal(inflater, R.layout.main_home_gift_code_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeGiftCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the dialog root is detached and its XML layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeGiftCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeGiftCodeDialogBinding>inflateInternal(inflater, R.layout.main_home_gift_code_dialog, null, false, component);
  }

  public static MainHomeGiftCodeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeGiftCodeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns any binding already stored on the view's root; otherwise the cast needs the view to
    // come from this layout.
    return (MainHomeGiftCodeDialogBinding)bind(component, view, R.layout.main_home_gift_code_dialog);
  }
}

/*
 * Base binding type for the nickname dialog layout. It exposes the cancel button, the confirm
 * button and the nickname EditText as final fields that the constructor sets once. Every inflate
 * overload that takes no component passes DataBindingUtil's default component and ends in
 * inflateInternal with R.layout.user_edit_nickname_dialog. bind does the same through
 * ViewDataBinding.bind with that layout id.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Abstract binding for user_edit_nickname_dialog: the nickname field and its two buttons. The
 * layout binds no variables.
 */
public abstract class UserEditNicknameDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNickname;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. The views arrive
   * already found, so this constructor only stores them.
   */
  protected UserEditNicknameDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnConfirm, EditText etNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.etNickname = etNickname;
  }

  @NonNull
  public static UserEditNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEditNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A null root leaves it detached
    // and without layout params from a parent.
    return ViewDataBinding.<UserEditNicknameDialogBinding>inflateInternal(inflater, R.layout.user_edit_nickname_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static UserEditNicknameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEditNicknameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached with no parent, so the caller adds the view itself, for example as
    // dialog content.
    return ViewDataBinding.<UserEditNicknameDialogBinding>inflateInternal(inflater, R.layout.user_edit_nickname_dialog, null, false, component);
  }

  public static UserEditNicknameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserEditNicknameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding type to create for the view,
    // which is why the cast to this type holds.
    return (UserEditNicknameDialogBinding)bind(component, view, R.layout.user_edit_nickname_dialog);
  }
}

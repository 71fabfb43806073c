/*
 * Exposes two LinearLayout rows plus the avatar image and the nickname text as final fields for
 * R.layout.user_edit_activity. The non-deprecated inflate and bind methods look up
 * DataBindingUtil's default component and pass it to deprecated twins that call ViewDataBinding.
 * The library then builds the concrete subclass, which supplies the four views to the protected
 * constructor.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Abstract binding for user_edit_activity: the avatar and nickname rows. The layout binds no
 * variables.
 */
public abstract class UserEditActivityBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnEditNickname;

  @NonNull
  public final LinearLayout btnEditUserAvatar;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvNickname;

  /**
   * Argument order is alphabetical by field name, and a subclass must pass its views in that
   * order.
   */
  protected UserEditActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEditNickname, LinearLayout btnEditUserAvatar, ImageView ivUserAvatar,
      TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditNickname = btnEditNickname;
    this.btnEditUserAvatar = btnEditUserAvatar;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the new root is added to
    // root or only takes its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserEditActivityBinding>inflateInternal(inflater, R.layout.user_edit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned root is detached, and its root layout attributes are not applied to
    // a container.
    return ViewDataBinding.<UserEditActivityBinding>inflateInternal(inflater, R.layout.user_edit_activity, null, false, component);
  }

  public static UserEditActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserEditActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated user_edit_activity root instead of inflating a new one; the result
    // is cast to this type.
    return (UserEditActivityBinding)bind(component, view, R.layout.user_edit_activity);
  }
}

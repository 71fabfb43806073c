/*
 * Gives typed access to the eight views of the circles_chat_create_room_activity layout, plus a
 * bindable CreateRoomViewModel slot. The constructor fixes the view references; the view model is
 * the only value that can change afterwards, applied through the abstract setViewModel and read
 * back with getViewModel. The inflate overloads use ViewDataBinding.inflateInternal and bind wraps
 * a view already inflated from this layout, with DataBindingUtil.getDefaultComponent() filling in
 * any missing component.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basis.widget.EditTextView;
import com.android.box.R;
import com.android.box.ui.circles.chat.create.CreateRoomViewModel;

public abstract class CirclesChatCreateRoomActivityBinding extends ViewDataBinding {
  @Bindable
  protected CreateRoomViewModel mViewModel;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditTextView etGroupAim;

  @NonNull
  public final EditTextView etGroupName;

  @NonNull
  public final EditTextView etGroupYy;

  @NonNull
  public final ImageView ibtnGroupCover;

  @NonNull
  public final ImageView ibtnGroupLogo;

  @NonNull
  public final ImageView ivGroupCover;

  @NonNull
  public final ImageView ivGroupLogo;

  /**
   * After the required super call, each of the eight views is stored once in a final field; the
   * view model is not among the constructor's arguments.
   */
  protected CirclesChatCreateRoomActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, EditTextView etGroupAim, EditTextView etGroupName,
      EditTextView etGroupYy, ImageView ibtnGroupCover, ImageView ibtnGroupLogo,
      ImageView ivGroupCover, ImageView ivGroupLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etGroupAim = etGroupAim;
    this.etGroupName = etGroupName;
    this.etGroupYy = etGroupYy;
    this.ibtnGroupCover = ibtnGroupCover;
    this.ibtnGroupLogo = ibtnGroupLogo;
    this.ivGroupCover = ivGroupCover;
    this.ivGroupLogo = ivGroupLogo;
  }

  /**
   * Abstract, so each concrete binding supplies how a new model is applied; null is allowed.
   */
  public abstract void setViewModel(@Nullable CreateRoomViewModel viewModel);

  @Nullable
  public CreateRoomViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static CirclesChatCreateRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatCreateRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatCreateRoomActivityBinding>inflateInternal(inflater, R.layout.circles_chat_create_room_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static CirclesChatCreateRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatCreateRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatCreateRoomActivityBinding>inflateInternal(inflater, R.layout.circles_chat_create_room_activity, null, false, component);
  }

  public static CirclesChatCreateRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
   * this type.
   */
  @Deprecated
  public static CirclesChatCreateRoomActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CirclesChatCreateRoomActivityBinding)bind(component, view, R.layout.circles_chat_create_room_activity);
  }
}

/*
 * Gives typed access to the two views of the circles_chat_all_room_join_error_dialog layout, a
 * button and a description text. Instances come from the inflate overloads, which inflate the
 * layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class CirclesChatAllRoomJoinErrorDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvDescription;

  /**
   * The super call must come first; the two views are then fixed in final fields for the binding's
   * lifetime.
   */
  protected CirclesChatAllRoomJoinErrorDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvDescription = tvDescription;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static CirclesChatAllRoomJoinErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component, typed as Object.
   */
  @Deprecated
  @NonNull
  public static CirclesChatAllRoomJoinErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatAllRoomJoinErrorDialogBinding>inflateInternal(inflater, R.layout.circles_chat_all_room_join_error_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static CirclesChatAllRoomJoinErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatAllRoomJoinErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatAllRoomJoinErrorDialogBinding>inflateInternal(inflater, R.layout.circles_chat_all_room_join_error_dialog, null, false, component);
  }

  public static CirclesChatAllRoomJoinErrorDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
   * this type.
   */
  @Deprecated
  public static CirclesChatAllRoomJoinErrorDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CirclesChatAllRoomJoinErrorDialogBinding)bind(component, view, R.layout.circles_chat_all_room_join_error_dialog);
  }
}

/*
 * Gives typed access to the button and description text of the circles_chat_create_room_ack_dialog
 * layout. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * bind wraps a view that was already inflated from it. Overloads without a component argument take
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

public abstract class CirclesChatCreateRoomAckDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvDescription;

  /**
   * After the required super call, the two views are stored once in final fields.
   */
  protected CirclesChatCreateRoomAckDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvDescription = tvDescription;
  }

  /**
   * root may be null; with attachToRoot false, a non-null root only supplies layout parameters.
   */
  @NonNull
  public static CirclesChatCreateRoomAckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component, typed as Object.
   */
  @Deprecated
  @NonNull
  public static CirclesChatCreateRoomAckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatCreateRoomAckDialogBinding>inflateInternal(inflater, R.layout.circles_chat_create_room_ack_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CirclesChatCreateRoomAckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatCreateRoomAckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatCreateRoomAckDialogBinding>inflateInternal(inflater, R.layout.circles_chat_create_room_ack_dialog, null, false, component);
  }

  public static CirclesChatCreateRoomAckDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a general ViewDataBinding for this layout id; the cast narrows it.
   */
  @Deprecated
  public static CirclesChatCreateRoomAckDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CirclesChatCreateRoomAckDialogBinding)bind(component, view, R.layout.circles_chat_create_room_ack_dialog);
  }
}

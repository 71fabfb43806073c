/*
 * Gives code typed, final access to the description dialog's Button and TextView, plus static
 * factories to obtain a binding for that layout. Each inflate and bind path ends in a
 * ViewDataBinding helper given R.layout.circles_chat_room_description_dialog, and that helper
 * builds the concrete binding. The overloads without a component argument only supply
 * DataBindingUtil's default component and delegate. The constructor sets both view fields once, so
 * callers can read them right after any factory returns.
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
 * Holds the views of circles_chat_room_description_dialog: a description text and a commit button.
 */
public abstract class CirclesChatRoomDescriptionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView tvDescription;

  /**
   * Hands the component, root and local field count to ViewDataBinding first, then stores the
   * views that the caller already resolved.
   */
  protected CirclesChatRoomDescriptionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCommit, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.tvDescription = tvDescription;
  }

  /**
   * When root is given it supplies layout parameters for the inflated root, and the view is added
   * to it only if attachToRoot is true.
   */
  @NonNull
  public static CirclesChatRoomDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomDescriptionDialogBinding>inflateInternal(inflater, R.layout.circles_chat_room_description_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the dialog's root view comes back detached.
   */
  @NonNull
  public static CirclesChatRoomDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomDescriptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomDescriptionDialogBinding>inflateInternal(inflater, R.layout.circles_chat_room_description_dialog, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CirclesChatRoomDescriptionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesChatRoomDescriptionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from circles_chat_room_description_dialog,
    // the layout id passed alongside it.
    return (CirclesChatRoomDescriptionDialogBinding)bind(component, view, R.layout.circles_chat_room_description_dialog);
  }
}

/*
 * Binding type for the room creation layout. It declares no view fields, so callers reach the tree
 * only through the root held by ViewDataBinding. The static factories inflate
 * R.layout.circles_room_create_activity or bind to a tree already inflated from it, and the
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Binding of circles_room_create_activity. The layout has no views with ids, so there are no fields.
 */
public abstract class CirclesRoomCreateActivityBinding extends ViewDataBinding {
  /**
   * Stores nothing beyond what ViewDataBinding keeps; _localFieldCount sets the size of the table
   * of observed fields.
   */
  protected CirclesRoomCreateActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * root supplies layout parameters, and the new tree is added to it only when attachToRoot is
   * true.
   */
  @NonNull
  public static CirclesRoomCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesRoomCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesRoomCreateActivityBinding>inflateInternal(inflater, R.layout.circles_room_create_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static CirclesRoomCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesRoomCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesRoomCreateActivityBinding>inflateInternal(inflater, R.layout.circles_room_create_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, because the layout id below is
   * matched against it.
   */
  public static CirclesRoomCreateActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesRoomCreateActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CirclesRoomCreateActivityBinding)bind(component, view, R.layout.circles_room_create_activity);
  }
}

/*
 * Binding for game_appointment_activity that exposes a TextView button, a RecyclerView and a
 * SmartRefreshLayout as final fields. Each inflate overload ends in inflateInternal with this
 * layout id, and each bind overload ends in ViewDataBinding.bind with the same id. The concrete
 * subclass comes from the data binding library. With no variables bound, the caller wires the list
 * adapter, the refresh and load callbacks, and the button's click handling through these fields.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Typed handles to the views of game_appointment_activity.
 */
public abstract class GameAppointmentActivityBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never null afterward.
   */
  @NonNull
  public final TextView btnMineAppointment;

  @NonNull
  public final RecyclerView recycler;

  /**
   * SmartRefreshLayout is the pull-to-refresh container. Finishing a refresh or load is up to the
   * caller, because nothing here touches it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Views are passed in alphabetical field order: button, list, then refresh container.
   */
  protected GameAppointmentActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnMineAppointment, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMineAppointment = btnMineAppointment;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GameAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root. With false, root, which may be null, gives only
    // layout parameters.
    return ViewDataBinding.<GameAppointmentActivityBinding>inflateInternal(inflater, R.layout.game_appointment_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAppointmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root for use as activity content.
    return ViewDataBinding.<GameAppointmentActivityBinding>inflateInternal(inflater, R.layout.game_appointment_activity, null, false, component);
  }

  public static GameAppointmentActivityBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAppointmentActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a game_appointment_activity tree, whose id ViewDataBinding.bind
    // uses.
    return (GameAppointmentActivityBinding)bind(component, view, R.layout.game_appointment_activity);
  }
}

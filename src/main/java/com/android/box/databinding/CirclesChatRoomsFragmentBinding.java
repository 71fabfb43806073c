/*
 * Exposes the rooms fragment's RecyclerView and its SmartRefreshLayout as final, typed fields, and
 * offers the static factories that produce the binding. All inflate and bind overloads end in
 * ViewDataBinding helpers keyed by R.layout.circles_chat_rooms_fragment. Overloads without a
 * component argument delegate with DataBindingUtil's default component. Unlike the other layouts
 * in this package, the refreshLayout field is the root view itself, so getRoot and refreshLayout
 * refer to the same view.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of circles_chat_rooms_fragment. The refresh layout is the root view.
 */
public abstract class CirclesChatRoomsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Initialises the base binding first, then stores the list and the refresh layout.
   */
  protected CirclesChatRoomsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The inflated root is added to root only if attachToRoot is true; a non-null root still lends
   * layout parameters.
   */
  @NonNull
  public static CirclesChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomsFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_rooms_fragment, root, attachToRoot, component);
  }

  /**
   * No parent is given and nothing is attached, so the refresh layout comes back on its own.
   */
  @NonNull
  public static CirclesChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomsFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_rooms_fragment, null, false, component);
  }

  /**
   * Binds an already inflated rooms layout instead of creating a new one.
   */
  public static CirclesChatRoomsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesChatRoomsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view coming from circles_chat_rooms_fragment, the layout id handed
    // to bind.
    return (CirclesChatRoomsFragmentBinding)bind(component, view, R.layout.circles_chat_rooms_fragment);
  }
}

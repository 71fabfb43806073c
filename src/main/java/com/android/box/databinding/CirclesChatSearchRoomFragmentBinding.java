/*
 * Gives typed, final access to the search room fragment's RecyclerView and the static means to
 * create that binding. Each factory goes through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.circles_chat_search_room_fragment. Overloads without a
 * component supply DataBindingUtil's default component and forward. The recycler field is set once
 * in the constructor and refers to a view inside the binding's root.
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

/**
 * Holds the views of circles_chat_search_room_fragment: the result list.
 */
public abstract class CirclesChatSearchRoomFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Sets up the parent with component, root and field count, then stores the list.
   */
  protected CirclesChatSearchRoomFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * A given root supplies layout parameters, and the view is attached to it only when attachToRoot
   * is true.
   */
  @NonNull
  public static CirclesChatSearchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatSearchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatSearchRoomFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_search_room_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, returning a detached root.
   */
  @NonNull
  public static CirclesChatSearchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatSearchRoomFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatSearchRoomFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_search_room_fragment, null, false, component);
  }

  /**
   * Wraps an existing search room view tree rather than inflating anew.
   */
  public static CirclesChatSearchRoomFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesChatSearchRoomFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from circles_chat_search_room_fragment, the
    // layout id given to bind.
    return (CirclesChatSearchRoomFragmentBinding)bind(component, view, R.layout.circles_chat_search_room_fragment);
  }
}

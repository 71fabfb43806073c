/*
 * Gives typed, final access to the rank fragment's three Buttons, its RecyclerView and the
 * SmartRefreshLayout around it, along with the static ways to obtain that binding. Each inflate or
 * bind call ends in a ViewDataBinding helper with R.layout.circles_chat_room_rank_fragment, which
 * builds the concrete binding. Overloads that omit the component fill in DataBindingUtil's default
 * one and delegate. The constructor sets all five view fields once, so they are ready as soon as a
 * factory returns.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of circles_chat_room_rank_fragment: three action buttons and the paged list.
 */
public abstract class CirclesChatRoomRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAllRoom;

  @NonNull
  public final Button btnCreateRoom;

  @NonNull
  public final Button btnRoomDescription;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parent is initialised with component, root and field count before the five views are
   * assigned, in parameter order.
   */
  protected CirclesChatRoomRankFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAllRoom, Button btnCreateRoom, Button btnRoomDescription,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllRoom = btnAllRoom;
    this.btnCreateRoom = btnCreateRoom;
    this.btnRoomDescription = btnRoomDescription;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * If root is non-null it provides layout parameters, and the inflated view is attached to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static CirclesChatRoomRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomRankFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_room_rank_fragment, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and no attachment, so the rank fragment root is returned detached.
   */
  @NonNull
  public static CirclesChatRoomRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatRoomRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatRoomRankFragmentBinding>inflateInternal(inflater, R.layout.circles_chat_room_rank_fragment, null, false, component);
  }

  /**
   * Creates a binding over views that already exist instead of inflating new ones.
   */
  public static CirclesChatRoomRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesChatRoomRankFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast assumes the view was inflated from circles_chat_room_rank_fragment, the layout id
    // sent to bind.
    return (CirclesChatRoomRankFragmentBinding)bind(component, view, R.layout.circles_chat_room_rank_fragment);
  }
}

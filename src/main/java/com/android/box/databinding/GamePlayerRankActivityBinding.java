/*
 * Holds references to the RecyclerView and SmartRefreshLayout of game_player_rank_activity, and
 * offers static factories that inflate the layout or bind to an inflated view. Each factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.game_player_rank_activity, which
 * returns the concrete binding.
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
 * Typed handles to the views of game_player_rank_activity.
 */
public abstract class GamePlayerRankActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stores the views picked and cast by the subclass. recycler comes first here even though the
   * refresh layout has the lower slot in the subclass.
   */
  protected GamePlayerRankActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static GamePlayerRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default DataBindingComponent. With attachToRoot true, the view is also attached to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePlayerRankActivityBinding>inflateInternal(inflater, R.layout.game_player_rank_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GamePlayerRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater does not apply the layout_* attributes declared on the
    // layout root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePlayerRankActivityBinding>inflateInternal(inflater, R.layout.game_player_rank_activity, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated game_player_rank_activity layout.
   */
  public static GamePlayerRankActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePlayerRankActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePlayerRankActivityBinding)bind(component, view, R.layout.game_player_rank_activity);
  }
}

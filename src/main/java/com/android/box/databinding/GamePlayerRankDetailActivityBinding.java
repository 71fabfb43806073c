/*
 * Holds references to six views of game_player_rank_detail_activity: a BottomBar, a FrameLayout,
 * two RecyclerViews, a Toolbar and a TextView. It also offers static factories that create a
 * binding for that layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.game_player_rank_detail_activity, which returns the concrete
 * binding. The fields are final, so each keeps the view given at construction.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.widget.BottomBar;

/**
 * Typed handles to the views of game_player_rank_detail_activity.
 */
public abstract class GamePlayerRankDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout layoutComment;

  @NonNull
  public final RecyclerView recyclerPreview;

  @NonNull
  public final RecyclerView recyclerReward;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPlayerName;

  /**
   * Only assigns the six views in parameter order. A concrete subclass supplies them already cast,
   * so each parameter type must match its widget in the layout, including the BottomBar from
   * com.android.box.widget. _localFieldCount sizes the set of observed fields.
   */
  protected GamePlayerRankDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBar bottomBar, FrameLayout layoutComment, RecyclerView recyclerPreview, RecyclerView recyclerReward, Toolbar toolbar, TextView tvPlayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.layoutComment = layoutComment;
    this.recyclerPreview = recyclerPreview;
    this.recyclerReward = recyclerReward;
    this.toolbar = toolbar;
    this.tvPlayerName = tvPlayerName;
  }

  @NonNull
  public static GamePlayerRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent. When attachToRoot is true, the inflated view is
    // added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because it takes the component as a plain Object. The non-deprecated overloads
    // forward here with the default component.
    return ViewDataBinding.<GamePlayerRankDetailActivityBinding>inflateInternal(inflater, R.layout.game_player_rank_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GamePlayerRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_* attributes on the layout root are not applied by
    // LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerRankDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GamePlayerRankDetailActivityBinding>inflateInternal(inflater, R.layout.game_player_rank_detail_activity, null, false, component);
  }

  public static GamePlayerRankDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePlayerRankDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GamePlayerRankDetailActivityBinding)bind(component, view, R.layout.game_player_rank_detail_activity);
  }
}

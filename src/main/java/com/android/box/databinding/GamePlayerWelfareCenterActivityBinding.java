/*
 * Gives typed access to the TabLayout and ViewPager of game_player_welfare_center_activity, and
 * offers static factories that inflate or bind that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). bind attaches to a view tree that already holds this
 * layout. The views arrive through the constructor, so a subclass must locate them before calling
 * it.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of game_player_welfare_center_activity.
 */
public abstract class GamePlayerWelfareCenterActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * views are stored exactly as passed.
   */
  protected GamePlayerWelfareCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * attachToRoot works as in LayoutInflater: when true, the new tree is added to root.
   */
  @NonNull
  public static GamePlayerWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GamePlayerWelfareCenterActivityBinding>inflateInternal(inflater, R.layout.game_player_welfare_center_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GamePlayerWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GamePlayerWelfareCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the tree is not attached, and the root's layout params from a parent are
    // not applied.
    return ViewDataBinding.<GamePlayerWelfareCenterActivityBinding>inflateInternal(inflater, R.layout.game_player_welfare_center_activity, null, false, component);
  }

  public static GamePlayerWelfareCenterActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GamePlayerWelfareCenterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view, so the view must have been
    // inflated from game_player_welfare_center_activity.
    return (GamePlayerWelfareCenterActivityBinding)bind(component, view, R.layout.game_player_welfare_center_activity);
  }
}

/*
 * Holds references to the two views of game_championship_activity, a RadioGroup named tab and a
 * ViewPager, and offers static factories that inflate that layout or bind to an already inflated
 * view. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.game_championship_activity, which returns the concrete binding.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;

/**
 * Typed handles to the views of game_championship_activity.
 */
public abstract class GameChampionshipActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the two views the subclass picks and casts from its mapped array. If either widget type
   * changes in the layout, this parameter and its field must change with it.
   */
  protected GameChampionshipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GameChampionshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent. When attachToRoot is true, the new view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameChampionshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameChampionshipActivityBinding>inflateInternal(inflater, R.layout.game_championship_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameChampionshipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_* attributes on the layout root are not applied by
    // LayoutInflater.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameChampionshipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameChampionshipActivityBinding>inflateInternal(inflater, R.layout.game_championship_activity, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated game_championship_activity layout.
   */
  public static GameChampionshipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameChampionshipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameChampionshipActivityBinding)bind(component, view, R.layout.game_championship_activity);
  }
}

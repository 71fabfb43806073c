/*
 * Gives typed access to the views of game_version_detail_activity: an ImageView, four TextViews, a
 * download Button, a preview RecyclerView, a TabLayout with its ViewPager, and a BottomBar. Static
 * factories inflate the layout or bind an existing tree of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The views come in through the constructor, so a subclass
 * must find them all before calling it. The fields are final and fixed for the life of the
 * binding.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.widget.BottomBar;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the views of game_version_detail_activity.
 */
public abstract class GameVersionDetailActivityBinding extends ViewDataBinding {
  /**
   * Marked non-null: a subclass must pass a view that exists in the layout.
   */
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final RecyclerView recyclerPreview;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAppointmentsDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameScore;

  /**
   * Paired with tab in the same layout. Any linking of the two is done by code that uses this
   * binding.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * The parameters are in alphabetical field order, so a subclass must pass each view in exactly
   * this order. _localFieldCount is how many observable slots it will use.
   */
  protected GameVersionDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomBar bottomBar, Button btnDownload, ImageView ivGameIcon, RecyclerView recyclerPreview, TabLayout tab, TextView tvAppointmentsDesc, TextView tvDesc, TextView tvGameName, TextView tvGameScore, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.btnDownload = btnDownload;
    this.ivGameIcon = ivGameIcon;
    this.recyclerPreview = recyclerPreview;
    this.tab = tab;
    this.tvAppointmentsDesc = tvAppointmentsDesc;
    this.tvDesc = tvDesc;
    this.tvGameName = tvGameName;
    this.tvGameScore = tvGameScore;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true, the new tree is added to root; with false, root only supplies layout
   * params.
   */
  @NonNull
  public static GameVersionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameVersionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates game_version_detail_activity with the given binding component.
    return ViewDataBinding.<GameVersionDetailActivityBinding>inflateInternal(inflater, R.layout.game_version_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameVersionDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameVersionDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree stays detached and receives no parent layout params.
    return ViewDataBinding.<GameVersionDetailActivityBinding>inflateInternal(inflater, R.layout.game_version_detail_activity, null, false, component);
  }

  public static GameVersionDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameVersionDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view. The view must have been
    // inflated from game_version_detail_activity.
    return (GameVersionDetailActivityBinding)bind(component, view, R.layout.game_version_detail_activity);
  }
}

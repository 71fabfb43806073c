/*
 * Exposes the circles home screen's TabLayout and ViewPager as final, typed fields, and supplies
 * the static factories for the binding. Each inflate or bind path ends in a ViewDataBinding helper
 * keyed by R.layout.circles_home_activity. The overloads without a component only add
 * DataBindingUtil's default component and delegate. Both fields are assigned once in the
 * constructor and are ready when a factory returns.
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
 * Holds the views of circles_home_activity: the top TabLayout and the ViewPager it follows.
 */
public abstract class CirclesHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Initialises the base binding, then stores the tab layout and the pager.
   */
  protected CirclesHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * The inflated view is attached to root only if attachToRoot is true; a non-null root still
   * supplies layout parameters.
   */
  @NonNull
  public static CirclesHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesHomeActivityBinding>inflateInternal(inflater, R.layout.circles_home_activity, root, attachToRoot, component);
  }

  /**
   * Passes no parent and no attachment, so the home root view is returned detached.
   */
  @NonNull
  public static CirclesHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesHomeActivityBinding>inflateInternal(inflater, R.layout.circles_home_activity, null, false, component);
  }

  /**
   * Binds a home layout that has already been inflated.
   */
  public static CirclesHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from circles_home_activity, the layout id given to bind.
    return (CirclesHomeActivityBinding)bind(component, view, R.layout.circles_home_activity);
  }
}

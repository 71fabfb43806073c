/*
 * Gives typed, final access to the hot video screen's RadioGroup tab strip and ViewPager, and to
 * the static factories that create the binding. All inflate and bind calls resolve to
 * ViewDataBinding helpers with R.layout.circles_hot_video_activity. Overloads without a component
 * argument supply DataBindingUtil's default component and forward. The two fields are set once in
 * the constructor and refer to views inside the returned root.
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
 * Holds the views of circles_hot_video_activity: the RadioGroup tab strip and its ViewPager.
 */
public abstract class CirclesHotVideoActivityBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Sets up the parent binding first, then stores the radio group and the pager.
   */
  protected CirclesHotVideoActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * A non-null root supplies layout parameters, and the view is attached to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static CirclesHotVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHotVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesHotVideoActivityBinding>inflateInternal(inflater, R.layout.circles_hot_video_activity, root, attachToRoot, component);
  }

  /**
   * With a null parent and no attachment, the hot video root comes back detached.
   */
  @NonNull
  public static CirclesHotVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHotVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesHotVideoActivityBinding>inflateInternal(inflater, R.layout.circles_hot_video_activity, null, false, component);
  }

  /**
   * Creates a binding over an existing hot video view tree instead of inflating one.
   */
  public static CirclesHotVideoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesHotVideoActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds only for a view inflated from circles_hot_video_activity, the layout id
    // passed to bind.
    return (CirclesHotVideoActivityBinding)bind(component, view, R.layout.circles_hot_video_activity);
  }
}

/*
 * Exposes the three views of the hot video detail layout as final fields, and offers static
 * factories that either inflate R.layout.circles_hot_video_detail_activity or attach to a tree
 * already inflated from it. Every factory ends in ViewDataBinding, which chooses the concrete
 * binding class for that layout id. The overloads without a component pass the default component
 * from DataBindingUtil.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the views of circles_hot_video_detail_activity: the vertical video pager inside a refresh
 * layout, and the toolbar drawn over it.
 */
public abstract class CirclesHotVideoDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Subclasses pass in views they have already found in the inflated tree, so the fields are set
   * once here and never change afterwards. _localFieldCount is the number of observed fields that
   * the subclass tracks.
   */
  protected CirclesHotVideoDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, Toolbar toolbar,
      ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.viewPager2 = viewPager2;
  }

  /**
   * Follows the LayoutInflater rule: root only supplies layout parameters unless attachToRoot is
   * true, in which case the new tree is also added to it. A null root leaves the tree detached.
   */
  @NonNull
  public static CirclesHotVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHotVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesHotVideoDetailActivityBinding>inflateInternal(inflater, R.layout.circles_hot_video_detail_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no container layout parameters until someone
   * adds it to a view.
   */
  @NonNull
  public static CirclesHotVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesHotVideoDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesHotVideoDetailActivityBinding>inflateInternal(inflater, R.layout.circles_hot_video_detail_activity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this same layout, because the layout id
   * passed below is matched against it.
   */
  public static CirclesHotVideoDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesHotVideoDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CirclesHotVideoDetailActivityBinding)bind(component, view, R.layout.circles_hot_video_detail_activity);
  }
}

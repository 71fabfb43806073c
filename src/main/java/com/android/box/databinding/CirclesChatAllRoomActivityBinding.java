/*
 * Gives typed access to the views of the circles_chat_all_room_activity layout, either by
 * inflating that layout or by wrapping a view tree that was already inflated. The inflate methods
 * end in ViewDataBinding.inflateInternal and the bind methods in the base bind, each passing this
 * layout's id; these build the concrete subclass and hand it the located views, and the
 * constructor then fixes those fifteen references in final fields. Overloads without a component
 * argument fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.widget.EditTextView;
import com.android.basis.widget.StatusBarPlaceholderView;
import com.android.box.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Abstract, so the view fields are fixed here while rebinding behaviour lives in a concrete
 * subclass; callers obtain instances through the static inflate and bind methods.
 */
public abstract class CirclesChatAllRoomActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHistoryRank;

  @NonNull
  public final AppBarLayout contentAppbar;

  @NonNull
  public final EditTextView etSearch;

  @NonNull
  public final TextView labelMonthReward;

  @NonNull
  public final TextView labelYearReward;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FragmentContainerView searchFragmentContainer;

  @NonNull
  public final StatusBarPlaceholderView statusBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvMonthReward;

  @NonNull
  public final TextView tvYearReward;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this layout.
   * Each view argument must already have its declared type, because the final fields below are
   * assigned exactly once.
   */
  protected CirclesChatAllRoomActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnHistoryRank, AppBarLayout contentAppbar,
      EditTextView etSearch, TextView labelMonthReward, TextView labelYearReward,
      ConstraintLayout layoutHeader, RecyclerView recycler, SmartRefreshLayout refreshLayout,
      FragmentContainerView searchFragmentContainer, StatusBarPlaceholderView statusBar,
      Toolbar toolbar, LinearLayout toolbarContainer, TextView toolbarTitle, TextView tvMonthReward,
      TextView tvYearReward) {
    // Java requires the super call first; it records the root view and component before any view
    // reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHistoryRank = btnHistoryRank;
    this.contentAppbar = contentAppbar;
    this.etSearch = etSearch;
    this.labelMonthReward = labelMonthReward;
    this.labelYearReward = labelYearReward;
    this.layoutHeader = layoutHeader;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.searchFragmentContainer = searchFragmentContainer;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
    this.tvMonthReward = tvMonthReward;
    this.tvYearReward = tvYearReward;
  }

  /**
   * root may be null. With attachToRoot true the inflated tree is added to root; with root given
   * and attachToRoot false, root only supplies layout parameters, as LayoutInflater does.
   */
  @NonNull
  public static CirclesChatAllRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass a specific binding component, typed as Object; inflateInternal inflates
   * the layout id and returns the binding for the new root.
   */
  @Deprecated
  @NonNull
  public static CirclesChatAllRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CirclesChatAllRoomActivityBinding>inflateInternal(inflater, R.layout.circles_chat_all_room_activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static CirclesChatAllRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CirclesChatAllRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CirclesChatAllRoomActivityBinding>inflateInternal(inflater, R.layout.circles_chat_all_room_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from circles_chat_all_room_activity, using the default
   * component.
   */
  public static CirclesChatAllRoomActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CirclesChatAllRoomActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this type.
    return (CirclesChatAllRoomActivityBinding)bind(component, view, R.layout.circles_chat_all_room_activity);
  }
}

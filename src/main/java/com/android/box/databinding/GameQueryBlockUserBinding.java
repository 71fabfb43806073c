/*
 * Gives typed access to the FAQ block, the results block and the RecyclerView of
 * game_query_block_user. It also holds the two variables that layout reads: a
 * QueryBlockUserViewModel and a UIListener. The setters are left to a subclass, which stores the
 * value and schedules a rebind. The getters just return the stored field. Static inflate and bind
 * overloads create the binding for this layout. Those without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel;
import com.android.box.ui.game.breakrules.fragment.UIListener;

/**
 * Binding of game_query_block_user: the query form, the FAQ block and the results list. It holds
 * the query view model and the UI listener the layout calls.
 */
public abstract class GameQueryBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutBlockUsers;

  @NonNull
  public final LinearLayout layoutFaq;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Written by the subclass setter. It is null until setViewModel is called.
   */
  @Bindable
  protected QueryBlockUserViewModel mViewModel;

  /**
   * Read by the subclass when a view is clicked. It is null until setUiListener is called.
   */
  @Bindable
  protected UIListener mUiListener;

  /**
   * _localFieldCount is the number of observable slots the subclass will use. The views are stored
   * as passed.
   */
  protected GameQueryBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutBlockUsers, LinearLayout layoutFaq, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlockUsers = layoutBlockUsers;
    this.layoutFaq = layoutFaq;
    this.recycler = recycler;
  }

  /**
   * Implementations must store the value in mViewModel and schedule a rebind so the views pick it
   * up.
   */
  public abstract void setViewModel(@Nullable QueryBlockUserViewModel viewModel);

  @Nullable
  public QueryBlockUserViewModel getViewModel() {
    // Returns the last value given to setViewModel, or null if none.
    return mViewModel;
  }

  /**
   * Implementations must store the value in mUiListener. Clicks read it when they happen.
   */
  public abstract void setUiListener(@Nullable UIListener uiListener);

  @Nullable
  public UIListener getUiListener() {
    // Returns the last value given to setUiListener, or null if none.
    return mUiListener;
  }

  @NonNull
  public static GameQueryBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQueryBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component. With attachToRoot true, the tree is added to
    // root.
    return ViewDataBinding.<GameQueryBlockUserBinding>inflateInternal(inflater, R.layout.game_query_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static GameQueryBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQueryBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the tree stays detached.
    return ViewDataBinding.<GameQueryBlockUserBinding>inflateInternal(inflater, R.layout.game_query_block_user, null, false, component);
  }

  public static GameQueryBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQueryBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from game_query_block_user.
    return (GameQueryBlockUserBinding)bind(component, view, R.layout.game_query_block_user);
  }
}

/*
 * Inflates or binds game_query_block_rules and returns it as a typed binding. The inflate
 * overloads end in ViewDataBinding.inflateInternal with that layout id. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that was inflated from
 * the same layout.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Binding of game_query_block_rules, a layout with no views of its own.
 */
public abstract class GameQueryBlockRulesBinding extends ViewDataBinding {
  /**
   * Only forwards to the base class; the layout exposes no views and no variables.
   */
  protected GameQueryBlockRulesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameQueryBlockRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; with attachToRoot true the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQueryBlockRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameQueryBlockRulesBinding>inflateInternal(inflater, R.layout.game_query_block_rules, root, attachToRoot, component);
  }

  @NonNull
  public static GameQueryBlockRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameQueryBlockRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result stays detached.
    return ViewDataBinding.<GameQueryBlockRulesBinding>inflateInternal(inflater, R.layout.game_query_block_rules, null, false, component);
  }

  public static GameQueryBlockRulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameQueryBlockRulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the layout id, so view must come from game_query_block_rules.
    return (GameQueryBlockRulesBinding)bind(component, view, R.layout.game_query_block_rules);
  }
}

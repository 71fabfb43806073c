/*
 * Gives non-null access to the block-users layout's list, its refresh container and its title
 * text, and offers static ways to inflate or bind that layout. The component-free overloads
 * forward DataBindingUtil's default component to the overloads that take one. Those pass the
 * layout resource id to inflateInternal or bind. The three fields are set once through the
 * protected constructor by a concrete subclass.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GameBlockUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBlockUsersTitle;

  /**
   * The views are ordered alphabetically by field name, so the subclass must pass recycler, then
   * refreshLayout, then the title.
   */
  protected GameBlockUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout, TextView tvBlockUsersTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.tvBlockUsersTitle = tvBlockUsersTitle;
  }

  @NonNull
  public static GameBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and is not given the new
    // view.
    return ViewDataBinding.<GameBlockUsersBinding>inflateInternal(inflater, R.layout.game_block_users, root, attachToRoot, component);
  }

  @NonNull
  public static GameBlockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is left unattached.
    return ViewDataBinding.<GameBlockUsersBinding>inflateInternal(inflater, R.layout.game_block_users, null, false, component);
  }

  public static GameBlockUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBlockUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type, which holds only for a view from this same
    // layout.
    return (GameBlockUsersBinding)bind(component, view, R.layout.game_block_users);
  }
}

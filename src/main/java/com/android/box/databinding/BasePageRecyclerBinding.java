/*
 * Defines the binding type for base_page_recycler, which exposes a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads resolve to inflateInternal with
 * R.layout.base_page_recycler, and bind wraps an existing view. The forms without a component
 * forward the default component from DataBindingUtil.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BasePageRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Receives both views after they have been located; the subclass passes the root view as
   * refreshLayout.
   */
  protected BasePageRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  /**
   * With attachToRoot true the new view is added to root; a null root leaves it detached.
   */
  @NonNull
  public static BasePageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BasePageRecyclerBinding>inflateInternal(inflater, R.layout.base_page_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates detached with a null parent, through the component overload below.
   */
  @NonNull
  public static BasePageRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BasePageRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasePageRecyclerBinding>inflateInternal(inflater, R.layout.base_page_recycler, null, false, component);
  }

  /**
   * Wraps a base_page_recycler view that is already inflated instead of inflating a new one.
   */
  public static BasePageRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component, which bind(View) fills with the default.
   */
  @Deprecated
  public static BasePageRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BasePageRecyclerBinding)bind(component, view, R.layout.base_page_recycler);
  }
}

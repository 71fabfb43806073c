/*
 * Defines the binding type for base_recycler, which exposes one RecyclerView. Each inflate
 * overload ends in inflateInternal with R.layout.base_recycler, and bind wraps a view that is
 * already inflated. The forms without a component supply the default component from
 * DataBindingUtil.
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

public abstract class BaseRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  /**
   * Takes the RecyclerView after it has been located; the subclass passes the root view, since its
   * mapped array has only one slot.
   */
  protected BaseRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  /**
   * attachToRoot adds the view to root when true; root may be null.
   */
  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, R.layout.base_recycler, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view stays detached.
   */
  @NonNull
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BaseRecyclerBinding>inflateInternal(inflater, R.layout.base_recycler, null, false, component);
  }

  /**
   * Reuses an existing base_recycler view rather than inflating a new one.
   */
  public static BaseRecyclerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component; bind(View) forwards the default component
   * here.
   */
  @Deprecated
  public static BaseRecyclerBinding bind(@NonNull View view, @Nullable Object component) {
    return (BaseRecyclerBinding)bind(component, view, R.layout.base_recycler);
  }
}

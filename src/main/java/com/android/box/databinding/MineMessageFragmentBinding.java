/*
 * Supplies the static inflate and bind routes for mine_message_fragment, with no view fields.
 * Inflating with or without a parent ends in inflateInternal, and binding an existing view ends in
 * the base bind, always with R.layout.mine_message_fragment. Overloads that omit the component use
 * DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for mine_message_fragment. The layout has no ids and binds no variables.
 */
public abstract class MineMessageFragmentBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields, because nothing observable is bound.
   */
  protected MineMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root at once; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineMessageFragmentBinding>inflateInternal(inflater, R.layout.mine_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MineMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the tree gets no layout params from one and is not attached.
    return ViewDataBinding.<MineMessageFragmentBinding>inflateInternal(inflater, R.layout.mine_message_fragment, null, false, component);
  }

  public static MineMessageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mine_message_fragment tree; the cast relies on the runtime
    // mapping that layout id to a subclass of this type.
    return (MineMessageFragmentBinding)bind(component, view, R.layout.mine_message_fragment);
  }
}

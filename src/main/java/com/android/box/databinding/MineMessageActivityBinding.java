/*
 * Offers the inflate and bind entry points for mine_message_activity without any view fields. The
 * four inflate overloads narrow to two inflateInternal calls, one with a parent and one without.
 * The two bind overloads narrow to the base bind. All of them pass R.layout.mine_message_activity,
 * and overloads that omit the component take it from DataBindingUtil.getDefaultComponent().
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
 * Abstract binding for mine_message_activity. The layout has no ids and binds no variables.
 */
public abstract class MineMessageActivityBinding extends ViewDataBinding {
  /**
   * Subclasses pass 0 local fields, because nothing observable is bound.
   */
  protected MineMessageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MineMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout params.
    return ViewDataBinding.<MineMessageActivityBinding>inflateInternal(inflater, R.layout.mine_message_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineMessageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is not attached, so the caller adds getRoot() to its window or container itself.
    return ViewDataBinding.<MineMessageActivityBinding>inflateInternal(inflater, R.layout.mine_message_activity, null, false, component);
  }

  public static MineMessageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineMessageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the runtime maps this layout id to a subclass of this type, and the
    // view must be the root of that layout.
    return (MineMessageActivityBinding)bind(component, view, R.layout.mine_message_activity);
  }
}

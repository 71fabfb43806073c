/*
 * Binding for common_game_version_dialog_comment that gives the caller its single RecyclerView
 * through a final field. The inflate overloads go to inflateInternal with this layout id, and the
 * bind overloads to ViewDataBinding.bind with the same id. The data binding library provides the
 * concrete subclass. With no variables bound, the caller attaches an adapter and a layout manager
 * to the list itself.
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

/**
 * Typed handles to the views of common_game_version_dialog_comment.
 */
public abstract class CommonGameVersionDialogCommentBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's mapped views and never null afterward.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * The only view parameter is the list. _localFieldCount passes straight to ViewDataBinding.
   */
  protected CommonGameVersionDialogCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static CommonGameVersionDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonGameVersionDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root. False uses root, which may be null, only for layout
    // parameters.
    return ViewDataBinding.<CommonGameVersionDialogCommentBinding>inflateInternal(inflater, R.layout.common_game_version_dialog_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonGameVersionDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonGameVersionDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root for the caller to place.
    return ViewDataBinding.<CommonGameVersionDialogCommentBinding>inflateInternal(inflater, R.layout.common_game_version_dialog_comment, null, false, component);
  }

  public static CommonGameVersionDialogCommentBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonGameVersionDialogCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a common_game_version_dialog_comment tree, whose id
    // ViewDataBinding.bind uses.
    return (CommonGameVersionDialogCommentBinding)bind(component, view, R.layout.common_game_version_dialog_comment);
  }
}

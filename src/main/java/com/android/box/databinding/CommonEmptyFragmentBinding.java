/*
 * Binding for a layout whose root is the only view it holds, so it has no public view fields. The
 * inflate overloads reach inflateInternal with common_empty_fragment, and the bind overloads reach
 * ViewDataBinding.bind with the same id. The concrete subclass comes from the data binding
 * library. Callers use the returned binding mainly for its root view.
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
 * Binding of common_empty_fragment, a page with no views the code reads.
 */
public abstract class CommonEmptyFragmentBinding extends ViewDataBinding {
  /**
   * Passes everything up unchanged. With no views to keep, this class adds no state.
   */
  protected CommonEmptyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree joins root. Otherwise root, which may be null, supplies
    // only layout parameters.
    return ViewDataBinding.<CommonEmptyFragmentBinding>inflateInternal(inflater, R.layout.common_empty_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonEmptyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root detached.
    return ViewDataBinding.<CommonEmptyFragmentBinding>inflateInternal(inflater, R.layout.common_empty_fragment, null, false, component);
  }

  public static CommonEmptyFragmentBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonEmptyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a common_empty_fragment tree, the layout id passed to
    // ViewDataBinding.bind.
    return (CommonEmptyFragmentBinding)bind(component, view, R.layout.common_empty_fragment);
  }
}

/*
 * Turns the hot video screen's inflated views into a binding and tracks one dirty flag.
 * mapBindings fills three slots, with the root LinearLayout in slot 0 and tab and view_pager in
 * slots 1 and 2. The private constructor passes the RadioGroup and ViewPager up to the parent,
 * records this binding on the root and calls invalidateAll to schedule a rebind. executeBindings
 * does nothing beyond clearing the flag.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;

/**
 * This layout declares no variables, so binding only wires views and tracks the dirty flag.
 */
public class CirclesHotVideoActivityBindingImpl extends CirclesHotVideoActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot map for mapBindings: tab is 1 and view_pager is 2, leaving 0 for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tab, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CirclesHotVideoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CirclesHotVideoActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 becomes the RadioGroup and slot 2 the ViewPager; field count 0 means no observable
    // fields.
    super(bindingComponent, root, 0
        , (RadioGroup) bindings[1]
        , (ViewPager) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, after which setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initializer already set every bit, so this narrows the flag to 0x1, which still counts
    // as pending.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole bind; hasPendingBindings then returns false until
    // invalidateAll is called.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

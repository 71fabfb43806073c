/*
 * Assembles the rooms fragment binding from a two-slot view array and tracks one dirty flag.
 * Because the root has an id, mapBindings puts the root in slot 0 and that slot becomes
 * refreshLayout, so this class keeps no separate root field. The constructor hands both views up,
 * clears the root's tag, records the binding on the root and calls invalidateAll to mark it dirty.
 * executeBindings only resets the flag.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * This layout declares no variables, so binding only wires views and tracks the dirty flag.
 * The root has an id, so it is the refreshLayout field at slot 0.
 */
public class CirclesChatRoomsFragmentBindingImpl extends CirclesChatRoomsFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only recycler needs an entry, in slot 1; the root fills slot 0 without one.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.recycler, 1);
  }
  // views

  public CirclesChatRoomsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CirclesChatRoomsFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 1 goes to recycler and slot 0 to refreshLayout; field count 0 means no observable
    // fields.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (SmartRefreshLayout) bindings[0]
        );
    // refreshLayout is the root here, so this clears the same view that setRootTag tags next.
    this.refreshLayout.setTag(null);
    setRootTag(root);
    // The dirty flag starts with all bits set; this lowers it to 0x1, which is still nonzero and
    // therefore pending.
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
    // Clearing the flag is the whole bind step; hasPendingBindings stays false until the next
    // invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

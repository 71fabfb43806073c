/*
 * Builds the description dialog binding from an inflated view tree and keeps one dirty flag that
 * the data binding runtime checks. The public constructor has mapBindings collect the views into a
 * three-slot array. The private constructor hands those slots to the parent's fields and then
 * calls invalidateAll, which marks the binding dirty and asks for a rebind. executeBindings only
 * clears the flag, because nothing here copies data into views.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * This layout declares no variables, so binding only wires views and tracks the dirty flag.
 */
public class CirclesChatRoomDescriptionDialogBindingImpl extends CirclesChatRoomDescriptionDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Tells mapBindings which array slot each id fills: tv_description goes to 1 and btn_commit to
   * 2, and the root LinearLayout takes slot 0.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_description, 1);
    sViewsWithIds.put(R.id.btn_commit, 2);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public CirclesChatRoomDescriptionDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * Passes slot 2 as btnCommit and slot 1 as tvDescription, following the parent's parameter order
   * rather than slot order; the 0 means no observable fields are tracked.
   */
  private CirclesChatRoomDescriptionDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's plain tag, then setRootTag records this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The flag's initializer has already run, so this lowers it from all bits set to 0x1, which is
    // still nonzero and so still counts as pending.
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

  /**
   * No variables exist, so every id is accepted, the value is dropped and true is returned.
   */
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
    // Clearing the flag is the whole bind step; hasPendingBindings then returns false until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

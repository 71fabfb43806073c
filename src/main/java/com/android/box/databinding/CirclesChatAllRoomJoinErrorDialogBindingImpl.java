/*
 * Concrete binding for the join-error dialog: it maps view ids to array slots, keeps the
 * LinearLayout root, and passes the button and text to the parent. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag that invalidateAll sets.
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

public class CirclesChatAllRoomJoinErrorDialogBindingImpl extends CirclesChatAllRoomJoinErrorDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tv_description takes slot 1 and btn_commit slot 2; slot 0 holds the root, so mapBindings is
   * sized 3.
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

  public CirclesChatAllRoomJoinErrorDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CirclesChatAllRoomJoinErrorDialogBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The button is read from slot 2 first because the parent lists it before the text, even
    // though its id sits in the second slot.
    super(bindingComponent, root, 0
        , (Button) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer, leaving the flag at 1 so one binding pass is pending.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the all-room activity layout: it finds each view by id in a single pass,
 * passes them to the parent constructor, and tracks whether a rebind is pending. The layout binds
 * no variables or observable fields, so the cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears a flag and never updates a view.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.basis.widget.EditTextView;
import com.android.basis.widget.StatusBarPlaceholderView;
import com.android.box.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CirclesChatAllRoomActivityBindingImpl extends CirclesChatAllRoomActivityBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to expand.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * take slots 1 to 15 and the array needs 16 entries; for example R.id.recycler maps to 14, which
   * the constructor casts to RecyclerView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_appbar, 1);
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.label_year_reward, 3);
    sViewsWithIds.put(R.id.tv_year_reward, 4);
    sViewsWithIds.put(R.id.label_month_reward, 5);
    sViewsWithIds.put(R.id.tv_month_reward, 6);
    sViewsWithIds.put(R.id.et_search, 7);
    sViewsWithIds.put(R.id.btn_history_rank, 8);
    sViewsWithIds.put(R.id.toolbar_container, 9);
    sViewsWithIds.put(R.id.status_bar, 10);
    sViewsWithIds.put(R.id.toolbar, 11);
    sViewsWithIds.put(R.id.toolbar_title, 12);
    sViewsWithIds.put(R.id.refresh_layout, 13);
    sViewsWithIds.put(R.id.recycler, 14);
    sViewsWithIds.put(R.id.search_fragment_container, 15);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public CirclesChatAllRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root once and fills a 16-slot array according to
    // sViewsWithIds; the private constructor then reads that array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private CirclesChatAllRoomActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes views in its own parameter order, not slot order, so each index must match
    // sViewsWithIds: btnHistoryRank comes first but reads slot 8. A wrong index would throw
    // ClassCastException or bind the wrong view.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (AppBarLayout) bindings[1]
        , (EditTextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (RecyclerView) bindings[14]
        , (SmartRefreshLayout) bindings[13]
        , (FragmentContainerView) bindings[15]
        , (StatusBarPlaceholderView) bindings[10]
        , (Toolbar) bindings[11]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    // Slot 0 always holds the root view, here a CoordinatorLayout.
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears any tag on the root; setRootTag then attaches this binding to root so it can be found
    // again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the mDirtyFlags initializer, so the flag ends as 1 rather than all ones and a
    // first binding pass is scheduled.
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

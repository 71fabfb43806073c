/*
 * Builds the customer service fragment binding from an inflated tree. mapBindings fills a 27-slot
 * array from the static id table, and the private constructor casts each slot to its view type and
 * forwards it to the superclass. The RelativeLayout root stays in slot 0 and is kept here. No
 * variables or observable fields are bound, so the rebind cycle only sets and clears one
 * dirty-flag word under the instance lock.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

public class MainCustomerServiceFragmentBindingImpl extends MainCustomerServiceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so every view in the table is found directly in this
        // layout's own tree.
        sIncludes = null;
        // Twenty-six ids take slots 1 to 26, and with the root in slot 0 the array passed to
        // mapBindings needs 27 entries. Changing the table or that count without the other would
        // shift or drop views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 1);
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.content_appbar, 3);
        sViewsWithIds.put(R.id.card_title, 4);
        sViewsWithIds.put(R.id.card_wechat_bind_status, 5);
        sViewsWithIds.put(R.id.card_bind_wechat, 6);
        sViewsWithIds.put(R.id.btn_refresh, 7);
        sViewsWithIds.put(R.id.btn_concern_wechat_gzh_step, 8);
        sViewsWithIds.put(R.id.layout_concern_wechat_gzh_expand, 9);
        sViewsWithIds.put(R.id.btn_copy_wechat_gzh, 10);
        sViewsWithIds.put(R.id.btn_wechat_authorization, 11);
        sViewsWithIds.put(R.id.iv_service, 12);
        sViewsWithIds.put(R.id.btn_online_service, 13);
        sViewsWithIds.put(R.id.btn_feedback, 14);
        sViewsWithIds.put(R.id.label_title, 15);
        sViewsWithIds.put(R.id.label_desc, 16);
        sViewsWithIds.put(R.id.iv_gzh, 17);
        sViewsWithIds.put(R.id.btn_copy_gzh, 18);
        sViewsWithIds.put(R.id.btn_tencent_service, 19);
        sViewsWithIds.put(R.id.layout_tencent_service_expand, 20);
        sViewsWithIds.put(R.id.tab_faq, 21);
        sViewsWithIds.put(R.id.tab_1, 22);
        sViewsWithIds.put(R.id.tab_2, 23);
        sViewsWithIds.put(R.id.tab_3, 24);
        sViewsWithIds.put(R.id.tab_4, 25);
        sViewsWithIds.put(R.id.view_pager_faq, 26);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainCustomerServiceFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private MainCustomerServiceFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass's alphabetical parameter order. Slot 8
        // (btn_concern_wechat_gzh_step) goes first, slot 18 (btn_copy_gzh) second and slot 26
        // (view_pager_faq) last, and each cast must match the view's real type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (com.android.box.widget.expandablelayout.ExpandableLayout) bindings[9]
            , (com.android.box.widget.expandablelayout.ExpandableLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.viewpager.widget.ViewPager) bindings[26]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag records this binding on the root so
        // it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one flag bit in use. Any non-zero value counts as pending.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flag under the same lock that
            // invalidateAll uses is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

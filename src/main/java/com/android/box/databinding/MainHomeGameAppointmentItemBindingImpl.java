/*
 * Creates the binding for main_home_game_appointment_item on an inflated view. The public
 * constructor scans the tree once with the static table that assigns each of ten ids a slot. The
 * private one casts the slots into the superclass fields, clears the root FrameLayout's tag and
 * stores the binding on the root. With no variables or observed fields, the dirty-flag methods
 * only set, report and clear bit 0, and executeBindings changes no view.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.box.R;

/**
 * Binding for a layout with no variables or expressions, so there is nothing to rebind.
 */
public class MainHomeGameAppointmentItemBindingImpl extends MainHomeGameAppointmentItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 for appointment_container to 10 for appointment_btn_gift_code; slot 0
        // is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appointment_container, 1);
        sViewsWithIds.put(R.id.game_appointment_iv_logo, 2);
        sViewsWithIds.put(R.id.game_appointment_tv_name, 3);
        sViewsWithIds.put(R.id.iv_platform_1, 4);
        sViewsWithIds.put(R.id.iv_platform_2, 5);
        sViewsWithIds.put(R.id.game_appointment_tv_desc, 6);
        sViewsWithIds.put(R.id.game_appointment_tv_count_desc, 7);
        sViewsWithIds.put(R.id.appointment_tv_bate_countdown, 8);
        sViewsWithIds.put(R.id.appointment_tv_open_zone_countdown, 9);
        sViewsWithIds.put(R.id.appointment_btn_gift_code, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainHomeGameAppointmentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainHomeGameAppointmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is alphabetical by field. So bindings[10], appointment_btn_gift_code,
        // comes first and bindings[1], appointment_container, second, and the two countdown views
        // follow as slots 8 then 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.android.basis.widget.CountdownTextView) bindings[8]
            , (com.android.basis.widget.CountdownTextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0, so exactly one pass is
                // pending.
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is taken and zeroed under the lock, so hasPendingBindings turns false once
            // this runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Builds the concrete binding for the bottom bar layout, which includes the comment entry layout.
 * The tree walk produces the root, the nested comment binding and the end container. The nested
 * binding is registered as contained, and invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to it. In mDirtyFlags, bit 0 marks a change reported by the
 * nested binding and bit 1 marks a full invalidation; executeBindings clears both before running
 * the nested binding's pending work.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.box.BR;
import com.android.box.R;

public class CommonBottom2BindingImpl extends CommonBottom2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in the root (slot 0) and its binding takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"common_comment"},
            new int[] {1},
            new int[] {R.layout.common_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_end, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonBottom2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the comment binding created for the include,
        // and 2 layoutEnd.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonBottom2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, is reserved for the nested comment binding, and
        // onFieldChange routes id 0 to it.
        super(bindingComponent, root, 1
            , (com.android.box.databinding.CommonCommentBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Makes this binding the container of the nested one, so rebind requests from the nested
        // binding go through this binding.
        setContainedBinding(this.layoutComment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) stands for a full invalidation; the nested binding is invalidated
                // right after, so both rebind in the same pass.
                mDirtyFlags = 0x2L;
        }
        layoutComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here too, even when this binding's
        // own flags are zero.
        if (layoutComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner on ties the nested binding's rebinds to the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutComment((com.android.box.databinding.CommonCommentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutComment(com.android.box.databinding.CommonCommentBinding LayoutComment, int fieldId) {
        // Only a change of all fields (BR._all) sets bit 0. A single property id returns false and
        // leaves the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the nested binding applies its pending work in the
        // same pass.
        executeBindingsOn(layoutComment);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutComment
        flag 1 (0x2L): null
    flag mapping end*/
}

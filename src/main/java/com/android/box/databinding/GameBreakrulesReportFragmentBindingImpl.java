/*
 * Concrete binding for game_breakrules_report_fragment. It maps the inflated view tree once into
 * an array, passes each view to the parent constructor, and then runs the data-binding dirty-flag
 * cycle. The layout has no variables or expressions, so the cycle only tracks whether a rebind is
 * pending, and executeBindings clears that state without updating any view. mDirtyFlags is the
 * shared state: invalidateAll, hasPendingBindings and executeBindings each read or write it under
 * the object's lock.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

public class GameBreakrulesReportFragmentBindingImpl extends GameBreakrulesReportFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the array that mapBindings fills. Slot 0 is left for the
        // layout root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_game_version, 1);
        sViewsWithIds.put(R.id.et_game_zone, 2);
        sViewsWithIds.put(R.id.et_role_name, 3);
        sViewsWithIds.put(R.id.rgroup_breakrules, 4);
        sViewsWithIds.put(R.id.rbtn_game_script, 5);
        sViewsWithIds.put(R.id.rbtn_game_plug, 6);
        sViewsWithIds.put(R.id.rbtn_multi_run, 7);
        sViewsWithIds.put(R.id.rbtn_cheat, 8);
        sViewsWithIds.put(R.id.et_report_content, 9);
        sViewsWithIds.put(R.id.recycler_preview, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public GameBreakrulesReportFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at slot 0 plus the eleven ids in slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GameBreakrulesReportFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // cast names its own slot. For example, R.id.btn_commit was put at 11, so bindings[11]
        // becomes btnCommit. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RadioGroup) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The layout root must be a ScrollView or this cast throws ClassCastException. Its tag is
        // cleared once mapping is done, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the full-rebind bit. This also replaces the all-ones start
                // value of mDirtyFlags, so right after construction the flags are exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags count, because sIncludes is null and there are no child
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no case exists and the result is always
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a rebind requested during this
        // call sets new bits rather than being lost. Afterwards hasPendingBindings reports false.
        synchronized(this) {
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

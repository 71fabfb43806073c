/*
 * Keeps the login layout's two text fields and its button in step with a LoginViewModel. Typing in
 * either field is pushed by an inverse listener into the view model's matching MutableLiveData.
 * Changes to that LiveData, or a new view model, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, re-reads and re-observes only the LiveData
 * they touch, and writes the values back to the fields. A button click goes through
 * _internalCallbackOnClick to the view model's login method. The text watchers and the click
 * listener are attached only by the full-refresh bit that invalidateAll sets, so edits reach the
 * view model only after that first pass.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.basis.widget.EditTextView;
import com.android.box.BR;
import com.android.box.R;
import com.android.box.generated.callback.OnClickListener;
import com.android.box.ui.user.login.LoginViewModel;

public class UserLoginActivityBindingImpl extends UserLoginActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps five view ids to slots 4–8 of the bindings array. The constructor hands those slots to
     * the base class, for example btn_forget_password is slot 5, so ids and slot numbers must stay
     * paired with the super call's argument order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ibtn_back, 4);
        sViewsWithIds.put(R.id.btn_forget_password, 5);
        sViewsWithIds.put(R.id.btn_register, 6);
        sViewsWithIds.put(R.id.btn_user_agreement, 7);
        sViewsWithIds.put(R.id.btn_privacy_policy, 8);
    }

    // views
    @NonNull
    private final ScrollView mboundView0;
    /**
     * The field shown and edited through viewModel.MobileData, in both directions.
     */
    @NonNull
    private final EditTextView mboundView1;
    /**
     * The field shown and edited through viewModel.PasswordData, in both directions.
     */
    @NonNull
    private final EditTextView mboundView2;
    /**
     * Its click is routed to viewModel.login() through mCallback8.
     */
    @NonNull
    private final Button mboundView3;
    // listeners
    private final View.OnClickListener mCallback8;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in mboundView1 and stores the current text with setValue. If
        // there is no view model, or getMobileData returns null, the edit is dropped. Because
        // setValue notifies observers, it marks MobileData dirty, and the next pass writes the
        // same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.MobileData.getValue()
            //         is viewModel.MobileData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.MobileData != null
            boolean viewModelMobileDataJavaLangObjectNull = false;
            // viewModel.MobileData
            MutableLiveData<String> viewModelMobileData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileData = viewModel.getMobileData();

                viewModelMobileDataJavaLangObjectNull = (viewModelMobileData) != (null);
                if (viewModelMobileDataJavaLangObjectNull) {




                    // LiveData.setValue must be called on the main thread; text watcher callbacks
                    // arrive on the UI thread, so this holds.
                    viewModelMobileData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same as the mobile listener, but reads mboundView2 and writes PasswordData; it does
        // nothing when the view model or its PasswordData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.PasswordData.getValue()
            //         is viewModel.PasswordData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.PasswordData != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;
            // viewModel.PasswordData
            MutableLiveData<String> viewModelPasswordData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordData = viewModel.getPasswordData();

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {




                    viewModelPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit 1 means PasswordData changed, 2 MobileData changed, 4 the view model was replaced, and 8
     * a full refresh. It starts as all ones, but the constructor's invalidateAll replaces that
     * with 8 before any pass. Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-slot array (indices 0–8). Slots 0–3 are the views bound to expressions
     * and slots 4–8 come from sViewsWithIds.
     */
    public UserLoginActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private UserLoginActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 2 is the number of observed local fields, matching LiveData slots 0 and 1 in
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (ImageView) bindings[4]
        );
        // initialize components
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 1);
        // The OnClickListener carries source id 1 back to _internalCallbackOnClick. invalidateAll
        // comes last because the pass it schedules uses every view field assigned above.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags with 8. The value 8 falls inside every mask
     * executeBindings tests (0xf, 0xd, 0xe, 0x8), so one pass refreshes both fields and attaches
     * the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is waiting for executeBindings to clear it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and changes nothing. An object
     * that is not a LoginViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {

            case BR.viewModel:
                setViewModel((LoginViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed. The next pass then drops both LiveData observations and sets both fields
     * from null values. Bit 4 lies in masks 0xd and 0xe, so both fields are re-read, but the
     * listeners are not re-attached.
     */
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    //noinspection RedundantIfStatement
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for PasswordData and 1
        // for MobileData. Returning true asks the base class for a rebind; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPasswordData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelMobileData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, the id for a whole-value change, sets bit 1. Any other field id returns false,
     * so no rebind is requested.
     */
    private boolean onChangeViewModelPasswordData(@Nullable MutableLiveData<String> ViewModelPasswordData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR._all sets bit 2; other field ids return false.
     */
    private boolean onChangeViewModelMobileData(@Nullable MutableLiveData<String> ViewModelMobileData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed together under the lock. A change that arrives during this
        // pass sets a fresh bit and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.PasswordData.getValue()
        String viewModelPasswordDataGetValue = null;
        // viewModel.PasswordData
        MutableLiveData<String> viewModelPasswordData = null;
        // viewModel.MobileData.getValue()
        String viewModelMobileDataGetValue = null;
        // viewModel.MobileData
        MutableLiveData<String> viewModelMobileData = null;
        // viewModel
        LoginViewModel viewModel = mViewModel;


        // For example, after setViewModel alone the flags are 0x4. Both 0x4 & 0xd and 0x4 & 0xe
        // are nonzero, so both LiveData are re-read, while 0x4 & 0x8 is 0, so the listeners are
        // left as they are. After a MobileData change alone (0x2), only the 0xe branch runs.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelPasswordData = viewModel.getPasswordData();
                }
                // Called even with null, so a replaced or missing view model stops the old
                // PasswordData from feeding this binding.
                updateLiveDataRegistration(0, viewModelPasswordData);
                if (viewModelPasswordData != null) {
                    // read viewModel.PasswordData.getValue()
                    viewModelPasswordDataGetValue = viewModelPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelMobileData = viewModel.getMobileData();
                }
                updateLiveDataRegistration(1, viewModelMobileData);
                if (viewModelMobileData != null) {
                    // read viewModel.MobileData.getValue()
                    viewModelMobileDataGetValue = viewModelMobileData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileDataGetValue);
        }
        // Only a full refresh attaches the watchers and the click listener; later passes leave
        // them in place.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);

            this.mboundView3.setOnClickListener(mCallback8);
        }
        // The same 0xd mask guards the read above, so the field is only written when its value was
        // just loaded.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordDataGetValue);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        LoginViewModel viewModel = mViewModel;


        // sourceId is not checked because this binding creates one click callback (id 1). With no
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.login();
        }
    }
}

/*
 * Binds the registration screen's views to a RegisterViewModel in both directions. Six LiveData
 * fields on the view model are observed under registration ids 0–5. A change to any of them sets
 * one bit in mDirtyFlags and schedules a rebind, and executeBindings then takes a snapshot of
 * those bits and rewrites only the matching views. Edits in the five text fields and the check box
 * go back through inverse listeners that call setValue on the same LiveData, and two click
 * listeners lead to acquireSmsCode or register. Bit 0x40 marks a new view model and bit 0x80 marks
 * a full pass that also installs every listener.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.box.BR;
import com.android.box.R;
import com.android.box.generated.callback.OnClickListener;
import com.android.box.ui.user.register.RegisterViewModel;

/**
 * Implementing OnClickListener.Listener lets the two click listeners built in the constructor call
 * back into _internalCallbackOnClick with their numeric source ids.
 */
public class UserRegisterActivityBindingImpl extends UserRegisterActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only btn_privacy_policy is found by id; it fills slot 9 of the bindings array, which the
        // constructor casts to the TextView it passes to the superclass. The other slots are found
        // through the layout's binding markers.
        sViewsWithIds.put(R.id.btn_privacy_policy, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Each mboundViewN holds slot N of the bindings array. Slot 3 has no field here because that
     * view is the CountdownView handed to the superclass as btnAcquireSmsCode.
     */
    @NonNull
    private final com.android.basis.widget.EditTextView mboundView1;
    @NonNull
    private final com.android.basis.widget.EditTextView mboundView2;
    @NonNull
    private final com.android.basis.widget.EditTextView mboundView4;
    @NonNull
    private final com.android.basis.widget.EditTextView mboundView5;
    @NonNull
    private final com.android.basis.widget.EditTextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 carries source id 1 and mCallback7 carries id 2, matching the cases in
     * _internalCallbackOnClick. Both are attached only in a pass where bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers

    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of mboundView1 changes and copies the current text into
        // getMobileData, so the view model sees each edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobileData()
            //         is viewModel.getMobileData().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getMobileData()
            MutableLiveData<java.lang.String> viewModelMobileData = null;
            // viewModel.getMobileData() != null
            boolean viewModelMobileDataJavaLangObjectNull = false;



            // If the view model or its LiveData is null, the edit is dropped and nothing is kept
            // for later; the view simply holds text the model never saw.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMobileData = viewModel.getMobileData();

                viewModelMobileDataJavaLangObjectNull = (viewModelMobileData) != (null);
                if (viewModelMobileDataJavaLangObjectNull) {




                    // setValue fires the observer registered in executeBindings, which sets bit
                    // 0x20 and schedules a pass that writes the same text back to mboundView1.
                    // TextViewBindingAdapter.setText leaves unchanged text alone, so this round
                    // trip does not loop.
                    viewModelMobileData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView2: its text is pushed into getSmsCodeData, guarded against a
        // null view model or LiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSmsCodeData()
            //         is viewModel.getSmsCodeData().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel.getSmsCodeData()
            MutableLiveData<java.lang.String> viewModelSmsCodeData = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.getSmsCodeData() != null
            boolean viewModelSmsCodeDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSmsCodeData = viewModel.getSmsCodeData();

                viewModelSmsCodeDataJavaLangObjectNull = (viewModelSmsCodeData) != (null);
                if (viewModelSmsCodeDataJavaLangObjectNull) {




                    // The observer on this LiveData sets bit 0x1, so the following pass rewrites
                    // only mboundView2.
                    viewModelSmsCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the text of mboundView4 into getPasswordData; the write is skipped when the view
        // model or LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getPasswordData()
            //         is viewModel.getPasswordData().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // viewModel.getPasswordData() != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;
            // viewModel.getPasswordData()
            MutableLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPasswordData = viewModel.getPasswordData();

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {




                    // The observer on this LiveData sets bit 0x2, so the following pass rewrites
                    // only mboundView4.
                    viewModelPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the text of mboundView5 into getAckPasswordData, with the same two null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAckPasswordData()
            //         is viewModel.getAckPasswordData().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getAckPasswordData() != null
            boolean viewModelAckPasswordDataJavaLangObjectNull = false;
            // viewModel.getAckPasswordData()
            MutableLiveData<java.lang.String> viewModelAckPasswordData = null;
            // viewModel
            RegisterViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAckPasswordData = viewModel.getAckPasswordData();

                viewModelAckPasswordDataJavaLangObjectNull = (viewModelAckPasswordData) != (null);
                if (viewModelAckPasswordDataJavaLangObjectNull) {




                    // The observer on this LiveData sets bit 0x10, so the following pass rewrites
                    // only mboundView5.
                    viewModelAckPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Pushes the text of mboundView6 into getEmailData, with the same two null guards.
        @Override
        public void onChange() {
            // Inverse of viewModel.getEmailData()
            //         is viewModel.getEmailData().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel.getEmailData()
            MutableLiveData<java.lang.String> viewModelEmailData = null;
            // viewModel.getEmailData() != null
            boolean viewModelEmailDataJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelEmailData = viewModel.getEmailData();

                viewModelEmailDataJavaLangObjectNull = (viewModelEmailData) != (null);
                if (viewModelEmailDataJavaLangObjectNull) {




                    // The observer on this LiveData sets bit 0x8, so the following pass rewrites
                    // only mboundView6.
                    viewModelEmailData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the check box is toggled and stores isChecked() in getAgreeProtocolData. The
        // value is a primitive, so it is never null on this path.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAgreeProtocolData()
            //         is viewModel.getAgreeProtocolData().setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView8.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegisterViewModel viewModel = mViewModel;
            // viewModel.getAgreeProtocolData()
            MutableLiveData<java.lang.Boolean> viewModelAgreeProtocolData = null;
            // viewModel.getAgreeProtocolData() != null
            boolean viewModelAgreeProtocolDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelAgreeProtocolData = viewModel.getAgreeProtocolData();

                viewModelAgreeProtocolDataJavaLangObjectNull = (viewModelAgreeProtocolData) != (null);
                if (viewModelAgreeProtocolDataJavaLangObjectNull) {




                    // The primitive is autoboxed to Boolean for MutableLiveData<Boolean>; the
                    // observer then sets bit 0x4 and the check box is set back to the same state.
                    viewModelAgreeProtocolData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings scans the inflated root into a 10-slot array, one slot for each bound view index
     * 0 through 9, and uses sViewsWithIds for the one view looked up by id.
     */
    public UserRegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserRegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 6 is the number of observed LiveData fields. It must match registration ids
        // 0–5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.android.basis.widget.CountdownView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the binding marker tag each view carried from the layout, once the view has been
        // mapped.
        this.btnAcquireSmsCode.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.android.basis.widget.EditTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.android.basis.widget.EditTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.android.basis.widget.EditTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.android.basis.widget.EditTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.android.basis.widget.EditTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.CheckBox) bindings[8];
        this.mboundView8.setTag(null);
        // Associates this binding with the root view so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80, so the first pass reads
        // every field and installs every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x80, so this
                // single bit already covers any pending field bits; for example 0x80 & 0xc1 is
                // nonzero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether field, view model or full pass, means a pass has not yet run
            // since the last change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known; any other id returns false and leaves this binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized
        // against executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of all six field masks, so a new or null view model makes the next
            // pass re-read, re-register and rewrite every field.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // applies bit 0x40.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, so 0 is SMS code through 5
        // is mobile. Any other id returns false and no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsCodeData((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgreeProtocolData((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailData((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAckPasswordData((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileData((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsCodeData(MutableLiveData<java.lang.String> ViewModelSmsCodeData, int fieldId) {
        // LiveData changes arrive with BR._all. Only that id sets the bit, and a true result makes
        // the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(MutableLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        // Sets bit 0x2, which executeBindings tests with mask 0xc2 to reload the password text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreeProtocolData(MutableLiveData<java.lang.Boolean> ViewModelAgreeProtocolData, int fieldId) {
        // Sets bit 0x4, which executeBindings tests with mask 0xc4 to reload the checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailData(MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        // Sets bit 0x8, which executeBindings tests with mask 0xc8 to reload the email text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAckPasswordData(MutableLiveData<java.lang.String> ViewModelAckPasswordData, int fieldId) {
        // Sets bit 0x10, which executeBindings tests with mask 0xd0 to reload the ackPassword
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileData(MutableLiveData<java.lang.String> ViewModelMobileData, int fieldId) {
        // Sets bit 0x20, which executeBindings tests with mask 0xe0 to reload the mobile text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModelSmsCodeDataValue = null
        String currentViewModelSmsCodeDataValue = null;
        // field currentViewModelPasswordDataValue = null
        String currentViewModelPasswordDataValue = null;
        // field currentViewModelAgreeProtocolDataValue = false
        boolean currentViewModelAgreeProtocolDataValue = false;
        // field currentViewModelEmailDataValue = null
        String currentViewModelEmailDataValue = null;
        // field currentViewModel = mViewModel
        RegisterViewModel currentViewModel = mViewModel;
        // field currentViewModelAckPasswordDataValue = null
        String currentViewModelAckPasswordDataValue = null;
        // field currentViewModelMobileDataValue = null
        String currentViewModelMobileDataValue = null;
        // field currentViewModelSmsCodeData = null
        MutableLiveData<java.lang.String> currentViewModelSmsCodeData = null;
        // field currentViewModelAgreeProtocolData = null
        MutableLiveData<java.lang.Boolean> currentViewModelAgreeProtocolData = null;
        // field currentViewModelMobileData = null
        MutableLiveData<java.lang.String> currentViewModelMobileData = null;
        // field currentViewModelAckPasswordData = null
        MutableLiveData<java.lang.String> currentViewModelAckPasswordData = null;
        // field currentViewModelAgreeProtocolDataValueViewModelAgreeProtocolDataValue = null
        java.lang.Boolean currentViewModelAgreeProtocolDataValueViewModelAgreeProtocolDataValue = null;
        // field currentViewModelPasswordData = null
        MutableLiveData<java.lang.String> currentViewModelPasswordData = null;
        // field currentViewModelEmailData = null
        MutableLiveData<java.lang.String> currentViewModelEmailData = null;

        // 0xff covers all eight bits, so the read block below runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the field's own bit plus 0x40 and 0x80. For example, if only 0x20 is
            // set, 0x20 & 0xc1 is 0 and the SMS code is neither read nor rewritten.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.smsCodeData
                        currentViewModelSmsCodeData = currentViewModel.getSmsCodeData();
                    }
                    // Must run even when the LiveData is null: passing null drops the observer on
                    // the previous LiveData, and passing a different object moves the observer to
                    // it.
                    updateLiveDataRegistration(0, currentViewModelSmsCodeData);


                    if (currentViewModelSmsCodeData != null) {
                        // read viewModel.smsCodeData.getValue()
                        currentViewModelSmsCodeDataValue = currentViewModelSmsCodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.passwordData
                        currentViewModelPasswordData = currentViewModel.getPasswordData();
                    }
                    updateLiveDataRegistration(1, currentViewModelPasswordData);


                    if (currentViewModelPasswordData != null) {
                        // read viewModel.passwordData.getValue()
                        currentViewModelPasswordDataValue = currentViewModelPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.agreeProtocolData
                        currentViewModelAgreeProtocolData = currentViewModel.getAgreeProtocolData();
                    }
                    updateLiveDataRegistration(2, currentViewModelAgreeProtocolData);


                    if (currentViewModelAgreeProtocolData != null) {
                        // read viewModel.agreeProtocolData.getValue()
                        currentViewModelAgreeProtocolDataValueViewModelAgreeProtocolDataValue = currentViewModelAgreeProtocolData.getValue();
                    }


                    // read safeUnbox(viewModel.agreeProtocolData.getValue())
                    currentViewModelAgreeProtocolDataValue = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelAgreeProtocolDataValueViewModelAgreeProtocolDataValue);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.emailData
                        currentViewModelEmailData = currentViewModel.getEmailData();
                    }
                    updateLiveDataRegistration(3, currentViewModelEmailData);


                    if (currentViewModelEmailData != null) {
                        // read viewModel.emailData.getValue()
                        currentViewModelEmailDataValue = currentViewModelEmailData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.ackPasswordData
                        currentViewModelAckPasswordData = currentViewModel.getAckPasswordData();
                    }
                    updateLiveDataRegistration(4, currentViewModelAckPasswordData);


                    if (currentViewModelAckPasswordData != null) {
                        // read viewModel.ackPasswordData.getValue()
                        currentViewModelAckPasswordDataValue = currentViewModelAckPasswordData.getValue();
                    }
            }
            // With a null view model every value here stays null, and the text views below are
            // given null text.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (currentViewModel != null) {
                        // read viewModel.mobileData
                        currentViewModelMobileData = currentViewModel.getMobileData();
                    }
                    updateLiveDataRegistration(5, currentViewModelMobileData);


                    if (currentViewModelMobileData != null) {
                        // read viewModel.mobileData.getValue()
                        currentViewModelMobileDataValue = currentViewModelMobileData.getValue();
                    }
            }
        }
        // Listeners are installed only when bit 0x80 is set, on the first pass or after
        // invalidateAll. Setting a view model alone (0x40) does not re-add them.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnAcquireSmsCode.setOnClickListener(mCallback6);
            // Only the after-change hook is supplied. It calls mboundView1androidTextAttrChanged,
            // which writes the text back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            // mboundView7 gets mCallback7 (id 2), which leads to register through
            // _internalCallbackOnClick.
            this.mboundView7.setOnClickListener(mCallback7);
            // Routes check box changes to the inverse listener, with no extra
            // OnCheckedChangeListener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView8, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView8androidCheckedAttrChanged);
        }
        // Views are written only for fields whose bits were set. If only mobile changed (0x20),
        // this is the only setText call in the pass.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentViewModelMobileDataValue);
        }
        // The mask 0xc1 matches the read block above, so the value written here is the one just
        // read.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, currentViewModelSmsCodeDataValue);
        }
        // Writes the password text, which is null when the view model or its LiveData is missing.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, currentViewModelPasswordDataValue);
        }
        // Writes the ackPassword text under the same 0xd0 mask used to read it.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, currentViewModelAckPasswordDataValue);
        }
        // Writes the email text under the same 0xc8 mask used to read it.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, currentViewModelEmailDataValue);
        }
        // The checked state is the unboxed value, so a missing or null LiveData leaves the box
        // unchecked.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView8, currentViewModelAgreeProtocolDataValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;





        // sourceId 1 comes from mCallback6 on btnAcquireSmsCode and 2 from mCallback7 on
        // mboundView7. Any other id does nothing.
        switch(sourceId) {
            case 1: {





                // A click while no view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // VM acquireSmsCode()
                    viewModel.acquireSmsCode();
                }
                break;
            }
            case 2: {





                // As above: register is called only when a view model is set, and the click is
                // otherwise dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // VM register()
                    viewModel.register();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsCodeData
        flag 1 (0x2L): viewModel.passwordData
        flag 2 (0x4L): viewModel.agreeProtocolData
        flag 3 (0x8L): viewModel.emailData
        flag 4 (0x10L): viewModel.ackPasswordData
        flag 5 (0x20L): viewModel.mobileData
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}

/*
 * Keeps the four text fields and two clickable views of the mobile retrieval layout in step with a
 * MobileRetrieveViewModel. Each field's edits are pushed by its own inverse listener into one of
 * the view model's MutableLiveData: MobileData, SmsCodeData, PasswordData or AckPasswordData.
 * Changes to those LiveData set one bit each in mDirtyFlags. executeBindings takes the bits,
 * re-reads and re-observes only the affected LiveData, and writes their values back. Clicks on the
 * countdown view and the button both reach _internalCallbackOnClick, which uses the source id to
 * call acquireSmsCode or resetPassword.
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.basis.widget.CountdownView;
import com.android.basis.widget.EditTextView;
import com.android.box.BR;
import com.android.box.generated.callback.OnClickListener;
import com.android.box.ui.user.forgotpassword.mobileretrieve.MobileRetrieveViewModel;

public class UserMobileRetrieveActivityBindingImpl extends UserMobileRetrieveActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every slot of the bindings array is filled from binding tags, which the
     * constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Two-way with viewModel.MobileData.
     */
    @NonNull
    private final EditTextView mboundView1;
    /**
     * Two-way with viewModel.SmsCodeData.
     */
    @NonNull
    private final EditTextView mboundView2;
    /**
     * Two-way with viewModel.PasswordData.
     */
    @NonNull
    private final EditTextView mboundView4;
    /**
     * Two-way with viewModel.AckPasswordData.
     */
    @NonNull
    private final EditTextView mboundView5;
    /**
     * Its clicks go through mCallback5 to resetPassword.
     */
    @NonNull
    private final Button mboundView6;
    // listeners
    private final View.OnClickListener mCallback5;
    /**
     * mCallback4 has source id 1 and belongs to btnAcquireSmsCode; mCallback5 has source id 2 and
     * belongs to mboundView6. These ids are what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback4;

    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // On each text change in mboundView1, stores the text in MobileData with setValue. The
        // edit is dropped when there is no view model or no MobileData. The setValue call marks
        // bit 8, so a pass follows that writes the same text back.
        @Override
        public void onChange() {
            // Inverse of viewModel.MobileData.getValue()
            //         is viewModel.MobileData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MobileRetrieveViewModel viewModel = mViewModel;
            // viewModel.MobileData != null
            boolean viewModelMobileDataJavaLangObjectNull = false;
            // viewModel.MobileData
            MutableLiveData<String> viewModelMobileData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileData = viewModel.getMobileData();

                viewModelMobileDataJavaLangObjectNull = (viewModelMobileData) != (null);
                if (viewModelMobileDataJavaLangObjectNull) {




                    // setValue needs the main thread, which is where text watcher callbacks run.
                    viewModelMobileData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView2 and SmsCodeData; it does nothing if either is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.SmsCodeData.getValue()
            //         is viewModel.SmsCodeData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MobileRetrieveViewModel viewModel = mViewModel;
            // viewModel.SmsCodeData != null
            boolean viewModelSmsCodeDataJavaLangObjectNull = false;
            // viewModel.SmsCodeData
            MutableLiveData<String> viewModelSmsCodeData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSmsCodeData = viewModel.getSmsCodeData();

                viewModelSmsCodeDataJavaLangObjectNull = (viewModelSmsCodeData) != (null);
                if (viewModelSmsCodeDataJavaLangObjectNull) {




                    viewModelSmsCodeData.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView4 and PasswordData.
        @Override
        public void onChange() {
            // Inverse of viewModel.PasswordData.getValue()
            //         is viewModel.PasswordData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MobileRetrieveViewModel viewModel = mViewModel;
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
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView5 and AckPasswordData.
        @Override
        public void onChange() {
            // Inverse of viewModel.AckPasswordData.getValue()
            //         is viewModel.AckPasswordData.setValue(callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            MobileRetrieveViewModel viewModel = mViewModel;
            // viewModel.AckPasswordData != null
            boolean viewModelAckPasswordDataJavaLangObjectNull = false;
            // viewModel.AckPasswordData
            MutableLiveData<String> viewModelAckPasswordData = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAckPasswordData = viewModel.getAckPasswordData();

                viewModelAckPasswordDataJavaLangObjectNull = (viewModelAckPasswordData) != (null);
                if (viewModelAckPasswordDataJavaLangObjectNull) {




                    viewModelAckPasswordData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits follow the local field ids: 1 SmsCodeData, 2 PasswordData, 4 AckPasswordData, 8
     * MobileData. 0x10 means the view model was replaced and 0x20 means a full refresh. All access
     * happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public UserMobileRetrieveActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indices 0–6; slot 3 is the countdown view and the rest are held
        // as private fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UserMobileRetrieveActivityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 4 observed local fields, one per LiveData slot 0–3.
        super(bindingComponent, root, 4
                , (CountdownView) bindings[3]
        );
        // initialize components
        this.btnAcquireSmsCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (EditTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (EditTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        // invalidateAll must follow every field assignment, since the pass it schedules uses all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, which is inside every mask executeBindings tests, so the first pass
            // reads all four LiveData, sets all four fields and attaches every listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit waits for executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false. An object of another type fails
        // the cast.
        boolean variableSet = true;
        switch (variableId) {

            case BR.viewModel:
                setViewModel((MobileRetrieveViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MobileRetrieveViewModel ViewModel) {
        // Null is allowed and drops all four observations on the next pass. 0x10 lies in masks
        // 0x31, 0x32, 0x34 and 0x38, so all four fields are re-read, but the listeners stay as
        // they are.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    //noinspection RedundantIfStatement
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot order (0 SmsCode, 1 Password, 2 AckPassword, 3 Mobile) is set by the
        // updateLiveDataRegistration calls, not by the order of the views. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSmsCodeData((MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeViewModelPasswordData((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeViewModelAckPasswordData((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelMobileData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, a whole-value change, sets bit 1; other ids return false and request no
     * rebind.
     */
    private boolean onChangeViewModelSmsCodeData(@Nullable MutableLiveData<String> ViewModelSmsCodeData, int fieldId) {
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
     * Only BR._all sets bit 2.
     */
    private boolean onChangeViewModelPasswordData(@Nullable MutableLiveData<String> ViewModelPasswordData, int fieldId) {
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

    /**
     * Only BR._all sets bit 4.
     */
    private boolean onChangeViewModelAckPasswordData(@Nullable MutableLiveData<String> ViewModelAckPasswordData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR._all sets bit 8.
     */
    private boolean onChangeViewModelMobileData(@Nullable MutableLiveData<String> ViewModelMobileData, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing together means a change during this pass sets a new bit and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.PasswordData.getValue()
        String viewModelPasswordDataGetValue = null;
        // viewModel.SmsCodeData
        MutableLiveData<String> viewModelSmsCodeData = null;
        // viewModel.AckPasswordData
        MutableLiveData<String> viewModelAckPasswordData = null;
        // viewModel.SmsCodeData.getValue()
        String viewModelSmsCodeDataGetValue = null;
        // viewModel.MobileData
        MutableLiveData<String> viewModelMobileData = null;
        // viewModel
        MobileRetrieveViewModel viewModel = mViewModel;
        // viewModel.MobileData.getValue()
        String viewModelMobileDataGetValue = null;
        // viewModel.PasswordData
        MutableLiveData<String> viewModelPasswordData = null;
        // viewModel.AckPasswordData.getValue()
        String viewModelAckPasswordDataGetValue1 = null;


        // For example, if only SmsCodeData changed, the flags are 0x1. Only 0x31 matches, because
        // 0x1 & 0x32, 0x1 & 0x34 and 0x1 & 0x38 are all 0, so one LiveData is re-read and only
        // mboundView2 is rewritten. 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    viewModelSmsCodeData = viewModel.getSmsCodeData();
                }
                // Called even with null, so a missing or replaced view model releases the old
                // SmsCodeData observation.
                updateLiveDataRegistration(0, viewModelSmsCodeData);
                if (viewModelSmsCodeData != null) {
                    // read viewModel.SmsCodeData.getValue()
                    viewModelSmsCodeDataGetValue = viewModelSmsCodeData.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    viewModelPasswordData = viewModel.getPasswordData();
                }
                updateLiveDataRegistration(1, viewModelPasswordData);
                if (viewModelPasswordData != null) {
                    // read viewModel.PasswordData.getValue()
                    viewModelPasswordDataGetValue = viewModelPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    viewModelAckPasswordData = viewModel.getAckPasswordData();
                }
                updateLiveDataRegistration(2, viewModelAckPasswordData);
                if (viewModelAckPasswordData != null) {
                    // read viewModel.AckPasswordData.getValue()
                    viewModelAckPasswordDataGetValue1 = viewModelAckPasswordData.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    viewModelMobileData = viewModel.getMobileData();
                }
                updateLiveDataRegistration(3, viewModelMobileData);
                if (viewModelMobileData != null) {
                    // read viewModel.MobileData.getValue()
                    viewModelMobileDataGetValue = viewModelMobileData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on a full refresh (0x20); later passes keep these listeners.
            this.btnAcquireSmsCode.setOnClickListener(mCallback4);
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView5, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView5androidTextAttrChanged);

            this.mboundView6.setOnClickListener(mCallback5);
        }
        // Each write uses the same mask as its read. A field whose LiveData was not re-read is
        // left alone instead of being set from a null local.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelSmsCodeDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelAckPasswordDataGetValue1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MobileRetrieveViewModel viewModel = mViewModel;


        // Id 2 comes from the button and id 1 from the countdown view. Any other id, or a null
        // view model, makes the click a no-op.
        switch (sourceId) {
            case 2:
            {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.resetPassword();
                }
                break;
            }
            case 1:
            {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.acquireSmsCode();
                }
                break;
            }
        }
    }
}

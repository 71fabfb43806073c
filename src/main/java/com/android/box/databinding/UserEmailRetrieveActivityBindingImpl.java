/*
 * Keeps an email-based password-reset screen in step with an EmailRetrieveViewModel. Four text
 * fields are bound both ways to the view model's MutableLiveData strings, and two clicks go to its
 * acquireEmailCode and resetPassword methods. Every change only sets bits in mDirtyFlags, under a
 * lock on this object, and requests a rebind; executeBindings later takes and clears those bits
 * and redoes only the affected work. Model-to-view updates arrive through onFieldChange,
 * view-to-model updates through the four InverseBindingListener fields, and clicks through
 * _internalCallbackOnClick. Until setViewModel (or setVariable with BR.viewModel) supplies a view
 * model, edits and clicks change nothing.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.box.BR;

/**
 * Implementing the click Listener interface lets both button listeners, built with ids 1 and 2,
 * call back into _internalCallbackOnClick on this binding.
 */
public class UserEmailRetrieveActivityBindingImpl extends UserEmailRetrieveActivityBinding implements com.android.box.generated.callback.OnClickListener.Listener {

    /**
     * Both static tables are null because the layout has no included layouts and none of its seven
     * views has to be looked up by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.android.basis.widget.EditTextView emailEdit;
    @NonNull
    private final com.android.basis.widget.EditTextView emailCodeEdit;
    @NonNull
    private final com.android.basis.widget.EditTextView passwordEdit;
    @NonNull
    private final com.android.basis.widget.EditTextView ackPasswordEdit;
    @NonNull
    private final android.widget.Button resetPasswordButton;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener resetPasswordListener;
    /**
     * Like resetPasswordListener above, it is built once in the constructor and attached to its
     * button only when executeBindings sees flag 0x20.
     */
    @Nullable
    private final android.view.View.OnClickListener acquireEmailCodeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the user edits emailEdit: the current text is read as a String and written
            // into viewModel.getEmailData(), so the field flows back into the view model. If the
            // view model or its LiveData is still null, the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEdit);
            // viewModel.getEmailData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailData() != null
            boolean viewModelEmailDataJavaLangObjectNull = false;
            // viewModel
            com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailData = viewModel.getEmailData();

                viewModelEmailDataJavaLangObjectNull = (viewModelEmailData) != (null);
                if (viewModelEmailDataJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds here because text
                    // watchers fire there.
                    viewModelEmailData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailCodeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as emailAttrChanged, from emailCodeEdit into getEmailCodeData().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailCodeEdit);
            // viewModel.getEmailCodeData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCodeData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getEmailCodeData() != null
            boolean viewModelEmailCodeDataJavaLangObjectNull = false;
            // viewModel
            com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailCodeData = viewModel.getEmailCodeData();

                viewModelEmailCodeDataJavaLangObjectNull = (viewModelEmailCodeData) != (null);
                if (viewModelEmailCodeDataJavaLangObjectNull) {




                    viewModelEmailCodeData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as emailAttrChanged, from passwordEdit into getPasswordData().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            // viewModel
            com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;
            // viewModel.getPasswordData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;
            // viewModel.getPasswordData() != null
            boolean viewModelPasswordDataJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordData = viewModel.getPasswordData();

                viewModelPasswordDataJavaLangObjectNull = (viewModelPasswordData) != (null);
                if (viewModelPasswordDataJavaLangObjectNull) {




                    viewModelPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener ackPasswordAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as emailAttrChanged, from ackPasswordEdit into getAckPasswordData().
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ackPasswordEdit);
            // viewModel
            com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;
            // viewModel.getAckPasswordData() != null
            boolean viewModelAckPasswordDataJavaLangObjectNull = false;
            // viewModel.getAckPasswordData()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAckPasswordData = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAckPasswordData = viewModel.getAckPasswordData();

                viewModelAckPasswordDataJavaLangObjectNull = (viewModelAckPasswordData) != (null);
                if (viewModelAckPasswordDataJavaLangObjectNull) {




                    viewModelAckPasswordData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and collects the seven tagged views into an array ordered by their
     * binding tags, which the private constructor then unpacks.
     */
    public UserEmailRetrieveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserEmailRetrieveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observed local fields, ids 0 to 3, one per MutableLiveData.
        // bindings[3] is the CountdownView that the base class keeps as btnAcquireEmailCode.
        super(bindingComponent, root, 4
            , (com.android.basis.widget.CountdownView) bindings[3]
            );
        // Each captured view has its binding tag cleared. The array slots are 0 root layout, 1
        // email, 2 email code, 3 countdown button, 4 password, 5 confirm password and 6 reset
        // button.
        this.btnAcquireEmailCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emailEdit = (com.android.basis.widget.EditTextView) bindings[1];
        this.emailEdit.setTag(null);
        this.emailCodeEdit = (com.android.basis.widget.EditTextView) bindings[2];
        this.emailCodeEdit.setTag(null);
        this.passwordEdit = (com.android.basis.widget.EditTextView) bindings[4];
        this.passwordEdit.setTag(null);
        this.ackPasswordEdit = (com.android.basis.widget.EditTextView) bindings[5];
        this.ackPasswordEdit.setTag(null);
        this.resetPasswordButton = (android.widget.Button) bindings[6];
        this.resetPasswordButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        resetPasswordListener = new com.android.box.generated.callback.OnClickListener(this, 2);
        acquireEmailCodeListener = new com.android.box.generated.callback.OnClickListener(this, 1);
        // Comes last so that flag 0x20 is set once the views and listeners exist. The first
        // executeBindings then attaches listeners and watchers and reads every LiveData, even
        // while mViewModel is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed: 0x20 is part of every mask tested in
                // executeBindings, so this single bit forces the whole binding to be redone and
                // makes any finer bits redundant.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel ViewModel) {
        // The field is written before the bit is set, so a rebind that sees 0x10 reads the new
        // view model. Bit 0x10 is in all four per-field masks (0x31, 0x32, 0x34, 0x38), so
        // swapping the view model re-reads and re-registers all four LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Property listeners are told first; the rebind is only scheduled and runs later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // email code, 1 password, 2 confirm password, 3 email. Unknown ids return false and mark
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailCodeData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAckPasswordData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailCodeData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailCodeData, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit, and true tells the caller a rebind is
        // needed. Any other fieldId returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordData, int fieldId) {
        // Same rule as above, with bit 0x2 for passwordEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAckPasswordData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAckPasswordData, int fieldId) {
        // Same rule, with bit 0x4 for ackPasswordEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailData, int fieldId) {
        // Same rule, with bit 0x8 for emailEdit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock. A change that arrives while this
            // method runs then sets a fresh bit and causes another pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailCodeData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAckPasswordData = null;
        java.lang.String viewModelEmailCodeDataGetValue = null;
        com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailData = null;
        java.lang.String viewModelPasswordDataGetValue = null;
        java.lang.String viewModelAckPasswordDataGetValue = null;
        java.lang.String viewModelEmailDataGetValue = null;

        // 0x3f covers all six flags. Each block below runs on its own field bit, on 0x10 (new view
        // model) or on 0x20 (full rebind). Example: if only the password LiveData changed,
        // dirtyFlags is 0x2, so only the 0x32 blocks run and only passwordEdit gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailCodeData()
                        viewModelEmailCodeData = viewModel.getEmailCodeData();
                    }
                    // Registers the current LiveData as local field 0, so its later changes reach
                    // onChangeViewModelEmailCodeData. With no view model, null is registered and
                    // the text set below is null.
                    updateLiveDataRegistration(0, viewModelEmailCodeData);


                    if (viewModelEmailCodeData != null) {
                        // read viewModel.getEmailCodeData().getValue()
                        viewModelEmailCodeDataGetValue = viewModelEmailCodeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPasswordData()
                        viewModelPasswordData = viewModel.getPasswordData();
                    }
                    // Same pattern as slot 0, with slot 1 for passwordData.
                    updateLiveDataRegistration(1, viewModelPasswordData);


                    if (viewModelPasswordData != null) {
                        // read viewModel.getPasswordData().getValue()
                        viewModelPasswordDataGetValue = viewModelPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAckPasswordData()
                        viewModelAckPasswordData = viewModel.getAckPasswordData();
                    }
                    // Same pattern, with slot 2 for ackPasswordData.
                    updateLiveDataRegistration(2, viewModelAckPasswordData);


                    if (viewModelAckPasswordData != null) {
                        // read viewModel.getAckPasswordData().getValue()
                        viewModelAckPasswordDataGetValue = viewModelAckPasswordData.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEmailData()
                        viewModelEmailData = viewModel.getEmailData();
                    }
                    // Same pattern, with slot 3 for emailData.
                    updateLiveDataRegistration(3, viewModelEmailData);


                    if (viewModelEmailData != null) {
                        // read viewModel.getEmailData().getValue()
                        viewModelEmailDataGetValue = viewModelEmailData.getValue();
                    }
            }
        }
        // Listeners and text watchers are attached only on a full rebind, which the constructor
        // requests through invalidateAll. The watchers call the inverse listeners that write user
        // input back to the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnAcquireEmailCode.setOnClickListener(this.acquireEmailCodeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailCodeEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailCodeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ackPasswordEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ackPasswordAttrChanged);
            this.resetPasswordButton.setOnClickListener(this.resetPasswordListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Uses the same mask as the matching read above, so a null view model, LiveData or
            // value sets the field to null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, viewModelEmailDataGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailCodeEdit, viewModelEmailCodeDataGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPasswordDataGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ackPasswordEdit, viewModelAckPasswordDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.android.box.ui.user.forgotpassword.emailretrieve.EmailRetrieveViewModel viewModel = mViewModel;



        // sourceId is the id given to each OnClickListener in the constructor. A click with no
        // view model bound does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.resetPassword();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.acquireEmailCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailCodeData
        flag 1 (0x2L): viewModel.passwordData
        flag 2 (0x4L): viewModel.ackPasswordData
        flag 3 (0x8L): viewModel.emailData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}

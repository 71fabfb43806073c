/*
 * Binds game_query_block_user to a QueryBlockUserViewModel and a UIListener. Three LiveData
 * strings fill the game-version text, the account field and the FAQ text. Typing in the account
 * field writes back into queryAccountUI. Three views forward clicks. Setters and LiveData
 * callbacks OR bits into mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits, re-reads only the LiveData whose bit or owner changed, moves
 * the observers, and pushes values into views. Click listeners and the text watcher are attached
 * once, on the first pass, and read the variables current at event time.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.box.BR;

/**
 * The Listener interface lets the three OnClickListener instances route each click, with its
 * source id, to _internalCallbackOnClick.
 */
public class GameQueryBlockUserBindingImpl extends GameQueryBlockUserBinding implements com.android.box.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views exposed by the parent class are found by id, in slots 6 to 8. Slots
        // 0 to 5 hold the tagged views this class binds itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.box.R.id.layout_faq, 6);
        sViewsWithIds.put(com.android.box.R.id.layout_block_users, 7);
        sViewsWithIds.put(com.android.box.R.id.recycler, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after each change to the account EditText's text. It reads the text as a String and
        // stores it in viewModel.queryAccountUI. With no view model, or a null LiveData, the typed
        // text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.queryAccountUI.getValue()
            //         is viewModel.queryAccountUI.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.queryAccountUI
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryAccountUI = null;
            // viewModel.queryAccountUI != null
            boolean viewModelQueryAccountUIJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelQueryAccountUI = viewModel.getQueryAccountUI();

                viewModelQueryAccountUIJavaLangObjectNull = (viewModelQueryAccountUI) != (null);
                if (viewModelQueryAccountUIJavaLangObjectNull) {




                    // setValue fires the LiveData observer, which sets bit 0x2 and rebinds.
                    // TextViewBindingAdapter.setText then sees the same text and leaves the field
                    // alone, so typing neither loops nor resets the cursor.
                    viewModelQueryAccountUI.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public GameQueryBlockUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: six tagged views (0 to 5) and three id-mapped views (6 to 8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameQueryBlockUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots used with updateLiveDataRegistration, matching the
        // three cases in onFieldChange. The views follow the parent's parameter order, so
        // layoutBlockUsers comes from slot 7 and layoutFaq from slot 6, as mapped above.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.android.box.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.android.box.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.android.box.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x20, the first-pass flag. Every read mask in
                // executeBindings includes 0x20. So this one bit reloads all three LiveData and
                // also attaches the listeners, which only 0x20 does.
                mDirtyFlags = 0x20L;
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
        // Routes generic setVariable calls by BR id to the typed setters. An unknown id changes
        // nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel) variable);
        }
        else if (BR.uiListener == variableId) {
            setUiListener((com.android.box.ui.game.breakrules.fragment.UIListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel ViewModel) {
        // The field is written before the flag is set, so the scheduled pass sees the new view
        // model. Bit 0x8 is in all three read masks: a new view model makes the next pass re-read
        // and re-register every LiveData, but not re-attach listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property react. requestRebind schedules
        // executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setUiListener(@Nullable com.android.box.ui.game.breakrules.fragment.UIListener UiListener) {
        this.mUiListener = UiListener;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings. The listener is read from mUiListener
            // when a click happens, so no view needs updating.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uiListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the game version, 1
        // the account, 2 the FAQ. Returning true asks the base class to rebind; false leaves the
        // event unused.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQueryGameVersionUI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQueryAccountUI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelFaqUI((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQueryGameVersionUI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryGameVersionUI, int fieldId) {
        // A LiveData change reports BR._all, so this sets bit 0x1. LiveData is observed only while
        // a lifecycle owner is set on the binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQueryAccountUI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQueryAccountUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqUI(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelFaqUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock. Changes made while this pass runs set
            // fresh bits and cause another pass, so none is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryGameVersionUI = null;
        java.lang.String viewModelQueryGameVersionUIGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQueryAccountUI = null;
        java.lang.String viewModelQueryAccountUIGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFaqUI = null;
        java.lang.String viewModelFaqUIGetValue = null;
        // Read once, so every branch below works on the same view model.
        com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel viewModel = mViewModel;

        // 0x2f covers bits 0x1 to 0x8 and 0x20. A change to uiListener alone (0x10) skips all
        // reads.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is 0x20 | 0x8 | 0x1: the first pass, a new view model, or a change in
            // queryGameVersionUI. For example, after setViewModel dirtyFlags is 0x8, and 0x8 &
            // 0x29 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryGameVersionUI
                        viewModelQueryGameVersionUI = viewModel.getQueryGameVersionUI();
                    }
                    // Points the slot-0 observer at the current LiveData. With a null view model
                    // the slot gets null, the old LiveData stops driving this binding, and the
                    // text below is set from null.
                    updateLiveDataRegistration(0, viewModelQueryGameVersionUI);


                    if (viewModelQueryGameVersionUI != null) {
                        // read viewModel.queryGameVersionUI.getValue()
                        viewModelQueryGameVersionUIGetValue = viewModelQueryGameVersionUI.getValue();
                    }
            }
            // 0x2a is the same test for queryAccountUI, using bit 0x2 instead of 0x1.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.queryAccountUI
                        viewModelQueryAccountUI = viewModel.getQueryAccountUI();
                    }
                    // Slot 1 follows queryAccountUI, the same LiveData the inverse listener writes
                    // to.
                    updateLiveDataRegistration(1, viewModelQueryAccountUI);


                    if (viewModelQueryAccountUI != null) {
                        // read viewModel.queryAccountUI.getValue()
                        viewModelQueryAccountUIGetValue = viewModelQueryAccountUI.getValue();
                    }
            }
            // 0x2c does the same for faqUI with bit 0x4, in observer slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faqUI
                        viewModelFaqUI = viewModel.getFaqUI();
                    }
                    updateLiveDataRegistration(2, viewModelFaqUI);


                    if (viewModelFaqUI != null) {
                        // read viewModel.faqUI.getValue()
                        viewModelFaqUIGetValue = viewModelFaqUI.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback1);
            // Installs the inverse listener as the after-change hook, so edits flow back into
            // queryAccountUI. The null hooks add no other text callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        // Each setText runs under the same mask as its read, so it writes the value just loaded. A
        // null value leaves the view with empty text.
        if ((dirtyFlags & 0x29L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelQueryGameVersionUIGetValue);
        }
        // Writing the same text the user just typed is skipped by the adapter, which keeps the
        // inverse binding from fighting the user.
        if ((dirtyFlags & 0x2aL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelQueryAccountUIGetValue);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelFaqUIGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor: 1 is the
        // game-version text, 2 the Button, 3 the text in slot 5. Each case reads the current
        // variable and does nothing if it is null, so clicks made before the variables are set are
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // uiListener
                com.android.box.ui.game.breakrules.fragment.UIListener uiListener = mUiListener;
                // uiListener != null
                boolean uiListenerJavaLangObjectNull = false;



                uiListenerJavaLangObjectNull = (uiListener) != (null);
                if (uiListenerJavaLangObjectNull) {


                    uiListener.onShowGameVersionDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.android.box.ui.game.breakrules.fragment.QueryBlockUserViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // The query starts in the view model. Any result reaches the views only
                    // through LiveData it updates.
                    viewModel.queryBlockUser();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // uiListener
                com.android.box.ui.game.breakrules.fragment.UIListener uiListener = mUiListener;
                // uiListener != null
                boolean uiListenerJavaLangObjectNull = false;



                uiListenerJavaLangObjectNull = (uiListener) != (null);
                if (uiListenerJavaLangObjectNull) {


                    uiListener.onClickCustomerService();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.queryGameVersionUI
        flag 1 (0x2L): viewModel.queryAccountUI
        flag 2 (0x4L): viewModel.faqUI
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): uiListener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}

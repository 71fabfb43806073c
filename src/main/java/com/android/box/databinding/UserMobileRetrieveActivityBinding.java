/*
 * Declares the typed view handle and view-model slot for the user_mobile_retrieve_activity layout,
 * plus static factories that inflate or bind it. Every inflate overload ends in inflateInternal
 * with that layout. The one- and three-argument forms fill in DataBindingUtil's default component.
 * bind casts the binding found for an already inflated root. A subclass supplies setViewModel and
 * the update logic.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basis.widget.CountdownView;
import com.android.box.R;
import com.android.box.ui.user.forgotpassword.mobileretrieve.MobileRetrieveViewModel;

/**
 * A Data Binding abstract class representing bindings with the following:
 *  - user_mobile_retrieve_activity layout file
 *  - variables
 *    - name: viewModel
 *      - type: com.android.box.ui.user.forgotpassword.mobileretrieve.MobileRetrieveViewModel
 *  - Views having IDs
 *    - btnAcquireSmsCode
 */
@SuppressWarnings({"unchecked","RedundantSuppression"})
public abstract class UserMobileRetrieveActivityBinding extends ViewDataBinding {

    // views
    /**
     * The view CountdownView has an ID attribute. It's the field ID
     */
    @NonNull
    public final CountdownView btnAcquireSmsCode;

    // The last view model given to setViewModel, or null before one is set. @Bindable lets
    // notifyPropertyChanged(BR.viewModel) reach property observers.
    @Nullable
    @Bindable
    protected MobileRetrieveViewModel mViewModel;

    // localFieldCount sizes the base class's table of observed fields; the subclass passes 4.
    protected UserMobileRetrieveActivityBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
                , CountdownView btnAcquireSmsCode
    ) {
        super(bindingComponent, root, localFieldCount);
        // initialize components
        this.btnAcquireSmsCode = btnAcquireSmsCode;
    }

    // The subclass stores the value, marks it dirty and schedules a rebind.
    public abstract void setViewModel(@Nullable MobileRetrieveViewModel VariableViewModel);



    @Nullable
    public MobileRetrieveViewModel getViewModel() {
        return mViewModel;
    }

    //--- INFLATE OPERATIONS
    //  Activity
    @NonNull
    public static UserMobileRetrieveActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The activity form passes no parent and attachToRoot false, so it returns an unattached
        // root.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    //  With Component Activity
    @Deprecated
    @NonNull
    public static UserMobileRetrieveActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<UserMobileRetrieveActivityBinding>inflateInternal(layoutInflater, R.layout.user_mobile_retrieve_activity, null, false, component);
    }

    //  Fragment/ListItem/ViewStub
    @NonNull
    public static UserMobileRetrieveActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout params unless attachToRoot is true.
        return UserMobileRetrieveActivityBinding.inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //  With Component Fragment/ListItem/ViewStub
    @Deprecated
    @NonNull
    public static UserMobileRetrieveActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Passes the parent and the attach flag unchanged to LayoutInflater-based inflation.
        return ViewDataBinding.<UserMobileRetrieveActivityBinding>inflateInternal(layoutInflater, R.layout.user_mobile_retrieve_activity, root, attachToRoot, component);
    }



    //--- BIND OPERATIONS
    @NonNull
    public static UserMobileRetrieveActivityBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    //  With Component
    @Deprecated
    @NonNull
    public static UserMobileRetrieveActivityBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id selects this binding class for a root that is already inflated; the cast
        // narrows the base-class result.
        return (UserMobileRetrieveActivityBinding) bind(component, root, R.layout.user_mobile_retrieve_activity);
    }
}

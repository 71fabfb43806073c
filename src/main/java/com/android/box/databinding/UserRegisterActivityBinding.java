/*
 * Declares the typed handles for two views and the view-model slot of the user_register_activity
 * layout, plus static factories to inflate or bind it. Every inflate form reaches inflateInternal
 * with that layout. The short forms supply DataBindingUtil's default component. bind casts the
 * binding looked up for an existing root. setViewModel and the update logic come from a subclass.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basis.widget.CountdownView;
import com.android.box.R;
import com.android.box.ui.user.register.RegisterViewModel;

/**
 * A Data Binding abstract class representing bindings with the following:
 *  - user_register_activity layout file
 *  - variables
 *    - name: viewModel
 *      - type: com.android.box.ui.user.register.RegisterViewModel
 *  - Views having IDs
 *    - btnAcquireSmsCode
 *    - btnPrivacyPolicy
 */
@SuppressWarnings({"unchecked","RedundantSuppression"})
public abstract class UserRegisterActivityBinding extends ViewDataBinding {

    // views
    /**
     * The view CountdownView has an ID attribute. It's the field ID
     */
    @NonNull
    public final CountdownView btnAcquireSmsCode;
    /**
     * The view TextView has an ID attribute. It's the field ID
     */
    @NonNull
    public final TextView btnPrivacyPolicy;

    // The last view model given to setViewModel, or null until one is set. @Bindable lets
    // notifyPropertyChanged(BR.viewModel) reach property observers.
    @Nullable
    @Bindable
    protected RegisterViewModel mViewModel;

    // localFieldCount sizes the base class's table of observed fields. The two views are fixed
    // here and cannot change afterwards.
    protected UserRegisterActivityBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
                , CountdownView btnAcquireSmsCode
                , TextView btnPrivacyPolicy
    ) {
        super(bindingComponent, root, localFieldCount);
        // initialize components
        this.btnAcquireSmsCode = btnAcquireSmsCode;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
    }

    // The subclass stores the value, marks it dirty and requests a rebind.
    public abstract void setViewModel(@Nullable RegisterViewModel VariableViewModel);



    @Nullable
    public RegisterViewModel getViewModel() {
        return mViewModel;
    }

    //--- INFLATE OPERATIONS
    //  Activity
    @NonNull
    public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The activity form uses no parent and does not attach, so the caller gets the root back
        // unattached.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    //  With Component Activity
    @Deprecated
    @NonNull
    public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        return ViewDataBinding.<UserRegisterActivityBinding>inflateInternal(layoutInflater, R.layout.user_register_activity, null, false, component);
    }

    //  Fragment/ListItem/ViewStub
    @NonNull
    public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the component-taking overload with the default component.
        return UserRegisterActivityBinding.inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    //  With Component Fragment/ListItem/ViewStub
    @Deprecated
    @NonNull
    public static UserRegisterActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The parent only supplies layout params unless attachToRoot is true.
        return ViewDataBinding.<UserRegisterActivityBinding>inflateInternal(layoutInflater, R.layout.user_register_activity, root, attachToRoot, component);
    }



    //--- BIND OPERATIONS
    @NonNull
    public static UserRegisterActivityBinding bind(@NonNull View root) {
        // Uses the default component for an already inflated root.
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    //  With Component
    @Deprecated
    @NonNull
    public static UserRegisterActivityBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id chooses this binding class; the cast narrows the base-class result.
        return (UserRegisterActivityBinding) bind(component, root, R.layout.user_register_activity);
    }
}

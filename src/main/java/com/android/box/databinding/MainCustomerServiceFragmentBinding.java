/*
 * Exposes each identified view of the customer service fragment layout as a public final field.
 * These range from the bind-status card and its buttons to two expandable sections and four tab
 * buttons beside a radio group and a ViewPager. A subclass that has walked the inflated tree
 * supplies all twenty-six views through the protected constructor, which stores each one once.
 * Static inflate and bind overloads create the layout fresh or adopt one already inflated. Those
 * without a component pass the default component to the component-taking ones, which call the base
 * class with this fixed layout resource.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;
import com.android.box.widget.expandablelayout.ExpandableLayout;

public abstract class MainCustomerServiceFragmentBinding extends ViewDataBinding {
    /**
     * Some handles with btn names, such as this one and btnTencentService, are typed as TextView.
     * The declared type, not the name, decides which methods callers can use.
     */
    @NonNull
    public final android.widget.TextView btnConcernWechatGzhStep;
    @NonNull
    public final android.widget.Button btnCopyGzh;
    @NonNull
    public final android.widget.Button btnCopyWechatGzh;
    @NonNull
    public final android.widget.Button btnFeedback;
    @NonNull
    public final android.widget.Button btnOnlineService;
    @NonNull
    public final android.widget.Button btnRefresh;
    @NonNull
    public final android.widget.TextView btnTencentService;
    @NonNull
    public final android.widget.Button btnWechatAuthorization;
    @NonNull
    public final android.widget.TextView cardBindWechat;
    @NonNull
    public final android.widget.TextView cardTitle;
    @NonNull
    public final android.widget.TextView cardWechatBindStatus;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout contentAppbar;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.ImageView ivGzh;
    @NonNull
    public final android.widget.ImageView ivService;
    @NonNull
    public final android.widget.TextView labelDesc;
    @NonNull
    public final android.widget.TextView labelTitle;
    /**
     * Both expandable sections use the ExpandableLayout type from the app's own widget package
     * rather than a platform view.
     */
    @NonNull
    public final ExpandableLayout layoutConcernWechatGzhExpand;
    @NonNull
    public final ExpandableLayout layoutTencentServiceExpand;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    /**
     * The four tabs are fields separate from tabFaq and viewPagerFaq, and nothing here links a
     * checked tab to a page, so code using this binding has to make that link.
     */
    @NonNull
    public final android.widget.RadioButton tab1;
    @NonNull
    public final android.widget.RadioButton tab2;
    @NonNull
    public final android.widget.RadioButton tab3;
    @NonNull
    public final android.widget.RadioButton tab4;
    @NonNull
    public final android.widget.RadioGroup tabFaq;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPagerFaq;
    /**
     * The parameters are in alphabetical field-name order, not layout position, and each subclass
     * must pass its views in exactly this order. A type mismatch shows up as a ClassCastException
     * in the subclass, while two views of the same type would be silently swapped.
     */
    protected MainCustomerServiceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnConcernWechatGzhStep
        , android.widget.Button btnCopyGzh
        , android.widget.Button btnCopyWechatGzh
        , android.widget.Button btnFeedback
        , android.widget.Button btnOnlineService
        , android.widget.Button btnRefresh
        , android.widget.TextView btnTencentService
        , android.widget.Button btnWechatAuthorization
        , android.widget.TextView cardBindWechat
        , android.widget.TextView cardTitle
        , android.widget.TextView cardWechatBindStatus
        , com.google.android.material.appbar.AppBarLayout contentAppbar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.ImageView ivGzh
        , android.widget.ImageView ivService
        , android.widget.TextView labelDesc
        , android.widget.TextView labelTitle
        , ExpandableLayout layoutConcernWechatGzhExpand
        , ExpandableLayout layoutTencentServiceExpand
        , android.widget.LinearLayout layoutTop
        , android.widget.RadioButton tab1
        , android.widget.RadioButton tab2
        , android.widget.RadioButton tab3
        , android.widget.RadioButton tab4
        , android.widget.RadioGroup tabFaq
        , androidx.viewpager.widget.ViewPager viewPagerFaq
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConcernWechatGzhStep = btnConcernWechatGzhStep;
        this.btnCopyGzh = btnCopyGzh;
        this.btnCopyWechatGzh = btnCopyWechatGzh;
        this.btnFeedback = btnFeedback;
        this.btnOnlineService = btnOnlineService;
        this.btnRefresh = btnRefresh;
        this.btnTencentService = btnTencentService;
        this.btnWechatAuthorization = btnWechatAuthorization;
        this.cardBindWechat = cardBindWechat;
        this.cardTitle = cardTitle;
        this.cardWechatBindStatus = cardWechatBindStatus;
        this.contentAppbar = contentAppbar;
        this.coordinatorLayout = coordinatorLayout;
        this.ivGzh = ivGzh;
        this.ivService = ivService;
        this.labelDesc = labelDesc;
        this.labelTitle = labelTitle;
        this.layoutConcernWechatGzhExpand = layoutConcernWechatGzhExpand;
        this.layoutTencentServiceExpand = layoutTencentServiceExpand;
        this.layoutTop = layoutTop;
        this.tab1 = tab1;
        this.tab2 = tab2;
        this.tab3 = tab3;
        this.tab4 = tab4;
        this.tabFaq = tabFaq;
        this.viewPagerFaq = viewPagerFaq;
    }
    @NonNull
    public static MainCustomerServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through unchanged. With attachToRoot true,
        // LayoutInflater adds the inflated view to root during inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates main_customer_service_fragment and returns the binding for its
        // root, typed by the explicit generic argument.
        return ViewDataBinding.<MainCustomerServiceFragmentBinding>inflateInternal(inflater, R.layout.main_customer_service_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static MainCustomerServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainCustomerServiceFragmentBinding>inflateInternal(inflater, R.layout.main_customer_service_fragment, null, false, component);
    }
    @NonNull
    public static MainCustomerServiceFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainCustomerServiceFragmentBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks the binding up by the fixed layout resource id and casts it, so the view passed in
        // should come from main_customer_service_fragment.
        return (MainCustomerServiceFragmentBinding)bind(component, view, R.layout.main_customer_service_fragment);
    }
}

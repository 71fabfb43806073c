/*
 * Binds the main_home_fragment layout: it matches 56 binding slots to views and runs a two-way
 * binding between one TextView and homeViewModel.searchKey. executeBindings copies the LiveData
 * value into the text, and an InverseBindingListener writes the user's edits back into the same
 * LiveData. A long bitmask records which inputs changed, and each binding pass reads it and clears
 * it while holding the lock. The nested appointment item binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.android.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.box.BR;

public class MainHomeFragmentBindingImpl extends MainHomeFragmentBinding  {

    /**
     * The layout id main_home_game_appointment_item is included inside slot 2
     * (layoutGameAppointment), and its binding is placed in slot 5; 56 is the total number of
     * slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 55 so that mapBindings can find those views by id; slots 0 to 4
     * are not listed here, and the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This count has to equal the 56 passed to mapBindings, or slot indexes past the end fail.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(56);
        // Only one include is declared, hosted by slot 2.
        sIncludes.setIncludes(2, 
            new String[] {"main_home_game_appointment_item"},
            new int[] {5},
            new int[] {com.android.box.R.layout.main_home_game_appointment_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.android.box.R.id.layout_top, 6);
        sViewsWithIds.put(com.android.box.R.id.status_bar, 7);
        sViewsWithIds.put(com.android.box.R.id.iv_logo, 8);
        sViewsWithIds.put(com.android.box.R.id.ibtn_message, 9);
        sViewsWithIds.put(com.android.box.R.id.ibtn_qr, 10);
        sViewsWithIds.put(com.android.box.R.id.card_banner, 11);
        sViewsWithIds.put(com.android.box.R.id.banner, 12);
        sViewsWithIds.put(com.android.box.R.id.card_notify, 13);
        sViewsWithIds.put(com.android.box.R.id.switcher_notify, 14);
        sViewsWithIds.put(com.android.box.R.id.tv_notify_date, 15);
        sViewsWithIds.put(com.android.box.R.id.card_func, 16);
        sViewsWithIds.put(com.android.box.R.id.btn_func_top_news, 17);
        sViewsWithIds.put(com.android.box.R.id.btn_func_welfare_center, 18);
        sViewsWithIds.put(com.android.box.R.id.btn_func_gain_gold, 19);
        sViewsWithIds.put(com.android.box.R.id.btn_func_championship, 20);
        sViewsWithIds.put(com.android.box.R.id.btn_func_game_version, 21);
        sViewsWithIds.put(com.android.box.R.id.btn_func_change_zone, 22);
        sViewsWithIds.put(com.android.box.R.id.btn_func_break_rules, 23);
        sViewsWithIds.put(com.android.box.R.id.btn_func_circles, 24);
        sViewsWithIds.put(com.android.box.R.id.label_game_appointment, 25);
        sViewsWithIds.put(com.android.box.R.id.btn_game_appointment_more, 26);
        sViewsWithIds.put(com.android.box.R.id.layout_new_game_zone, 27);
        sViewsWithIds.put(com.android.box.R.id.label_new_game_zone, 28);
        sViewsWithIds.put(com.android.box.R.id.btn_new_game_zone_more, 29);
        sViewsWithIds.put(com.android.box.R.id.recycler_new_game_zone, 30);
        sViewsWithIds.put(com.android.box.R.id.layout_game_recommend, 31);
        sViewsWithIds.put(com.android.box.R.id.label_game_recommend, 32);
        sViewsWithIds.put(com.android.box.R.id.btn_game_recommend_more, 33);
        sViewsWithIds.put(com.android.box.R.id.recycler_game_recommend, 34);
        sViewsWithIds.put(com.android.box.R.id.layout_hot_videos, 35);
        sViewsWithIds.put(com.android.box.R.id.label_hot_video, 36);
        sViewsWithIds.put(com.android.box.R.id.btn_hot_video_more, 37);
        sViewsWithIds.put(com.android.box.R.id.recycler_hot_videos, 38);
        sViewsWithIds.put(com.android.box.R.id.layout_player_rank, 39);
        sViewsWithIds.put(com.android.box.R.id.label_player_rank, 40);
        sViewsWithIds.put(com.android.box.R.id.btn_player_rank_more, 41);
        sViewsWithIds.put(com.android.box.R.id.player_rank_container, 42);
        sViewsWithIds.put(com.android.box.R.id.player_rank_iv_cover, 43);
        sViewsWithIds.put(com.android.box.R.id.player_rank_card_player_avatar, 44);
        sViewsWithIds.put(com.android.box.R.id.player_rank_iv_player_avatar, 45);
        sViewsWithIds.put(com.android.box.R.id.player_rank_tv_session, 46);
        sViewsWithIds.put(com.android.box.R.id.player_rank_tv_game_zone, 47);
        sViewsWithIds.put(com.android.box.R.id.player_rank_tv_player_name, 48);
        sViewsWithIds.put(com.android.box.R.id.layout_clock_live, 49);
        sViewsWithIds.put(com.android.box.R.id.recycler_clock_live, 50);
        sViewsWithIds.put(com.android.box.R.id.label_news, 51);
        sViewsWithIds.put(com.android.box.R.id.top_news_btn_more, 52);
        sViewsWithIds.put(com.android.box.R.id.card_news, 53);
        sViewsWithIds.put(com.android.box.R.id.news_banner, 54);
        sViewsWithIds.put(com.android.box.R.id.recycler_news, 55);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the text of mboundView1 changes. It reads the current text and stores it in
        // searchKey only if both the view model and its LiveData are non-null; otherwise the edit
        // is dropped.
        @Override
        public void onChange() {
            // Inverse of homeViewModel.searchKey.getValue()
            //         is homeViewModel.searchKey.setValue((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // homeViewModel
            com.android.box.ui.main.home.HomeViewModel homeViewModel = mHomeViewModel;
            // The view model is read once into a local, so a setter call on another thread cannot
            // swap it between the null check and its use.
            boolean homeViewModelSearchKeyJavaLangObjectNull = false;
            // homeViewModel.searchKey
            androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelSearchKey = null;



            // With no view model there is nowhere to store the edit, so the text change is
            // ignored.
            homeViewModelSearchKeyJavaLangObjectNull = (homeViewModel) != (null);
            if (homeViewModelSearchKeyJavaLangObjectNull) {




                // Holds the same LiveData that executeBindings observes in slot 0, so the stored
                // value comes back as a slot 0 change.
                homeViewModelSearchKey = homeViewModel.getSearchKey();

                boolean homeViewModelSearchKeyJavaLangObjectNull1 = false;

                homeViewModelSearchKeyJavaLangObjectNull1 = (homeViewModelSearchKey) != (null);
                if (homeViewModelSearchKeyJavaLangObjectNull1) {




                    // MutableLiveData.setValue must run on the main thread. The change it causes
                    // sets flag 0x1 and a rebind, and TextViewBindingAdapter.setText skips text
                    // that has not changed, so the edit does not loop back into the view.
                    homeViewModelSearchKey.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once, using the tags, the id table and the include table, and
     * fills an array of 56 views or nested bindings.
     */
    public MainHomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 2 gives slot 0 to the searchKey LiveData and slot 1 to appointmentInclude,
     * which matches the switch in onFieldChange.
     */
    private MainHomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.android.box.databinding.MainHomeGameAppointmentItemBinding) bindings[5]
            , (com.youth.banner.Banner) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[41]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.youth.banner.Banner) bindings[54]
            , (androidx.cardview.widget.CardView) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[55]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (com.android.basis.widget.StatusBarPlaceholderView) bindings[7]
            , (android.widget.TextSwitcher) bindings[14]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[15]
            );
        // Links the nested binding to this one so that its rebind requests go through this
        // binding.
        setContainedBinding(this.appointmentInclude);
        // These views were found by their binding tags, and clearing the tags leaves them free for
        // other uses once mapping is done.
        this.layoutGameAppointment.setTag(null);
        this.layoutTimeActivities.setTag(null);
        this.layoutTradingLobby.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on the same root finds
        // it instead of mapping again.
        setRootTag(root);
        // Schedules the first binding pass; without it the text watcher would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        appointmentInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appointmentInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeViewModel == variableId) {
            setHomeViewModel((com.android.box.ui.main.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 falls inside the 0xd mask, so the next pass reads searchKey from the new model and
     * moves the LiveData observer to it. notifyPropertyChanged tells property observers, and
     * requestRebind schedules the pass.
     */
    public void setHomeViewModel(@Nullable com.android.box.ui.main.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.homeViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appointmentInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelSearchKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAppointmentInclude((com.android.box.databinding.MainHomeGameAppointmentItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all, so only that id marks flag 0x1; any other field id is
     * reported as not handled.
     */
    private boolean onChangeHomeViewModelSearchKey(androidx.lifecycle.MutableLiveData<java.lang.String> HomeViewModelSearchKey, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x2 is outside the 0xd mask, so it changes none of this binding's views; the nested
     * binding refreshes itself through executeBindingsOn.
     */
    private boolean onChangeAppointmentInclude(com.android.box.databinding.MainHomeGameAppointmentItemBinding appointmentInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String homeViewModelSearchKeyGetValue = null;
        com.android.box.ui.main.home.HomeViewModel homeViewModel = mHomeViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> homeViewModelSearchKey = null;

        // 0xd is 0x1 | 0x4 | 0x8: a new searchKey value, a new view model or a full invalidate.
        // For example, after setHomeViewModel the flags are 0x4 and 0x4 & 0xd = 0x4, so this
        // branch runs.
        if ((dirtyFlags & 0xdL) != 0) {



                if (homeViewModel != null) {
                    // read homeViewModel.searchKey
                    homeViewModelSearchKey = homeViewModel.getSearchKey();
                }
            // Moves the slot 0 observer to the current LiveData; a null view model passes null,
            // which drops the old observer.
            updateLiveDataRegistration(0, homeViewModelSearchKey);


            // Repeats the outer test and is always true here.
            if((dirtyFlags & 0xdL) != 0) {
                if(homeViewModelSearchKey != null) {
                    // read homeViewModel.searchKey.getValue()
                    homeViewModelSearchKeyGetValue = homeViewModelSearchKey.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Without a view model or a LiveData value the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeViewModelSearchKeyGetValue);
        }
        // Only a full invalidate sets 0x8, so the inverse listener is installed on the first pass
        // and not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        // Runs the nested binding's pending work in this same pass, after this binding's own views
        // are updated.
        executeBindingsOn(appointmentInclude);
    }
    /* flag mapping
        flag 0 (0x1L): homeViewModel.searchKey
        flag 1 (0x2L): appointmentInclude
        flag 2 (0x4L): homeViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Keeps the three text fields of CreateRoomViewModel and the three EditTextViews in sync in both
 * directions. setViewModel and LiveData changes only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected LiveData,
 * re-registers it for observation and pushes its value into the view. User edits travel the other
 * way through the three InverseBindingListeners, which write the text back into the LiveData;
 * mDirtyFlags is only touched inside synchronized(this).
 */
package com.android.box.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;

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
import com.android.box.ui.circles.chat.create.CreateRoomViewModel;

/**
 * Binds groupNameData, groupAimData and yyCodeData of CreateRoomViewModel two ways to the three
 * EditTextViews. Dirty bits: 1 groupNameData, 2 groupAimData, 4 yyCodeData, 8 viewModel, 16 full
 * rebind.
 */
public class CirclesChatCreateRoomActivityBindingImpl extends CirclesChatCreateRoomActivityBinding {

  /**
   * No other layouts are included in this one.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 3 are the tagged EditTextViews; the views with ids and no expressions follow.
    sViewsWithIds.put(R.id.iv_group_logo, 4);
    sViewsWithIds.put(R.id.ibtn_group_logo, 5);
    sViewsWithIds.put(R.id.iv_group_cover, 6);
    sViewsWithIds.put(R.id.ibtn_group_cover, 7);
    // btn_commit takes the highest slot, 8, which is why mapBindings is asked for 9 slots.
    sViewsWithIds.put(R.id.btn_commit, 8);
  }
  // views
  @NonNull
  private final ScrollView mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener etGroupNameandroidTextAttrChanged = new InverseBindingListener() {
    // Runs on each text change of etGroupName; the LiveData update comes back through
    // onFieldChange and executeBindings, where setText stops the round trip.
    @Override
    public void onChange() {
      // Inverse of viewModel.groupNameData.getValue()
      //         is viewModel.groupNameData.setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etGroupName);
      // localize variables for thread safety
      // viewModel
      CreateRoomViewModel viewModel = mViewModel;
      // viewModel.groupNameData
      MutableLiveData<String> viewModelGroupNameData = null;

      // With no view model or no LiveData, the typed text is not stored anywhere.
      if (viewModel != null) {
        viewModelGroupNameData = viewModel.getGroupNameData();
        if (viewModelGroupNameData != null) {
          viewModelGroupNameData.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same path as the group name listener, for etGroupAim and groupAimData.
   */
  private InverseBindingListener etGroupAimandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.groupAimData.getValue()
      //         is viewModel.groupAimData.setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etGroupAim);
      // localize variables for thread safety
      // viewModel
      CreateRoomViewModel viewModel = mViewModel;
      // viewModel.groupAimData
      MutableLiveData<String> viewModelGroupAimData = null;

      if (viewModel != null) {
        viewModelGroupAimData = viewModel.getGroupAimData();
        if (viewModelGroupAimData != null) {
          viewModelGroupAimData.setValue(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same path again, for etGroupYy and yyCodeData.
   */
  private InverseBindingListener etGroupYyandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.yyCodeData.getValue()
      //         is viewModel.yyCodeData.setValue(callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(etGroupYy);
      // localize variables for thread safety
      // viewModel
      CreateRoomViewModel viewModel = mViewModel;
      // viewModel.yyCodeData
      MutableLiveData<String> viewModelYyCodeData = null;

      if (viewModel != null) {
        viewModelYyCodeData = viewModel.getYyCodeData();
        if (viewModelYyCodeData != null) {
          viewModelYyCodeData.setValue(callbackArg_0);
        }
      }
    }
  };

  /**
   * mapBindings walks the view tree and fills the slots from the views' binding tags and from
   * sViewsWithIds.
   */
  public CirclesChatCreateRoomActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root at 0, the three tagged EditTextViews at 1 to 3 and the ids at 4 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  /**
   * The arguments follow the superclass constructor's field order rather than slot order, so
   * etGroupAim comes from slot 2 and etGroupName from slot 1.
   */
  private CirclesChatCreateRoomActivityBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 3 LiveData slots: 0 groupNameData, 1 groupAimData, 2 yyCodeData.
    super(bindingComponent, root, 3
        , (Button) bindings[8]
        , (EditTextView) bindings[2]
        , (EditTextView) bindings[1]
        , (EditTextView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        );
    // The binding tags have served mapBindings and are cleared from the views.
    this.etGroupAim.setTag(null);
    this.etGroupName.setTag(null);
    this.etGroupYy.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // The first bind runs as a full rebind, with flag 16 only.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since flag 16 alone already makes every branch in
        // executeBindings run.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any change until executeBindings clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false and leaves the binding unchanged; a value that is not a
    // CreateRoomViewModel fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((CreateRoomViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CreateRoomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Flag 8 makes executeBindings re-read all three LiveData from the new view model and move
      // the observations over to them.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration; a true result tells the base
    // class to schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGroupNameData((MutableLiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelGroupAimData((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelYyCodeData((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGroupNameData(MutableLiveData<String> ViewModelGroupNameData,
      int fieldId) {
    // LiveData changes arrive with BR._all; only flag 1 is set, so just the group name is re-read.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGroupAimData(MutableLiveData<String> ViewModelGroupAimData,
      int fieldId) {
    // Sets flag 2, for groupAimData only.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelYyCodeData(MutableLiveData<String> ViewModelYyCodeData,
      int fieldId) {
    // Sets flag 4, for yyCodeData only.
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
    // Taking and clearing the flags under the lock means a change made during this pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel.groupNameData
    MutableLiveData<String> viewModelGroupNameData = null;
    // viewModel.groupNameData.getValue()
    String viewModelGroupNameDataGetValue = null;
    // viewModel.groupAimData
    MutableLiveData<String> viewModelGroupAimData = null;
    // viewModel.groupAimData.getValue()
    String viewModelGroupAimDataGetValue = null;
    // viewModel.yyCodeData
    MutableLiveData<String> viewModelYyCodeData = null;
    // viewModel.yyCodeData.getValue()
    String viewModelYyCodeDataGetValue = null;
    // viewModel
    CreateRoomViewModel viewModel = mViewModel;

    // 0x19 is 16|8|1 (groupNameData), 0x1a is 16|8|2 (groupAimData), 0x1c is 16|8|4 (yyCodeData).
    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: a new view model gives 0x8, which matches 0x19, 0x1a and 0x1c, so all three
      // fields are read; a change to groupAimData alone gives 0x2, and only the aim branch and its
      // setText run.
      if ((dirtyFlags & 0x19L) != 0) {
        if (viewModel != null) {
          // read viewModel.groupNameData
          viewModelGroupNameData = viewModel.getGroupNameData();
        }
        // Moves the observation in slot 0 to this LiveData, dropping the previous one, or stops
        // observing when it is null; changes reach onFieldChange only if a lifecycle owner is set
        // on the binding.
        updateLiveDataRegistration(0, viewModelGroupNameData);
        if (viewModelGroupNameData != null) {
          // read viewModel.groupNameData.getValue()
          viewModelGroupNameDataGetValue = viewModelGroupNameData.getValue();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (viewModel != null) {
          // read viewModel.groupAimData
          viewModelGroupAimData = viewModel.getGroupAimData();
        }
        updateLiveDataRegistration(1, viewModelGroupAimData);
        if (viewModelGroupAimData != null) {
          // read viewModel.groupAimData.getValue()
          viewModelGroupAimDataGetValue = viewModelGroupAimData.getValue();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (viewModel != null) {
          // read viewModel.yyCodeData
          viewModelYyCodeData = viewModel.getYyCodeData();
        }
        updateLiveDataRegistration(2, viewModelYyCodeData);
        if (viewModelYyCodeData != null) {
          // read viewModel.yyCodeData.getValue()
          viewModelYyCodeDataGetValue = viewModelYyCodeData.getValue();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x1aL) != 0) {
      // setText returns early when the view already shows this text, so a value that came from the
      // user's own edit does not reset the cursor.
      TextViewBindingAdapter.setText(this.etGroupAim, viewModelGroupAimDataGetValue);
    }
    // The watchers are attached only on a full rebind; they read mViewModel when they fire.
    if ((dirtyFlags & 0x10L) != 0) {
      // setTextWatcher removes the watcher it attached earlier to the same view, so repeated full
      // rebinds do not stack watchers.
      TextViewBindingAdapter.setTextWatcher(this.etGroupAim, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGroupAimandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etGroupName, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGroupNameandroidTextAttrChanged);
      TextViewBindingAdapter.setTextWatcher(this.etGroupYy, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etGroupYyandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.etGroupName, viewModelGroupNameDataGetValue);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.etGroupYy, viewModelYyCodeDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.groupNameData
      flag 1 (0x2L): viewModel.groupAimData
      flag 2 (0x4L): viewModel.yyCodeData
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
  flag mapping end*/
}

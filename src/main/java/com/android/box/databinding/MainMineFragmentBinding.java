/*
 * Declares the typed binding for main_mine_fragment, exposing nine views as final fields: the
 * settings button, the user card with avatar and nickname, entry texts for rooms, group apply,
 * user agreement and privacy policy, and the news mark. The implementing class hands the views in
 * through the protected constructor, and the static inflate and bind factories all load
 * R.layout.main_mine_fragment, those without a component using DataBindingUtil's default one.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Abstract binding for main_mine_fragment: the user card, the entries and the group-apply mark.
 * The layout binds no variables.
 */
public abstract class MainMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAllRoom;

  @NonNull
  public final TextView btnGroupApply;

  @NonNull
  public final TextView btnPrivacyPolicy;

  @NonNull
  public final TextView btnUserAgreement;

  @NonNull
  public final CardView cardUser;

  @NonNull
  public final ImageButton ibtnSetting;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final TextView tvNewsMark;

  @NonNull
  public final TextView tvNickname;

  /**
   * Parameters are in field-name order, not layout order; the implementing class must pass each
   * view from its own slot, e.g. btnAllRoom from slot 5 and ibtnSetting from slot 1.
   */
  protected MainMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnAllRoom, TextView btnGroupApply, TextView btnPrivacyPolicy,
      TextView btnUserAgreement, CardView cardUser, ImageButton ibtnSetting, ImageView ivUserAvatar,
      TextView tvNewsMark, TextView tvNickname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllRoom = btnAllRoom;
    this.btnGroupApply = btnGroupApply;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
    this.btnUserAgreement = btnUserAgreement;
    this.cardUser = cardUser;
    this.ibtnSetting = ibtnSetting;
    this.ivUserAvatar = ivUserAvatar;
    this.tvNewsMark = tvNewsMark;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the returned root has no parent.
    return ViewDataBinding.<MainMineFragmentBinding>inflateInternal(inflater, R.layout.main_mine_fragment, null, false, component);
  }

  public static MainMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a main_mine_fragment layout.
    return (MainMineFragmentBinding)bind(component, view, R.layout.main_mine_fragment);
  }
}

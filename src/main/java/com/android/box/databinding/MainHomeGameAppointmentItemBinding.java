/*
 * Gives typed access to the ten views of main_home_game_appointment_item and provides static
 * factories that inflate the layout or attach to a view inflated from it. A subclass locates the
 * views and hands them to the constructor, which only stores them. Every inflate path ends in
 * ViewDataBinding.inflateInternal and every bind path in ViewDataBinding.bind. Both use the same
 * layout id and, unless one is given, DataBindingUtil's default component.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.basis.widget.CountdownTextView;
import com.android.box.R;

/**
 * Abstract binding for main_home_game_appointment_item, the appointment card included in
 * main_home_fragment. The layout binds no variables.
 */
public abstract class MainHomeGameAppointmentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView appointmentBtnGiftCode;

  @NonNull
  public final CardView appointmentContainer;

  @NonNull
  public final CountdownTextView appointmentTvBateCountdown;

  @NonNull
  public final CountdownTextView appointmentTvOpenZoneCountdown;

  @NonNull
  public final ImageView gameAppointmentIvLogo;

  @NonNull
  public final TextView gameAppointmentTvCountDesc;

  @NonNull
  public final TextView gameAppointmentTvDesc;

  @NonNull
  public final TextView gameAppointmentTvName;

  @NonNull
  public final ImageView ivPlatform1;

  @NonNull
  public final ImageView ivPlatform2;

  /**
   * Parameters follow alphabetical field order, not position in the layout. The three TextViews
   * gameAppointmentTvCountDesc, gameAppointmentTvDesc and gameAppointmentTvName, the two
   * CountdownTextViews and the two ImageViews ivPlatform1 and ivPlatform2 share types. Swapping
   * any such pair would compile yet put content in the wrong view.
   */
  protected MainHomeGameAppointmentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView appointmentBtnGiftCode, CardView appointmentContainer,
      CountdownTextView appointmentTvBateCountdown,
      CountdownTextView appointmentTvOpenZoneCountdown, ImageView gameAppointmentIvLogo,
      TextView gameAppointmentTvCountDesc, TextView gameAppointmentTvDesc,
      TextView gameAppointmentTvName, ImageView ivPlatform1, ImageView ivPlatform2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appointmentBtnGiftCode = appointmentBtnGiftCode;
    this.appointmentContainer = appointmentContainer;
    this.appointmentTvBateCountdown = appointmentTvBateCountdown;
    this.appointmentTvOpenZoneCountdown = appointmentTvOpenZoneCountdown;
    this.gameAppointmentIvLogo = gameAppointmentIvLogo;
    this.gameAppointmentTvCountDesc = gameAppointmentTvCountDesc;
    this.gameAppointmentTvDesc = gameAppointmentTvDesc;
    this.gameAppointmentTvName = gameAppointmentTvName;
    this.ivPlatform1 = ivPlatform1;
    this.ivPlatform2 = ivPlatform2;
  }

  @NonNull
  public static MainHomeGameAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; a non-null root provides layout params and, with attachToRoot
    // true, becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeGameAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainHomeGameAppointmentItemBinding>inflateInternal(inflater, R.layout.main_home_game_appointment_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainHomeGameAppointmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and its XML layout params are
    // ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainHomeGameAppointmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainHomeGameAppointmentItemBinding>inflateInternal(inflater, R.layout.main_home_game_appointment_item, null, false, component);
  }

  public static MainHomeGameAppointmentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainHomeGameAppointmentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // An existing binding on the view's root is returned as is; otherwise the view must come from
    // this layout for the cast to succeed.
    return (MainHomeGameAppointmentItemBinding)bind(component, view, R.layout.main_home_game_appointment_item);
  }
}

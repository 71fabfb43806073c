/*
 * Declares typed, non-null references to the fourteen identified views of the game appointment
 * detail layout, plus static entry points that inflate or bind that layout. The overloads without
 * a component pass DataBindingUtil's default component to the overloads that take one. Those call
 * inflateInternal or bind with this layout's resource id. A concrete subclass finds the views and
 * hands them in through the protected constructor, so each field is assigned once and stays fixed.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.android.box.widget.BottomBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class GameAppointmentDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView btnAppointment;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final AppBarLayout contentAppbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final LinearLayout layoutGameScore;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAppointmentCountDesc;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameScore;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow the field names in alphabetical order, not the order of the layout. A
   * subclass must pass each view in exactly this sequence, or a view of the same type lands in the
   * wrong field. _localFieldCount is the number of observable fields the subclass watches.
   */
  protected GameAppointmentDetailActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BottomBar bottomBar, LinearLayout bottomContainer, TextView btnAppointment, Button btnDownload,
      AppBarLayout contentAppbar, CoordinatorLayout coordinatorLayout, ImageView ivGameIcon,
      LinearLayout layoutGameScore, TabLayout tab, TextView tvAppointmentCountDesc, TextView tvDesc,
      TextView tvGameName, TextView tvGameScore, ViewPager viewPager) {
    // The base class must be set up first, so the root and component are in place before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomBar = bottomBar;
    this.bottomContainer = bottomContainer;
    this.btnAppointment = btnAppointment;
    this.btnDownload = btnDownload;
    this.contentAppbar = contentAppbar;
    this.coordinatorLayout = coordinatorLayout;
    this.ivGameIcon = ivGameIcon;
    this.layoutGameScore = layoutGameScore;
    this.tab = tab;
    this.tvAppointmentCountDesc = tvAppointmentCountDesc;
    this.tvDesc = tvDesc;
    this.tvGameName = tvGameName;
    this.tvGameScore = tvGameScore;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GameAppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters, and a null root gives a detached view.
    return ViewDataBinding.<GameAppointmentDetailActivityBinding>inflateInternal(inflater, R.layout.game_appointment_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameAppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameAppointmentDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view belongs to no container.
    return ViewDataBinding.<GameAppointmentDetailActivityBinding>inflateInternal(inflater, R.layout.game_appointment_detail_activity, null, false, component);
  }

  public static GameAppointmentDetailActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameAppointmentDetailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (GameAppointmentDetailActivityBinding)bind(component, view, R.layout.game_appointment_detail_activity);
  }
}

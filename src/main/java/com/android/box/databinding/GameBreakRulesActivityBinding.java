/*
 * Exposes the views of the rules activity layout as public, non-null fields: a status bar spacer,
 * a toolbar and its title, a card holding a radio group of four radio buttons, and a ViewPager.
 * Static inflate and bind methods create or attach this binding. The overloads that take no
 * component forward DataBindingUtil's default component to the ones that do, and those pass this
 * layout's resource id to inflateInternal or bind. A concrete subclass supplies the views once
 * through the protected constructor, so later calls see the same view objects.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.basis.widget.StatusBarPlaceholderView;
import com.android.box.R;

public abstract class GameBreakRulesActivityBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTab;

  @NonNull
  public final StatusBarPlaceholderView statusBar;

  @NonNull
  public final RadioButton tabQuery;

  @NonNull
  public final RadioButton tabReport;

  @NonNull
  public final RadioButton tabRules;

  @NonNull
  public final RadioButton tabUsers;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The argument order is alphabetical by field name, not the order on screen. The four
   * RadioButton parameters share a type, so swapping them would compile but bind the wrong button
   * to a field.
   */
  protected GameBreakRulesActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTab, StatusBarPlaceholderView statusBar,
      RadioButton tabQuery, RadioButton tabReport, RadioButton tabRules, RadioButton tabUsers,
      RadioGroup tabs, Toolbar toolbar, TextView toolbarTitle, ViewPager viewPager) {
    // Sets up the base with the root and component before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTab = cardTab;
    this.statusBar = statusBar;
    this.tabQuery = tabQuery;
    this.tabReport = tabReport;
    this.tabRules = tabRules;
    this.tabUsers = tabUsers;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GameBreakRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view becomes a child of root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<GameBreakRulesActivityBinding>inflateInternal(inflater, R.layout.game_break_rules_activity, root, attachToRoot, component);
  }

  @NonNull
  public static GameBreakRulesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakRulesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached view.
    return ViewDataBinding.<GameBreakRulesActivityBinding>inflateInternal(inflater, R.layout.game_break_rules_activity, null, false, component);
  }

  public static GameBreakRulesActivityBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBreakRulesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this same layout.
    return (GameBreakRulesActivityBinding)bind(component, view, R.layout.game_break_rules_activity);
  }
}

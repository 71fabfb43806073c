/*
 * Holds the tab strip and ViewPager of the report-and-records fragment layout as non-null fields,
 * and offers static inflate and bind methods for that layout. The overloads without a component
 * forward DataBindingUtil's default component to the overloads that take one. Those pass this
 * layout's resource id to inflateInternal or bind. The two views are set once by a concrete
 * subclass through the protected constructor.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.box.R;
import com.google.android.material.tabs.TabLayout;

public abstract class GameBreakrulesReportAndRecordsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tab;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The tab view comes before the ViewPager, in the alphabetical order of the field names.
   */
  protected GameBreakrulesReportAndRecordsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tab, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static GameBreakrulesReportAndRecordsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakrulesReportAndRecordsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<GameBreakrulesReportAndRecordsFragmentBinding>inflateInternal(inflater, R.layout.game_breakrules_report_and_records_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameBreakrulesReportAndRecordsFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakrulesReportAndRecordsFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<GameBreakrulesReportAndRecordsFragmentBinding>inflateInternal(inflater, R.layout.game_breakrules_report_and_records_fragment, null, false, component);
  }

  public static GameBreakrulesReportAndRecordsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBreakrulesReportAndRecordsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view from this same layout.
    return (GameBreakrulesReportAndRecordsFragmentBinding)bind(component, view, R.layout.game_breakrules_report_and_records_fragment);
  }
}

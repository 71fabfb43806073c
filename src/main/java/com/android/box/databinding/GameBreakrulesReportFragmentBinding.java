/*
 * Holds references to the eleven widgets of the game_breakrules_report_fragment layout (three text
 * fields, four radio buttons in a RadioGroup, a RecyclerView, a TextView and a Button) and offers
 * static factories that create a binding for that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.game_breakrules_report_fragment, and that call returns the concrete binding, so callers
 * never construct one directly. The public final fields are set once by the constructor and keep
 * pointing at the same views for the life of the binding.
 */
package com.android.box.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.box.R;

/**
 * Typed handles to the views of game_breakrules_report_fragment.
 */
public abstract class GameBreakrulesReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etGameZone;

  @NonNull
  public final EditText etReportContent;

  @NonNull
  public final EditText etRoleName;

  @NonNull
  public final RadioButton rbtnCheat;

  @NonNull
  public final RadioButton rbtnGamePlug;

  @NonNull
  public final RadioButton rbtnGameScript;

  @NonNull
  public final RadioButton rbtnMultiRun;

  @NonNull
  public final RecyclerView recyclerPreview;

  @NonNull
  public final RadioGroup rgroupBreakrules;

  @NonNull
  public final TextView tvGameVersion;

  /**
   * Only stores the views it is given, in parameter order. The subclass picks each one out of its
   * mapped array and casts it, so each parameter type must match the widget in the layout.
   * _localFieldCount is how many observable fields the subclass watches.
   */
  protected GameBreakrulesReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCommit, EditText etGameZone, EditText etReportContent, EditText etRoleName, RadioButton rbtnCheat, RadioButton rbtnGamePlug, RadioButton rbtnGameScript, RadioButton rbtnMultiRun, RecyclerView recyclerPreview, RadioGroup rgroupBreakrules, TextView tvGameVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.etGameZone = etGameZone;
    this.etReportContent = etReportContent;
    this.etRoleName = etRoleName;
    this.rbtnCheat = rbtnCheat;
    this.rbtnGamePlug = rbtnGamePlug;
    this.rbtnGameScript = rbtnGameScript;
    this.rbtnMultiRun = rbtnMultiRun;
    this.recyclerPreview = recyclerPreview;
    this.rgroupBreakrules = rgroupBreakrules;
    this.tvGameVersion = tvGameVersion;
  }

  @NonNull
  public static GameBreakrulesReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent and forwards to the deprecated overload. When
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakrulesReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameBreakrulesReportFragmentBinding>inflateInternal(inflater, R.layout.game_breakrules_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameBreakrulesReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater does not apply the layout_* attributes on the
    // layout root until the caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameBreakrulesReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameBreakrulesReportFragmentBinding>inflateInternal(inflater, R.layout.game_breakrules_report_fragment, null, false, component);
  }

  public static GameBreakrulesReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameBreakrulesReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameBreakrulesReportFragmentBinding)bind(component, view, R.layout.game_breakrules_report_fragment);
  }
}

/*
 * Holds typed references to the seven views in mine_setting_activity that carry ids: three
 * LinearLayouts, a Button, an ImageView and two TextViews. A subclass finds them and passes them
 * to the protected constructor, where each final field is set once. The static inflate overloads
 * end in inflateInternal and the bind overloads end in the base bind, all with
 * R.layout.mine_setting_activity. A missing component is taken from
 * DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.box.R;

/**
 * Abstract binding for mine_setting_activity: the setting entries, cache size, version and logout
 * button. The layout binds no variables.
 */
public abstract class MineSettingActivityBinding extends ViewDataBinding {
  /**
   * This is a LinearLayout, not a Button, despite the btn prefix, and the same holds for
   * btnCleanAppCache and btnEdit; casting any of them to Button throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnAbout;

  @NonNull
  public final LinearLayout btnCleanAppCache;

  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivUserAvatar;

  /**
   * No variable is bound to this view, so nothing in the binding sets its text.
   */
  @NonNull
  public final TextView tvAppCacheSize;

  @NonNull
  public final TextView tvVersion;

  /**
   * Takes the views in field order, while the subclass supplies them from slots 5, 3, 1, 7, 2, 4
   * and 6, so adding a view means changing both lists in step.
   */
  protected MineSettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAbout, LinearLayout btnCleanAppCache, LinearLayout btnEdit, Button btnLogout,
      ImageView ivUserAvatar, TextView tvAppCacheSize, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAbout = btnAbout;
    this.btnCleanAppCache = btnCleanAppCache;
    this.btnEdit = btnEdit;
    this.btnLogout = btnLogout;
    this.ivUserAvatar = ivUserAvatar;
    this.tvAppCacheSize = tvAppCacheSize;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the caller adds getRoot() to its window itself, for example through
    // setContentView.
    return ViewDataBinding.<MineSettingActivityBinding>inflateInternal(inflater, R.layout.mine_setting_activity, null, false, component);
  }

  public static MineSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MineSettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a mine_setting_activity tree, since that layout id is fixed.
    return (MineSettingActivityBinding)bind(component, view, R.layout.mine_setting_activity);
  }
}

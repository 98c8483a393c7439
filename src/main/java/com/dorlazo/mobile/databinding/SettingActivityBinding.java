/*
 * Exposes the settings screen's toolbar and toolbar image, plus an included layout whose own
 * binding becomes a field here. The constructor links that nested binding to this one. The static
 * inflate and bind overloads create the whole pair from R.layout.activity_setting, filling in the
 * default component when none is passed.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.databinding.MinorLayoutBinding;

public abstract class SettingActivityBinding extends ViewDataBinding {
  /**
   * Binding of an included layout, not a view; its views are reached through this field's own
   * members.
   */
  @NonNull
  public final MinorLayoutBinding minorLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  protected SettingActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MinorLayoutBinding minorLayout,
      Toolbar toolbar,
      ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minorLayout = minorLayout;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
    // Registers the included binding as contained by this one, so its rebind requests go through
    // this binding's passes. This call must follow the field assignment because it reads
    // minorLayout.
    setContainedBinding(this.minorLayout);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SettingActivityBinding>inflate(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SettingActivityBinding)bind(component, view, R.layout.activity_setting);
  }
}

/*
 * Exposes the views of the minor_layout layout: five MinorView tabs (home, missions, capture,
 * upload and account) and the MinorLayout that holds them. Subclasses for each layout variant find
 * these views and pass them to the constructor. The inflate and bind overloads create or wrap the
 * view tree, using DataBindingUtil's default component when none is given. minorLayout is the only
 * field that may be null, because the sw720dp-land subclass passes null for it.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public abstract class MinorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MinorView minorAccount;

  @NonNull
  public final MinorView minorCapture;

  @NonNull
  public final MinorView minorHome;

  /**
   * MinorLayoutBindingImpl passes the root MinorLayout here, while
   * MinorLayoutBindingSw720dpLandImpl passes null. Check for null before using it, or reach the
   * root through getRoot().
   */
  @Nullable
  public final MinorLayout minorLayout;

  @NonNull
  public final MinorView minorMissions;

  @NonNull
  public final MinorView minorUpload;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout, and subclasses must pass their views in that same order.
   */
  protected MinorLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MinorView minorAccount, MinorView minorCapture, MinorView minorHome, MinorLayout minorLayout,
      MinorView minorMissions, MinorView minorUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minorAccount = minorAccount;
    this.minorCapture = minorCapture;
    this.minorHome = minorHome;
    this.minorLayout = minorLayout;
    this.minorMissions = minorMissions;
    this.minorUpload = minorUpload;
  }

  @NonNull
  public static MinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root and attachToRoot go straight to inflation. The cast holds because minor_layout maps to
    // a MinorLayoutBinding subclass.
    return (MinorLayoutBinding)DataBindingUtil.<MinorLayoutBinding>inflate(inflater, R.layout.minor_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MinorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MinorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the returned tree is not attached to anything.
    return (MinorLayoutBinding)DataBindingUtil.<MinorLayoutBinding>inflate(inflater, R.layout.minor_layout, null, false, component);
  }

  public static MinorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MinorLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from minor_layout rather than inflating a new one.
    return (MinorLayoutBinding)bind(component, view, R.layout.minor_layout);
  }
}

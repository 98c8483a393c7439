/*
 * Exposes the views of the activity_missions layout: a Toolbar with an ImageView, and a
 * MinorLayout holding five MinorView tabs. Concrete subclasses find these views by id and pass
 * them to the constructor. The inflate and bind overloads create or wrap the view tree, using
 * DataBindingUtil's default component when none is passed. Unlike MinorLayoutBinding, every field
 * here is marked non-null, including minorLayout, which both shown subclasses fill from slot 3.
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

import com.akiniyalocts.minor.MinorLayout;
import com.akiniyalocts.minor.MinorView;
import com.dorlazo.mobile.R;

public abstract class MissionActivityBinding extends ViewDataBinding {
  @NonNull
  public final MinorView minorAccount;

  @NonNull
  public final MinorView minorCapture;

  @NonNull
  public final MinorView minorHome;

  /**
   * Here minorLayout is an id'd child view in slot 3 of both shown subclasses, not the root.
   */
  @NonNull
  public final MinorLayout minorLayout;

  @NonNull
  public final MinorView minorMissions;

  @NonNull
  public final MinorView minorUpload;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Arguments follow the alphabetical order of the field names, and subclasses must reorder their
   * mapped views to match.
   */
  protected MissionActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      MinorView minorAccount, MinorView minorCapture, MinorView minorHome, MinorLayout minorLayout,
      MinorView minorMissions, MinorView minorUpload, Toolbar toolbar,
      ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minorAccount = minorAccount;
    this.minorCapture = minorCapture;
    this.minorHome = minorHome;
    this.minorLayout = minorLayout;
    this.minorMissions = minorMissions;
    this.minorUpload = minorUpload;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @NonNull
  public static MissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates activity_missions into root when attachToRoot is true. The cast relies on that
    // layout mapping to a MissionActivityBinding subclass.
    return (MissionActivityBinding)DataBindingUtil.<MissionActivityBinding>inflate(inflater, R.layout.activity_missions, root, attachToRoot, component);
  }

  @NonNull
  public static MissionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MissionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the returned root is detached and the caller must place it.
    return (MissionActivityBinding)DataBindingUtil.<MissionActivityBinding>inflate(inflater, R.layout.activity_missions, null, false, component);
  }

  public static MissionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MissionActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing activity_missions view instead of inflating a new one.
    return (MissionActivityBinding)bind(component, view, R.layout.activity_missions);
  }
}

/*
 * Exposes the views of the reset-success layout as final fields, plus static factories that either
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_reset_success, and every bind overload ends in
 * ViewDataBinding.bind with the same layout id. Overloads without a component use
 * DataBindingUtil's default component. The class declares no bindable variables, and
 * ResetSuccessBindingImpl supplies the views to the constructor.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class ResetSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView email;

  @NonNull
  public final Button emailBtn;

  @NonNull
  public final TextView namedLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Each view argument is stored as given, so the subclass must pass the views in exactly this
   * parameter order or fields get the wrong views.
   */
  protected ResetSuccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView email, Button emailBtn, TextView namedLabel, Toolbar toolbar,
      ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailBtn = emailBtn;
    this.namedLabel = namedLabel;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @NonNull
  public static ResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result of DataBindingUtil.inflate is cast to this type, so the layout id here must be
    // the one this binding belongs to.
    return (ResetSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_success,
                 root, attachToRoot, component);
  }

  @NonNull
  public static ResetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResetSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ResetSuccessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_reset_success,
                null, false, component);
  }

  /**
   * For a view already inflated from activity_reset_success, returns its binding instead of
   * inflating a new view tree.
   */
  public static ResetSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ResetSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ResetSuccessBinding)bind(component, view, R.layout.activity_reset_success);
  }
}

/*
 * Provides a typed handle to the LinearLayout that holds the sign-in options, plus static
 * factories for the sign_in_options layout. The inflate overloads build that layout through
 * DataBindingUtil, attaching to a parent only when asked. The bind overloads wrap an already
 * inflated view. Each short overload substitutes the default component and delegates.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class SignInOptionsBinding extends ViewDataBinding {
  /**
   * Exposed as a LinearLayout, so callers can add or remove children through this field directly.
   */
  @NonNull
  public final LinearLayout signInOptionsContainer;

  protected SignInOptionsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout signInOptionsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signInOptionsContainer = signInOptionsContainer;
  }

  @NonNull
  public static SignInOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SignInOptionsBinding>inflate(inflater, R.layout.sign_in_options, root, attachToRoot, component);
  }

  @NonNull
  public static SignInOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SignInOptionsBinding>inflate(inflater, R.layout.sign_in_options, null, false, component);
  }

  public static SignInOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignInOptionsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The shared bind helper uses the layout id to pick the binding class for the view, and its
    // result is cast to this type.
    return (SignInOptionsBinding)bind(component, view, R.layout.sign_in_options);
  }
}

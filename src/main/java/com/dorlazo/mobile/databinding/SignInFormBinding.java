/*
 * Holds the sign-in form's email and password inputs, the error label and a CircularProgressButton
 * from the com.dd library, each set once in the constructor. Static inflate overloads build
 * R.layout.sign_in_form, with or without a parent. The bind overloads wrap a view tree already
 * inflated from it. Overloads without a component fall back to DataBindingUtil's default.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

import com.dd.CircularProgressButton;

public abstract class SignInFormBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final EditText passwordInput;

  /**
   * Typed as the library class rather than a platform button, so callers get its own API without a
   * cast.
   */
  @NonNull
  public final CircularProgressButton signInButton;

  protected SignInFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText emailInput,
      TextView errorLabel,
      EditText passwordInput,
      CircularProgressButton signInButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.errorLabel = errorLabel;
    this.passwordInput = passwordInput;
    this.signInButton = signInButton;
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate path ends here or in the parentless overload below. Both name the same layout,
    // so bind must be given a view from that layout too.
    return DataBindingUtil.<SignInFormBinding>inflate(inflater, R.layout.sign_in_form, root, attachToRoot, component);
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<SignInFormBinding>inflate(inflater, R.layout.sign_in_form, null, false, component);
  }

  public static SignInFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignInFormBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SignInFormBinding)bind(component, view, R.layout.sign_in_form);
  }
}

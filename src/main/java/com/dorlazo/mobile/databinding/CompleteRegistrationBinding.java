/*
 * Typed view holder for the activity_complete_registration layout. It exposes the email and
 * password fields, the phone and forgot-password texts, the sign-in button and the toolbar image
 * as final fields, plus one bindable hasAccount flag. Every inflate overload ends in
 * DataBindingUtil with that layout id. bind attaches to a view that is already inflated. Both use
 * the default DataBindingComponent when the caller passes none. Writing the flag to the views is
 * left to the subclass through the abstract setHasAccount.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

import com.dd.CircularProgressButton;

public abstract class CompleteRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView phone;

  @NonNull
  public final CircularProgressButton signInButton;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * Holds the hasAccount variable. setHasAccount writes it, and getHasAccount reads it back
   * without touching any view.
   */
  @Bindable
  protected boolean mHasAccount;

  protected CompleteRegistrationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText email,
      TextView forgotPassword,
      EditText password,
      TextView phone,
      CircularProgressButton signInButton,
      ImageView toolbarImageView) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.forgotPassword = forgotPassword;
    this.password = password;
    this.phone = phone;
    this.signInButton = signInButton;
    this.toolbarImageView = toolbarImageView;
  }

  /**
   * The implementation stores the flag, marks it dirty and requests a rebind, so the views change
   * on the next binding pass.
   */
  public abstract void setHasAccount(boolean hasAccount);

  public boolean getHasAccount() {
    // Returns the last value stored, even if the views have not been rebound yet.
    return mHasAccount;
  }

  @NonNull
  public static CompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This overload and the next one differ only in whether the caller supplies the
    // DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root supplies only the
    // layout parameters.
    return DataBindingUtil.<CompleteRegistrationBinding>inflate(inflater, R.layout.activity_complete_registration, root, attachToRoot, component);
  }

  @NonNull
  public static CompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and false, the view comes back detached and without parent layout
    // parameters.
    return DataBindingUtil.<CompleteRegistrationBinding>inflate(inflater, R.layout.activity_complete_registration, null, false, component);
  }

  public static CompleteRegistrationBinding bind(@NonNull View view) {
    // Uses the default component, the same one the inflate overloads fall back to.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompleteRegistrationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The binding for the view is looked up by this layout id. The cast assumes the view was
    // inflated from activity_complete_registration.
    return (CompleteRegistrationBinding)bind(component, view, R.layout.activity_complete_registration);
  }
}

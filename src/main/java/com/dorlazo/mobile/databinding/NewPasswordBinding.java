/*
 * Holds typed references to the eight views of the new-password screen: an input field, a reset
 * button, a status view, a toolbar with its image, and three validator views. It also offers
 * static ways to create that holder. The inflate overloads build R.layout.activity_new_password
 * and return its binding, while the bind overloads attach a binding to a view tree that is already
 * inflated. Each field is final and set once in the constructor, so callers read views through
 * this object instead of looking them up by id.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.ui.component.StatusView;

public abstract class NewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText password;

  @NonNull
  public final Button reset;

  @NonNull
  public final StatusView status;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  @NonNull
  public final ValidatorView validateChars;

  @NonNull
  public final ValidatorView validateLetters;

  @NonNull
  public final ValidatorView validateNumbersSymbols;

  /**
   * Subclasses pass views already found in the layout, and each argument is stored in the field of
   * the same name. Callers must therefore give the eight view arguments in exactly this parameter
   * order.
   */
  protected NewPasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      EditText password,
      Button reset,
      StatusView status,
      Toolbar toolbar,
      ImageView toolbarImageView,
      ValidatorView validateChars,
      ValidatorView validateLetters,
      ValidatorView validateNumbersSymbols) {
    super(_bindingComponent, _root, _localFieldCount);
    this.password = password;
    this.reset = reset;
    this.status = status;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
    this.validateChars = validateChars;
    this.validateLetters = validateLetters;
    this.validateNumbersSymbols = validateNumbersSymbols;
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only adds the app-wide default component and delegates, so every inflate path with a parent
    // ends in the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NewPasswordBinding>inflate(inflater, R.layout.activity_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null as parent and false for attachment gives a root view with no parent, which the
    // caller must add to a hierarchy or set as content itself.
    return DataBindingUtil.<NewPasswordBinding>inflate(inflater, R.layout.activity_new_password, null, false, component);
  }

  public static NewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NewPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (NewPasswordBinding)bind(component, view, R.layout.activity_new_password);
  }
}

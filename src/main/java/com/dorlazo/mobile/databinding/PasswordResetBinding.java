/*
 * Declares typed references to the password-reset layout's views and the static entry points that
 * build a binding for R.layout.activity_password_reset. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those overloads inflate
 * through DataBindingUtil, or bind an existing view, and cast the result to this type. The
 * constructor only stores the views a subclass hands it; finding those views is the subclass's
 * job.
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
import com.dorlazo.mobile.ui.component.StatusView;

public abstract class PasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText email;

  @NonNull
  public final Button reset;

  @NonNull
  public final StatusView status;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. Each view is stored in a final field,
   * so a binding keeps the same views for its whole life.
   */
  protected PasswordResetBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText email, Button reset, StatusView status, Toolbar toolbar,
      ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.reset = reset;
    this.status = status;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if DataBindingUtil returns a binding of this type for
    // activity_password_reset.
    return (PasswordResetBinding)DataBindingUtil.<PasswordResetBinding>inflate(inflater, R.layout.activity_password_reset, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parent is null and attachToRoot is false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return (PasswordResetBinding)DataBindingUtil.<PasswordResetBinding>inflate(inflater, R.layout.activity_password_reset, null, false, bindingComponent);
  }

  public static PasswordResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PasswordResetBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Uses ViewDataBinding's static bind with this layout id, so the view given must be the root
    // of an activity_password_reset hierarchy for the cast to work.
    return (PasswordResetBinding)bind(bindingComponent, view, R.layout.activity_password_reset);
  }
}

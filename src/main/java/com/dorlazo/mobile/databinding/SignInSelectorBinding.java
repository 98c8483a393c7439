/*
 * Exposes the sign-in selector layout's six views as final fields and holds one bound flag,
 * showImprint, whose setter is implemented in a subclass. Every inflate and bind overload ends in
 * DataBindingUtil or ViewDataBinding.bind with layout fragment_signin_selector, and that layout id
 * is what selects SignInSelectorBindingImpl. Overloads that take no DataBindingComponent pass the
 * default component instead.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

public abstract class SignInSelectorBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityName;

  @NonNull
  public final RelativeLayout currentCommunityContainer;

  @NonNull
  public final LinearLayout fingerprintContainer;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final TextView rightCarrot;

  @NonNull
  public final FrameLayout signInOptions;

  /**
   * Last value given to setShowImprint, and false until then. The subclass's executeBindings reads
   * it to show or hide fingerprintContainer.
   */
  @Bindable
  protected boolean mShowImprint;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked. The views
   * arrive already cast from its bindings array.
   */
  protected SignInSelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView communityName,
      RelativeLayout currentCommunityContainer,
      LinearLayout fingerprintContainer,
      TextView forgotPassword,
      TextView rightCarrot,
      FrameLayout signInOptions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.currentCommunityContainer = currentCommunityContainer;
    this.fingerprintContainer = fingerprintContainer;
    this.forgotPassword = forgotPassword;
    this.rightCarrot = rightCarrot;
    this.signInOptions = signInOptions;
  }

  /**
   * Implementations must store the value, mark it dirty and request a rebind. The view changes
   * only on the next binding pass.
   */
  public abstract void setShowImprint(boolean showImprint);

  public boolean getShowImprint() {
    return mShowImprint;
  }

  @NonNull
  public static SignInSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true, the inflated root is added to root. With a null root nothing is
    // attached.
    return DataBindingUtil.<SignInSelectorBinding>inflate(inflater, R.layout.fragment_signin_selector, root, attachToRoot, component);
  }

  @NonNull
  public static SignInSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SignInSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view tree
    // itself.
    return DataBindingUtil.<SignInSelectorBinding>inflate(inflater, R.layout.fragment_signin_selector, null, false, component);
  }

  public static SignInSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SignInSelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SignInSelectorBinding)bind(component, view, R.layout.fragment_signin_selector);
  }
}

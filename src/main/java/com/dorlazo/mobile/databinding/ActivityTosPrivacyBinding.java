/*
 * Holds a direct reference to each view with an id in the activity_tos_privacy layout, plus static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in DataBindingUtil, which builds the concrete subclass for the layout id, and the
 * result is cast back to this type. Overloads without a DataBindingComponent pass the process
 * default. The protected constructor assigns the view fields once, and they never change
 * afterwards.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;

/**
 * Abstract because the object that wires the views is a subclass, which DataBindingUtil chooses by
 * layout id.
 */
public abstract class ActivityTosPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptTermsButton;

  @NonNull
  public final TextView agreementTitle;

  @NonNull
  public final Button logoutButton;

  @NonNull
  public final TextView privacyPolicy;

  @NonNull
  public final NestedScrollView privacyPolicyScroll;

  @NonNull
  public final TextView privacyPolicyTitle;

  @NonNull
  public final ProgressBar progressIndicator;

  @NonNull
  public final AppCompatCheckBox termsCheck;

  @NonNull
  public final TextView termsOfService;

  @NonNull
  public final NestedScrollView termsOfServiceScroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  @NonNull
  public final TextView tosTitle;

  /**
   * The subclass must pass the views in exactly this parameter order; _localFieldCount tells the
   * base class how many observable fields it tracks.
   */
  protected ActivityTosPrivacyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button acceptTermsButton, TextView agreementTitle, Button logoutButton,
      TextView privacyPolicy, NestedScrollView privacyPolicyScroll, TextView privacyPolicyTitle,
      ProgressBar progressIndicator, AppCompatCheckBox termsCheck, TextView termsOfService,
      NestedScrollView termsOfServiceScroll, TextView title, Toolbar toolbar,
      ImageView toolbarImageView, TextView tosTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptTermsButton = acceptTermsButton;
    this.agreementTitle = agreementTitle;
    this.logoutButton = logoutButton;
    this.privacyPolicy = privacyPolicy;
    this.privacyPolicyScroll = privacyPolicyScroll;
    this.privacyPolicyTitle = privacyPolicyTitle;
    this.progressIndicator = progressIndicator;
    this.termsCheck = termsCheck;
    this.termsOfService = termsOfService;
    this.termsOfServiceScroll = termsOfServiceScroll;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
    this.tosTitle = tosTitle;
  }

  @NonNull
  public static ActivityTosPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTosPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityTosPrivacyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tos_privacy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTosPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTosPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent means the top view's layout_ attributes get no parent to turn into
    // layout parameters, and the caller must add the view somewhere itself.
    return (ActivityTosPrivacyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tos_privacy, null, false, component);
  }

  public static ActivityTosPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTosPrivacyBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Expects a view inflated from activity_tos_privacy, because the cast relies on
    // DataBindingUtil returning the binding class registered for that layout id.
    return (ActivityTosPrivacyBinding)bind(component, view, R.layout.activity_tos_privacy);
  }
}

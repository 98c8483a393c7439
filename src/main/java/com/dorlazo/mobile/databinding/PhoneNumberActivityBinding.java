/*
 * Holds the views of the phone-number screen and two bindable inputs: a list of SSO endpoints and
 * a formatted phone number. It also provides the static inflate and bind entry points for
 * R.layout.activity_phone_number. The setters are abstract, so the concrete subclass decides how a
 * new value records a dirty bit and schedules a pass. The getters return whatever was last stored
 * in the protected fields. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that inflate or bind.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.component.DividerTextView;
import com.dorlazo.mobile.ui.component.StatusView;

import java.util.List;

public abstract class PhoneNumberActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonNext;

  @NonNull
  public final DividerTextView dividerTextView;

  @NonNull
  public final EditText emailAddress;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView emailSubhint;

  @NonNull
  public final LinearLayout nextFrame;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView phoneNumberLabel;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final ImageView ssoArrow;

  @NonNull
  public final RelativeLayout ssoContainer;

  @NonNull
  public final FrameLayout ssoFrame;

  @NonNull
  public final TextView ssoLabel;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarImageView;

  /**
   * This is a raw List. In the subclass's executeBindings, a null list hides the divider and SSO
   * frame, and any non-null list shows them, even an empty one.
   */
  @Bindable
  protected List mSsoEndpoints;

  /**
   * The subclass writes this value as the text of phoneNumber on the next binding pass.
   */
  @Bindable
  protected String mFormattedPhoneNumber;

  /**
   * The subclass must pass the views in exactly this parameter order. A swapped argument of the
   * same type, such as two TextViews, would compile but point a field at the wrong view.
   */
  protected PhoneNumberActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button buttonNext, DividerTextView dividerTextView,
      EditText emailAddress, TextView emailLabel, TextView emailSubhint, LinearLayout nextFrame,
      EditText phoneNumber, TextView phoneNumberLabel, ScrollView scroll, ImageView ssoArrow,
      RelativeLayout ssoContainer, FrameLayout ssoFrame, TextView ssoLabel, StatusView statusView,
      TextView textView, Toolbar toolbar, ImageView toolbarImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.dividerTextView = dividerTextView;
    this.emailAddress = emailAddress;
    this.emailLabel = emailLabel;
    this.emailSubhint = emailSubhint;
    this.nextFrame = nextFrame;
    this.phoneNumber = phoneNumber;
    this.phoneNumberLabel = phoneNumberLabel;
    this.scroll = scroll;
    this.ssoArrow = ssoArrow;
    this.ssoContainer = ssoContainer;
    this.ssoFrame = ssoFrame;
    this.ssoLabel = ssoLabel;
    this.statusView = statusView;
    this.textView = textView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
  }

  /**
   * The subclass implementation stores the list, sets its own dirty bit, notifies observers and
   * requests a rebind.
   */
  public abstract void setSsoEndpoints(@Nullable List ssoEndpoints);

  @Nullable
  public List getSsoEndpoints() {
    // Returns the stored value even before a pass has run, so it can be ahead of what is on
    // screen.
    return mSsoEndpoints;
  }

  /**
   * The subclass implementation stores the value, sets a separate dirty bit, notifies observers
   * and requests a rebind.
   */
  public abstract void setFormattedPhoneNumber(@Nullable String formattedPhoneNumber);

  @Nullable
  public String getFormattedPhoneNumber() {
    // Like getSsoEndpoints, this can return a value that is not yet shown in phoneNumber.
    return mFormattedPhoneNumber;
  }

  @NonNull
  public static PhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast depends on DataBindingUtil producing this binding type for activity_phone_number.
    return (PhoneNumberActivityBinding)DataBindingUtil.<PhoneNumberActivityBinding>inflate(inflater, R.layout.activity_phone_number, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is inflated with no parent and left unattached, so the caller must place
    // binding.getRoot() itself.
    return (PhoneNumberActivityBinding)DataBindingUtil.<PhoneNumberActivityBinding>inflate(inflater, R.layout.activity_phone_number, null, false, bindingComponent);
  }

  public static PhoneNumberActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhoneNumberActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an activity_phone_number hierarchy, or the cast fails.
    return (PhoneNumberActivityBinding)bind(bindingComponent, view, R.layout.activity_phone_number);
  }
}

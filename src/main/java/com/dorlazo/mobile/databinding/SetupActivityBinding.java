/*
 * Declares the typed view holder for the activity_setup layout: final references to its input
 * fields, validators, sso views, status view and toolbar. It adds five bindable properties: a
 * community, a raw list of endpoints, an invited email, a phone number and an sms flag. The base
 * constructor only stores the views; property setters are abstract and left to an implementing
 * class, while the getters read the protected fields directly. Static inflate and bind methods
 * create or attach an instance through DataBindingUtil.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.component.StatusView;

import java.util.List;

public abstract class SetupActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button completeRegistration;
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final EditText password;
    @NonNull
    public final EditText phoneNumber;
    @NonNull
    public final ScrollView setupScroll;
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
   * Each bindable backing field is null, or false for mSms, until its setter runs, and the getters
   * return them without synchronization.
   */
  @Bindable
  protected Community mCommunity;
  /**
   * This is a raw List, so the compiler checks no element type.
   */
  @Bindable
  protected List mEndpoints;
  @Bindable
  protected String mInvitedEmail;
  @Bindable
  protected String mPhoneNumber;
  @Bindable
  protected boolean mSms;

  /**
   * Stores each view argument unchanged; _localFieldCount goes to the base class to size its
   * tracking of observable fields.
   */
  protected SetupActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button completeRegistration, EditText email, EditText firstName,
      EditText lastName, EditText password, EditText phoneNumber, ScrollView setupScroll,
      ImageView ssoArrow, RelativeLayout ssoContainer, FrameLayout ssoFrame, TextView ssoLabel,
      StatusView statusView, Toolbar toolbar, ImageView toolbarImageView, ValidatorView validateChars,
      ValidatorView validateLetters, ValidatorView validateNumbersSymbols) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeRegistration = completeRegistration;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.password = password;
    this.phoneNumber = phoneNumber;
    this.setupScroll = setupScroll;
    this.ssoArrow = ssoArrow;
    this.ssoContainer = ssoContainer;
    this.ssoFrame = ssoFrame;
    this.ssoLabel = ssoLabel;
    this.statusView = statusView;
    this.toolbar = toolbar;
    this.toolbarImageView = toolbarImageView;
    this.validateChars = validateChars;
    this.validateLetters = validateLetters;
    this.validateNumbersSymbols = validateNumbersSymbols;
  }

  public abstract void setCommunity(@Nullable Community community);

  @Nullable
  public Community getCommunity() {
    return mCommunity;
  }

  /**
   * Accepts null; the raw type means any List can be passed.
   */
  public abstract void setEndpoints(@Nullable List endpoints);

  @Nullable
  public List getEndpoints() {
    return mEndpoints;
  }

  public abstract void setInvitedEmail(@Nullable String invitedEmail);

  @Nullable
  public String getInvitedEmail() {
    return mInvitedEmail;
  }

  /**
   * This is a primitive boolean, so unlike the other properties it cannot be null.
   */
  public abstract void setSms(boolean sms);

  public boolean getSms() {
    return mSms;
  }

  public abstract void setPhoneNumber(@Nullable String phoneNumber);

  @Nullable
  public String getPhoneNumber() {
    return mPhoneNumber;
  }

  /**
   * Delegates with DataBindingUtil's default component; the other overloads follow the same
   * pattern.
   */
  @NonNull
  public static SetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_setup into the given parent, attaching it only when attachToRoot is true;
   * the cast assumes the layout's binding is this type.
   */
  @NonNull
  public static SetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SetupActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setup, root, attachToRoot, component);
  }

  @NonNull
  public static SetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any parent.
   */
  @NonNull
  public static SetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SetupActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_setup, null, false, component);
  }

  /**
   * Uses the default component from DataBindingUtil.
   */
  public static SetupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view tree inflated from activity_setup rather than inflating a new one.
   */
  public static SetupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (SetupActivityBinding)bind(component, view, R.layout.activity_setup);
  }
}

/*
 * Binds the setup screen: it finds seventeen views besides the root, keeps five variables, and
 * turns them into text and visibility on three views. The variables are community, endpoints,
 * invited email, phone number and an sms switch. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears those bits under the
 * lock and updates only the views whose inputs changed. setVariable routes a BR id to the matching
 * setter.
 */
package com.dorlazo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorlazo.mobile.BR;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.component.StatusView;

import java.util.List;

public class SetupActivityBindingImpl extends SetupActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 are absent from this map because those views have no id; mapBindings finds them
    // by their binding tags. With slot 0 for the root, the array size is 18.
    sViewsWithIds.put(R.id.toolbar, 4);
    sViewsWithIds.put(R.id.toolbar_image_view, 5);
    sViewsWithIds.put(R.id.setup_scroll, 6);
    sViewsWithIds.put(R.id.sso_container, 7);
    sViewsWithIds.put(R.id.sso_label, 8);
    sViewsWithIds.put(R.id.sso_arrow, 9);
    sViewsWithIds.put(R.id.first_name, 10);
    sViewsWithIds.put(R.id.last_name, 11);
    sViewsWithIds.put(R.id.password, 12);
    sViewsWithIds.put(R.id.validate_letters, 13);
    sViewsWithIds.put(R.id.validate_chars, 14);
    sViewsWithIds.put(R.id.validate_numbers_symbols, 15);
    sViewsWithIds.put(R.id.status_view, 16);
    sViewsWithIds.put(R.id.complete_registration, 17);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public SetupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private SetupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[17]
        , (EditText) bindings[2]
        , (EditText) bindings[10]
        , (EditText) bindings[11]
        , (EditText) bindings[12]
        , (EditText) bindings[3]
        , (ScrollView) bindings[6]
        , (ImageView) bindings[9]
        , (RelativeLayout) bindings[7]
        , (FrameLayout) bindings[1]
        , (TextView) bindings[8]
        , (StatusView) bindings[16]
        , (Toolbar) bindings[4]
        , (ImageView) bindings[5]
        , (ValidatorView) bindings[14]
        , (ValidatorView) bindings[13]
        , (ValidatorView) bindings[15]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags of the three tagged views after lookup, as for the root.
    this.email.setTag(null);
    this.phoneNumber.setTag(null);
    this.ssoFrame.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 alone hits every mask tested in executeBindings, since 0x22, 0x30, 0x24 and 0x28
      // each include 0x20. So a full pass refreshes all three views without marking any variable
      // as changed.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // A value of the wrong type throws ClassCastException, and an unknown id returns false. A null
    // passed for sms throws NullPointerException when it is unboxed for setSms(boolean).
    if (BR.community == variableId) {
      setCommunity((Community) variable);
    }
    else if (BR.endpoints == variableId) {
      setEndpoints((List) variable);
    }
    else if (BR.invitedEmail == variableId) {
      setInvitedEmail((String) variable);
    }
    else if (BR.phoneNumber == variableId) {
      setPhoneNumber((String) variable);
    }
    else if (BR.sms == variableId) {
      setSms((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommunity(@Nullable Community community) {
    this.mCommunity = community;
    synchronized(this) {
      // The field is written before the bit is set under the lock, so a pass that later takes the
      // lock and sees the bit also sees the new value. notifyPropertyChanged informs observers,
      // and requestRebind schedules the pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.community);
    super.requestRebind();
  }

  @Override
  public void setEndpoints(@Nullable List endpoints) {
    this.mEndpoints = endpoints;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.endpoints);
    super.requestRebind();
  }

  @Override
  public void setInvitedEmail(@Nullable String invitedEmail) {
    this.mInvitedEmail = invitedEmail;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.invitedEmail);
    super.requestRebind();
  }

  @Override
  public void setPhoneNumber(@Nullable String phoneNumber) {
    this.mPhoneNumber = phoneNumber;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.phoneNumber);
    super.requestRebind();
  }

  @Override
  public void setSms(boolean sms) {
    this.mSms = sms;
    synchronized(this) {
      // Bit 0x10 feeds the 0x30 mask below, which switches the email and phone-number visibility.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.sms);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and zeroes the flags in one locked step, so a setter running during this pass sets
      // a fresh bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List endpoints = mEndpoints;
    String invitedEmail = mInvitedEmail;
    String phoneNumber = mPhoneNumber;
    boolean sms = mSms;
    int endpointsSizeInt0ViewVISIBLEViewGONE = 0;
    int smsViewGONEViewVISIBLE = 0;
    int smsViewVISIBLEViewGONE = 0;

    // Mask 0x22 means endpoints or the full-refresh bit changed. For example, two endpoints give
    // VISIBLE, while null or an empty list give GONE for ssoFrame.
    if ((dirtyFlags & 0x22L) != 0) {
      // read endpoints != null && endpoints.size() > 0 ? View.VISIBLE : View.GONE
      endpointsSizeInt0ViewVISIBLEViewGONE = ((endpoints != null && endpoints.size() > 0) ? (View.VISIBLE) : (View.GONE));
    }
    // The two results are opposite, so only one of email and phoneNumber shows: sms true hides
    // email and shows the phone field, and false does the reverse.
    if ((dirtyFlags & 0x30L) != 0) {
      // read sms ? View.GONE : View.VISIBLE
      smsViewGONEViewVISIBLE = ((sms) ? (View.GONE) : (View.VISIBLE));
      // read sms ? View.VISIBLE : View.GONE
      smsViewVISIBLEViewGONE = ((sms) ? (View.VISIBLE) : (View.GONE));
    }
    // Text is set only when its own bit or bit 5 is set, so changing just the phone number (0x08)
    // leaves the email text untouched.
    if ((dirtyFlags & 0x24L) != 0) {
      TextViewBindingAdapter.setText(this.email, invitedEmail);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      this.email.setVisibility(smsViewGONEViewVISIBLE);
      this.phoneNumber.setVisibility(smsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      TextViewBindingAdapter.setText(this.phoneNumber, phoneNumber);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      this.ssoFrame.setVisibility(endpointsSizeInt0ViewVISIBLEViewGONE);
    }
  }

  /**
   * Starts with every bit set, so the first pass binds everything.
   * flag 0 (0x1L): community
   * flag 1 (0x2L): endpoints
   * flag 2 (0x4L): invitedEmail
   * flag 3 (0x8L): phoneNumber
   * flag 4 (0x10L): sms
   * flag 5 (0x20L): null
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}

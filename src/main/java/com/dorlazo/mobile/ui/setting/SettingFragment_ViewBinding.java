/*
 * Connects controls in the settings layout to SettingFragment handler methods and later
 * disconnects them. The constructor looks up fourteen views in the given root. Seven switches get
 * checked-change listeners, and the other seven views get debounced click listeners. Each listener
 * forwards to one fragment method, and every view is kept in a field. unbind may be called only
 * once; it detaches each listener and drops each reference so the fragment and views are no longer
 * held here.
 */
package com.dorlazo.mobile.ui.setting;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlazo.mobile.R;

public final class SettingFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks a binding that has already
   * been undone.
   */
  private SettingFragment target;

  /**
   * Each view field keeps its looked-up view only so unbind can remove the listener later; this
   * one holds the view found for R.id.remember_email_switch.
   */
  private View view7f090279;

  private View view7f09012e;

  private View view7f090295;

  private View view7f0902ca;

  private View view7f090348;

  private View view7f09034c;

  private View view7f09034a;

  private View view7f0902b5;

  private View view7f0900ce;

  private View view7f0902b6;

  private View view7f090205;

  private View view7f09025d;

  private View view7f0902b4;

  private View view7f090313;

  /**
   * Must run on the main thread. findRequiredView throws IllegalStateException, quoting the
   * description string, when an id is missing from source, so the layout must contain all fourteen
   * views.
   */
  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.remember_email_switch, "method 'onRememberEmailPressed'");
    view7f090279 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRememberEmailPressed(Utils.castParam(p0, "onCheckedChanged", 0, "onRememberEmailPressed", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.fingerprint_switch, "method 'onFingerPrintChecked'");
    view7f09012e = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFingerPrintChecked(Utils.castParam(p0, "onCheckedChanged", 0, "onFingerPrintChecked", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.save_to_camera_roll_switch, "method 'onSaveToCameraPressed'");
    view7f090295 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSaveToCameraPressed(Utils.castParam(p0, "onCheckedChanged", 0, "onSaveToCameraPressed", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.smart_upload, "method 'onSmartUploadPressed'");
    view7f0902ca = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSmartUploadPressed(Utils.castParam(p0, "onCheckedChanged", 0, "onSmartUploadPressed", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_completed, "method 'onUploadCompletedToggled'");
    view7f090348 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUploadCompletedToggled(Utils.castParam(p0, "onCheckedChanged", 0, "onUploadCompletedToggled", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_progress, "method 'onUploadProgressToggled'");
    view7f09034c = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUploadProgressToggled(Utils.castParam(p0, "onCheckedChanged", 0, "onUploadProgressToggled", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.upload_failed, "method 'onUploadFailedToggeled'");
    view7f09034a = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUploadFailedToggeled(Utils.castParam(p0, "onCheckedChanged", 0, "onUploadFailedToggeled", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_sign_out_text, "method 'onSignOutClicked'");
    view7f0902b5 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click from any such
    // listener is still waiting for the main thread to re-enable clicks. A quick double tap
    // therefore calls onSignOutClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignOutClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_profile, "method 'onDeleteProfileClicked'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteProfileClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_switch_community_text, "method 'onSwitchCommunityClicked'");
    view7f0902b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSwitchCommunityClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.mission_updates, "method 'onMissionUpdatesToggled'");
    view7f090205 = view;
    // Unlike the other switches, mission updates is bound as a click rather than a checked change.
    // The clicked view is cast to SwitchCompat, so that view must be a SwitchCompat or the click
    // throws. A change made without a click, such as setChecked from code, never reaches the
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMissionUpdatesToggled(Utils.castParam(p0, "doClick", 0, "onMissionUpdatesToggled", 0, SwitchCompat.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_policy, "method 'onPrivacyPolicyClicked'");
    view7f09025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPolicyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings_profile_image, "method 'onProfileImageClicked'");
    view7f0902b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProfileImageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.terms_service, "method 'onTermsClicked'");
    view7f090313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind throws here instead of reaching fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as undone. The listeners still reach the fragment through
    // their captured reference until they are detached below.
    this.target = null;

    ((CompoundButton) view7f090279).setOnCheckedChangeListener(null);
    view7f090279 = null;
    ((CompoundButton) view7f09012e).setOnCheckedChangeListener(null);
    view7f09012e = null;
    ((CompoundButton) view7f090295).setOnCheckedChangeListener(null);
    view7f090295 = null;
    ((CompoundButton) view7f0902ca).setOnCheckedChangeListener(null);
    view7f0902ca = null;
    ((CompoundButton) view7f090348).setOnCheckedChangeListener(null);
    view7f090348 = null;
    ((CompoundButton) view7f09034c).setOnCheckedChangeListener(null);
    view7f09034c = null;
    ((CompoundButton) view7f09034a).setOnCheckedChangeListener(null);
    view7f09034a = null;
    // Click listeners are detached the same way; until each one is set to null, a click could
    // still call into the fragment.
    view7f0902b5.setOnClickListener(null);
    view7f0902b5 = null;
    view7f0900ce.setOnClickListener(null);
    view7f0900ce = null;
    view7f0902b6.setOnClickListener(null);
    view7f0902b6 = null;
    view7f090205.setOnClickListener(null);
    view7f090205 = null;
    view7f09025d.setOnClickListener(null);
    view7f09025d = null;
    view7f0902b4.setOnClickListener(null);
    view7f0902b4 = null;
    view7f090313.setOnClickListener(null);
    view7f090313 = null;
  }
}

/*
 * Declares the typed view holder for the fragment_setting layout: one final field per view that an
 * implementing class resolves, plus two bindable properties, a fingerprint visibility flag and a
 * user. Subclasses supply the setters and the rebinding logic, and the base constructor only
 * stores the views it is given. Static inflate and bind methods create or attach an instance
 * through DataBindingUtil, falling back to its default component when none is passed.
 */
package com.dorlazo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.composites.User;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView appVersion;
    @NonNull
    public final TextView deleteProfile;
    @NonNull
    public final SwitchCompat fingerprintSwitch;
    @NonNull
    public final SwitchCompat missionUpdates;
    @NonNull
    public final TextView notificationsLabel;
    @NonNull
    public final TextView notificationsSection;
    @NonNull
    public final TextView preferencesLabel;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final FrameLayout profileFrame;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final SwitchCompat rememberEmailSwitch;
    @NonNull
    public final SwitchCompat saveToCameraRollSwitch;
    @NonNull
    public final TextView sessionLabel;
    @NonNull
    public final RelativeLayout settingsProfileContainer;
    @NonNull
    public final TextView settingsProfileEmail;
    @NonNull
    public final CircleImageView settingsProfileImage;
    @NonNull
    public final Button settingsSignOutText;
    @NonNull
    public final Button settingsSwitchCommunityText;
    @NonNull
    public final TextView settingsUserBio;
    @NonNull
    public final TextView settingsUserName;
    @NonNull
    public final SwitchCompat smartUpload;
    @NonNull
    public final TextView termsService;
    @NonNull
    public final SwitchCompat uploadCompleted;
    @NonNull
    public final SwitchCompat uploadFailed;
    @NonNull
    public final SwitchCompat uploadProgress;
  /**
   * getShowFingerprint reads this as-is; it is false until a setter runs.
   */
  @Bindable
  protected boolean mShowFingerprint;
  /**
   * This backs the user property; it is null until setUser is called, so getUser may return null.
   */
  @Bindable
  protected User mUser;

  /**
   * The local field count tells the base how many observable fields the subclass tracks; each view
   * argument is stored unchanged in the matching final field.
   */
  protected SettingsFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView appVersion, TextView deleteProfile,
      SwitchCompat fingerprintSwitch,
      SwitchCompat missionUpdates, TextView notificationsLabel,
      TextView notificationsSection, TextView preferencesLabel, TextView privacyPolicy,
      FrameLayout profileFrame, ProgressBar progress,
      SwitchCompat rememberEmailSwitch,
      SwitchCompat saveToCameraRollSwitch, TextView sessionLabel,
      RelativeLayout settingsProfileContainer, TextView settingsProfileEmail,
      CircleImageView settingsProfileImage, Button settingsSignOutText,
      Button settingsSwitchCommunityText, TextView settingsUserBio, TextView settingsUserName,
      SwitchCompat smartUpload, TextView termsService,
      SwitchCompat uploadCompleted,
      SwitchCompat uploadFailed,
      SwitchCompat uploadProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appVersion = appVersion;
    this.deleteProfile = deleteProfile;
    this.fingerprintSwitch = fingerprintSwitch;
    this.missionUpdates = missionUpdates;
    this.notificationsLabel = notificationsLabel;
    this.notificationsSection = notificationsSection;
    this.preferencesLabel = preferencesLabel;
    this.privacyPolicy = privacyPolicy;
    this.profileFrame = profileFrame;
    this.progress = progress;
    this.rememberEmailSwitch = rememberEmailSwitch;
    this.saveToCameraRollSwitch = saveToCameraRollSwitch;
    this.sessionLabel = sessionLabel;
    this.settingsProfileContainer = settingsProfileContainer;
    this.settingsProfileEmail = settingsProfileEmail;
    this.settingsProfileImage = settingsProfileImage;
    this.settingsSignOutText = settingsSignOutText;
    this.settingsSwitchCommunityText = settingsSwitchCommunityText;
    this.settingsUserBio = settingsUserBio;
    this.settingsUserName = settingsUserName;
    this.smartUpload = smartUpload;
    this.termsService = termsService;
    this.uploadCompleted = uploadCompleted;
    this.uploadFailed = uploadFailed;
    this.uploadProgress = uploadProgress;
  }

  /**
   * SettingsFragmentBindingImpl stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setShowFingerprint(boolean showFingerprint);

  public boolean getShowFingerprint() {
    return mShowFingerprint;
  }

  /**
   * The user may be null; the implementation then binds null text into the email and name views.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  /**
   * Delegates with DataBindingUtil's default component.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_setting under the given parent; attachToRoot decides whether the view is
   * added to it or only takes its layout params. The cast holds only if the layout maps to this
   * class.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding registered for the layout id as a ViewDataBinding, and
    // the cast narrows it to this type.
    return (SettingsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_setting, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any parent.
   */
  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (SettingsFragmentBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Attaches to an already inflated view; bind(component, view, layoutId) is the base class lookup
   * for the layout id.
   */
  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SettingsFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (SettingsFragmentBinding)bind(component, view, R.layout.fragment_setting);
  }
}

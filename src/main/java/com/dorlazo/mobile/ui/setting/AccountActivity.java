/*
 * Dependencies come from a component built once and shared with the settings fragment. onCreate
 * injects, inflates the layout, finds the fragment, resolves the community and hands it to the
 * presenter, which reaches back through the SettingView methods. Fragment choices arrive through
 * the listener methods and either write preferences, go to the presenter, or end in a sign-out
 * that replaces the task with another screen. init and the navigation methods read community, so
 * it must be set before presenter.onCreate runs. The presenter's change listener is attached only
 * between onStart and onStop.
 */
package com.dorlazo.mobile.ui.setting;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.HasComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.OnLogoutListener;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.databinding.SettingActivityBinding;
import com.dorlazo.mobile.ui.AnimationUtil;
import com.dorlazo.mobile.ui.BottomNavigation;
import com.dorlazo.mobile.ui.capture.CaptureActivity;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.ui.tos_privacy.TermsAndPrivacyActivity;
import com.dorlazo.mobile.util.CustomTabsUtil;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.google.android.material.snackbar.Snackbar;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

/**
 * Account screen: hosts the settings fragment, acts on its choices (sign out, switch community,
 * fingerprint sign-in, profile photo, delete profile, notifications) and keeps the bottom
 * navigation badges.
 */
public class AccountActivity extends AppCompatActivity
        implements HasComponent<SettingComponent>,
                   SettingFragment.SettingFragmentListener,
                   SettingView {

    /**
     * Matched in onActivityResult to recognise the result of the image picker that
     * onUserProfileImageClicked starts.
     */
    private static final int REQUEST_CODE_PROFILE_IMAGE = 10;

    /**
     * These fields are filled by doInjection in onCreate, so none of them can be used before that
     * call.
     */
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    Imprint imprint;
    @Inject
    SignInBusService signInBusService;
    @Inject
    Picasso picasso;
    @Inject
    SettingPresenter presenter;
    @Inject
    DynamicEndpoint dynamicEndpoint;

    private SettingComponent component;
    private SettingActivityBinding binding;
    private SettingFragment settingFragment;
    /**
     * Resolved in onCreate and written to the saved state. The terms, sign-out and navigation
     * intents all carry it.
     */
    private Community community;

    /**
     * Built once: the settings fragment is injected from the same component, so both share its
     * presenter.
     */
    @Override
    public SettingComponent getComponent() {
        if (component == null) {
            component = DaggerSettingComponent.builder()
                    .applicationComponent(applicationComponent())
                    .settingModule(new SettingModule(this, this))
                    .build();
        }
        return component;
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    private ApplicationComponent applicationComponent() {
        return ((MainApplication) getApplication()).getComponent();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because presenter is used a few lines below.
        doInjection();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        // Looked up right after setContentView. The later calls to setUser, uncheckFingerprint and
        // updateUploadProgress rely on this reference.
        settingFragment = (SettingFragment) getSupportFragmentManager().findFragmentById(R.id.setting_fragment);

        // "EXTRA_COMMUNITY" may be absent; the interactor then falls back to the active community.
        community = applicationComponent().communityInteractor().get(savedInstanceState, getIntent());
        presenter.onCreate(community);
    }

    @Override
    public void init() {
        setSupportActionBar(binding.toolbar);
        // With the title cleared, the toolbar shows only the community logo loaded below.
        getSupportActionBar().setTitle(null);
        // Picasso is asked for a logo only when the community has one; otherwise the image view is
        // left unchanged.
        if (!TextUtils.isEmpty(community.getPrimaryLogo())) {
            picasso.load(community.getPrimaryLogo()).into(binding.toolbarImageView);
        }

        // The account tab is marked selected. Tab taps come back through the navigation methods at
        // the end of this class.
        new BottomNavigation(this)
                .init(binding.minorLayout.minorHome,
                      binding.minorLayout.minorUpload,
                      binding.minorLayout.minorMissions,
                      binding.minorLayout.minorCapture,
                      binding.minorLayout.minorAccount)
                .withSelectedView(binding.minorLayout.minorAccount);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the change listener stays registered only while the screen is
        // started.
        presenter.onAttachChangeListener();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.onDetachChangeListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets communityInteractor().get in onCreate rebuild the same community from
        // savedInstanceState after the activity is recreated.
        applicationComponent().communityInteractor().put(community, outState);
    }

    @Override
    public void onBackPressed() {
        // A top level screen: leave the app instead of stepping back.
        finishAffinity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick that carries a uri is handled. A cancelled pick or an empty
        // result is ignored without a message.
        if (requestCode == REQUEST_CODE_PROFILE_IMAGE && resultCode == RESULT_OK
                && data != null && data.getData() != null) {
            try {
                // The copy runs on the main thread before the presenter gets the file. A failed
                // copy shows the same network-failure snackbar as a failed upload.
                presenter.onUploadNewPhoto(copyToCache(data.getData()));
            } catch (IOException e) {
                showProfileUploadFailure(e);
            }
        }
    }

    /**
     * The picked image may be any content uri; the upload needs a file.
     */
    private File copyToCache(Uri uri) throws IOException {
        // The name is fixed, so each new pick overwrites the previous copy instead of adding
        // another file to the cache.
        File file = new File(getCacheDir(), "profile_image");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null. Turning that into an IOException lets the catch in
            // onActivityResult handle it.
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream. Only the bytes
            // read in each pass are written, so a short last chunk is not padded.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    /**
     * Both callbacks do the same thing, so an error still leaves this screen. A non-null next
     * takes the place of the intent the service supplies. The activity is passed in a
     * WeakReference, so a pending sign-out does not keep it in memory.
     */
    private void logout(final Intent next) {
        signInBusService.logout(new WeakReference<>(this), community, new OnLogoutListener() {
            @Override
            public void onLogout(Intent logoutIntent) {
                startActivity(next != null ? next : logoutIntent);
                finishAffinity();
            }

            @Override
            public void onLogoutWithError(Intent logoutIntent, Throwable t) {
                startActivity(next != null ? next : logoutIntent);
                finishAffinity();
            }
        });
    }

    private void showSnackbar(int message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    private void openPrivacyPolicy() {
        String url = getString(R.string.privacy_policy_path);
        // When startCustomTabWithUrl returns false, the same url is opened with a plain
        // ACTION_VIEW intent.
        if (!CustomTabsUtil.startCustomTabWithUrl(this, url)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    // SettingFragment.SettingFragmentListener

    @Override
    public void onPrivacyPolicyPressed() {
        openPrivacyPolicy();
    }

    @Override
    public void onPrivacyPolicyClicked() {
        openPrivacyPolicy();
    }

    @Override
    public void onTermsClicked() {
        startActivity(TermsAndPrivacyActivity.Companion.buildViewIntent(this, community));
    }

    @Override
    public void onSignOutPressed() {
        // Passing null keeps the intent that the sign-out service returns.
        logout(null);
    }

    @Override
    public void onSwitchCommunityPressed() {
        // After signing out, SignInActivity opens instead of the service's intent.
        logout(SignInActivity.buildIntent(this));
    }

    @Override
    public void onDeleteProfile() {
        // The typed text is trimmed before it goes to handleDeleteProfile. Cancel only closes the
        // dialog.
        final EditText email = new EditText(this);
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        email.setHint(R.string.email_hint);
        new AlertDialog.Builder(this, R.style.AppTheme_AlertDialog)
                .setTitle(R.string.delete_profile_title)
                .setMessage(R.string.delete_profile_message)
                .setView(email)
                .setPositiveButton(R.string.delete_text, (dialog, which) ->
                        presenter.handleDeleteProfile(email.getText().toString().trim()))
                .setNegativeButton(R.string.cancel_label, null)
                .show();
    }

    @Override
    public void onRememberEmailPressed(boolean checked) {
        User user = presenter.user();
        // Unchecking the option, or having no user yet, stores an empty string instead of an
        // address.
        UserUtil.setRememberedEmail(sharedPreferences, checked && user != null ? user.getEmail() : "");
    }

    /**
     * Fingerprint sign-in needs a login cookie stored at the next sign-in: turning it on asks to
     * sign out, and signs out keeping the local data.
     */
    @Override
    public void onUseFingerprintChecked(boolean checked) {
        // Unchecking disables the option at once without signing out. Checking it while it is
        // already enabled does nothing.
        if (!checked) {
            imprint.disable();
        } else if (!imprint.isEnabled()) {
            imprint.showImprintDialog(this, new Imprint.DialogListener() {
                @Override
                public void onEnabledImprint() {
                    signInBusService.logoutForFingerprintAuth(AccountActivity.this, community, new OnLogoutListener() {
                        @Override
                        public void onLogout(Intent logoutIntent) {
                            startActivity(logoutIntent);
                            finishAffinity();
                        }

                        @Override
                        public void onLogoutWithError(Intent logoutIntent, Throwable t) {
                            startActivity(logoutIntent);
                            finishAffinity();
                        }
                    });
                }

                @Override
                public void onCanceled() {
                    // Resets the switch so it does not stay on after the dialog is cancelled.
                    settingFragment.uncheckFingerprint();
                }
            });
        }
    }

    @Override
    public void onSaveToCameraRollPressed(boolean checked) {
        UserUtil.setSaveToCameraRoll(sharedPreferences, checked);
    }

    @Override
    public void onSmartUploadPressed(boolean checked) {
        UserUtil.setSmartUpload(sharedPreferences, checked);
    }

    @Override
    public void onUserProfileImageClicked() {
        // Lets the user pick an image from any provider that offers one. The result comes back to
        // onActivityResult under REQUEST_CODE_PROFILE_IMAGE.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PROFILE_IMAGE);
    }

    @Override
    public void onMissionUpdatesToggled(boolean checked) {
        presenter.onMissionUpdatesChanged(checked);
    }

    @Override
    public void onUploadCompletedToggled(boolean checked) {
        presenter.onToggleCompletedUploadNotifications(checked);
    }

    @Override
    public void onUploadFailedToggled(boolean checked) {
        presenter.onToggleUploadFailedNotifications(checked);
    }

    @Override
    public void onUploadProgressToggled(boolean checked) {
        presenter.onToggleUploadProgressNotifications(checked);
    }

    // SettingView

    /**
     * Badge rule of the other screens: 1 to 30 shows the count, above 30 shows "30+".
     */
    @Override
    public void showMissionCount(int count) {
        // Examples: 12 shows 12, 30 shows 30, 31 shows "30+", and 0 or a negative count clears the
        // badge.
        if (count <= 30 && count > 0) {
            binding.minorLayout.minorMissions.addNotification(count);
        } else if (count > 30) {
            binding.minorLayout.minorMissions.addNotification("30+");
        } else {
            binding.minorLayout.minorMissions.clearNotification();
        }
    }

    @Override
    public void showUploadCount(int incompleteCount) {
        // Unlike the missions badge, this one has no cap, so 45 shows 45. Zero or less clears it.
        if (incompleteCount > 0) {
            binding.minorLayout.minorUpload.addNotification(incompleteCount);
        } else {
            binding.minorLayout.minorUpload.clearNotification();
        }
    }

    /**
     * Reported from the upload's own thread, as the body is written.
     */
    @Override
    public void updateUploadProgress(int percent) {
        // Views may be touched only on the main thread, so the value is posted there before it
        // reaches the fragment.
        runOnUiThread(() -> settingFragment.updateUploadProgress(percent));
    }

    @Override
    public void showProfileUploadFailure(Throwable throwable) {
        showSnackbar(R.string.network_failure);
    }

    @Override
    public void showDeletingProfile() {
        showSnackbar(R.string.deleting_profile);
    }

    @Override
    public void onFinishedDeletingUser() {
        // Once the profile is deleted, the session ends the same way as a normal sign-out.
        logout(null);
    }

    @Override
    public void onFailedDeletingUser() {
        showSnackbar(R.string.somethign_went_wrong);
    }

    @Override
    public void showInvalidEmailAddress() {
        showSnackbar(R.string.error_email_must_match);
    }

    @Override
    public void showUser(User user) {
        settingFragment.setUser(user);
    }

    // BottomNavigation.NavigationListener

    @Override
    public void onHomeSelected() {
        startActivity(DrawerAdapter.Feature.HOME.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onMissionsSelected() {
        startActivity(DrawerAdapter.Feature.MISSION.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onCaptureSelected() {
        startActivity(CaptureActivity.buildIntent(this));
    }

    @Override
    public void onUploadsSelected() {
        startActivity(DrawerAdapter.Feature.UPLOAD.getIntent(this, community));
        AnimationUtil.useDefaultEnterAnimation(this);
    }

    @Override
    public void onAccountSelected() {
    }
}

/*
 * Hosts the onboarding and sign-in screens in one fragment container. It swaps fragments as the
 * user moves from terms, to community choice, to a sign-in method, then leaves for the home or
 * upload screen once a signed-in user and community are found. Fragment callbacks arrive through
 * the listener interfaces, while results of network work (login, authenticated-community lookup,
 * cookie failure, legacy community) arrive as bus events on the @Subscribe methods. Google sign-in
 * runs an OpenID authorization request in a custom tab and resumes in onNewIntent, where the
 * presenter exchanges the code. Fingerprint login replays a stored cookie through the same login
 * path, and every successful route converges on findAuthenticatedCommunity.
 */
package com.dorlazo.mobile.ui.signin;

import android.Manifest;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.dorlazo.mobile.BuildConfig;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.base.HasTitleToolbar;
import com.dorlazo.mobile.app.onboarding.InviteCheck;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.setup.SignInAdapter;
import com.dorlazo.mobile.ui.reset.email.imp.PasswordResetActivity;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOView;
import com.dorlazo.mobile.ui.signin.google.imp.GoogleSSOBottomSheetFragment;
import com.dorlazo.mobile.ui.upload.UploadDetailActivity;
import com.dorlazo.mobile.util.CustomTabsUtil;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.mobile.util.Optional;
import com.dorlazo.mobile.util.PermissionUtil;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.Strings;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.dorlazo.mobile.util.imprint.ImprintDialogFragment;
import com.dorlazo.stubserver.ServerSetting;
import com.google.android.material.snackbar.Snackbar;
import com.zenrotia.rxfingerprint.RxFingerprint;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.reactivex.disposables.Disposable;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationService;
import net.openid.appauth.AuthorizationServiceConfiguration;

import org.parceler.Parcels;

/**
 * Child fragments and dialogs report through these listener interfaces, and the activity performs
 * the resulting fragment transactions itself through replaceFragment.
 */
public class SignInActivity extends BaseActivity<SignInComponent>
                            implements SignInFragment.SignInFragmentListener,
                                       CommunitySelectorFragment.CommunitySelectorListener,
                                       SignInSelectorFragment.SignInSelectorListener,
                                       SingleSignOnFragment.SingleSignOnListener,
                                       BasicAuthDialog.BasicAuthDialogListener,
                                       DorlazoSignInFragment.DorlazoSignInFragmentListener,
                                       View.OnClickListener,
                                       HasTitleToolbar,
                                       HasHomeAsUp,
                                       GoogleSSOView,
                                       ImprintDialogFragment.ImprintDialogListener {

    private static final String AUTH_SCOPE = "authorization_scope";
    /**
     * These keys name both intent extras and saved-state entries; onCreate reads the intent first
     * and then lets a restored bundle override the fingerprint flags, deep link and endpoint.
     */
    private static final String KEY_COMMUNITY = "key::community";
    private static final String KEY_DEEPLINK = "key::deeplink";
    private static final String KEY_INVITE_CODE = "key::invite::code";
    private static final String KEY_ENDPOINT = "key::endpoint";
    private static final String KEY_NEEDS_FINGERPRINT_ENCRYPTION = "key::fingerprint::encryption";
    private static final String KEY_NEEDS_FINGERPRINT_DECRYPTION = "key::fingerprint::decryption";
    /**
     * Set only on the intent built for the cancel path of the Google authorization request.
     */
    private static final String KEY_CANCELLED_SSO = "key::cancelled::sso";

    /**
     * Preference flag written true by onStartedPressed; displaySignInFragment shows SignInFragment
     * for as long as it is false or absent.
     */
    public static final String ACCEPTED_TERMS = "ACCEPTED_TERMS";

    /**
     * Last result of findCommunities; an empty Optional when the query returned no cursor or no
     * rows.
     */
    private Optional<List<Community>> communities;
    /**
     * Assigned only in onCreate; the listener methods below use their own parameter of the same
     * name, so this field is the community the screen was opened or restored for.
     */
    private Community community;

    @BindView(R.id.toolbar_image_view)
    ImageView communityImage;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Anchor view for every Snackbar shown here and for the permission-denied notice.
     */
    @BindView(R.id.frame)
    RelativeLayout mFrame;

    @Inject
    Picasso picasso;
    @Inject
    SignInBusService signInBusService;
    @Inject
    UnauthorizedInterceptor unauthorizedInterceptor;

    @Inject
    SignInDelegate signInDelegate;

    @Inject
    SharedPreferencesCookieStore cookieStore;

    /**
     * Deep link to forward to the home screen after sign-in; when null, the home screen is opened
     * with clear flags instead.
     */
    private String savedUrl;
    /**
     * Read from the intent on each creation rather than from saved state; when set, it goes into
     * the terms and privacy URLs and into the single sign-on fragments.
     */
    private String inviteCode;

    /**
     * Prepared in onHasSSOOptions and handed to performAuthorizationRequest; it stays null until
     * that callback has run.
     */
    private CustomTabsIntent customTabsIntent;

    /**
     * Our OIDC Authentication service, which handles both the
     * construction of the fetch to our authorization endpoint, as well
     * as the exchange of tokens with the authorization service to obtain
     * valid access and ID tokens.
     */
    private AuthorizationService service;

    @Inject
    GoogleSSOPresenter googleSSOPresenter;
    @Inject
    Imprint imprint;

    /**
     * Created lazily by showGoogleSSOBottomSheet and then reused; showing errors and dismissing
     * are skipped while it is null.
     */
    private GoogleSSOBottomSheetFragment googleSSODialog;
    /**
     * Endpoint chosen for the pending Google authorization. It is set just before the custom tab
     * opens and saved in the bundle, so onNewIntent can still pass it to the token request after
     * the activity was recreated.
     */
    private SsoEndpoint currentGoogleSSOEndpoint;
    /**
     * Becomes true once the Google authorization request is launched or its redirect is being
     * exchanged, and is cleared only when the redirect reports cancellation; while true, onStart
     * skips the fingerprint prompt.
     */
    private boolean awaitingSSO;

    /**
     * Opened in onCreate, closed in onDestroy, and handed to every login and community lookup on
     * the bus service.
     */
    private Realm realm;

    /**
     * Encryption mode adds fingerprint auth to the single sign-on fragment built after basic auth;
     * decryption mode offers the fingerprint prompt on each start.
     */
    private boolean needsFingerprintEncryption;
    private boolean needsFingerprintDecryption;

    /**
     * Each prompt replaces this with a new subscription; it is disposed on stop and when the
     * dialog is dismissed.
     */
    private Disposable fingerprint;
    /**
     * Created on first use by renewFingerprint and kept; showCookieInvalid does nothing while it
     * is null.
     */
    private ImprintDialogFragment imprintDialog;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat may inflate
        // vector drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * No extras at all, so onCreate falls back to the stored active community or the community
     * selector.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, SignInActivity.class);
    }

    /**
     * A null community adds no extra, which makes the result behave like the plain intent above.
     */
    public static Intent buildIntent(Context context, Community community) {
        Intent intent = new Intent(context, SignInActivity.class);
        if (community != null) {
            intent.putExtra(KEY_COMMUNITY, Parcels.wrap(community));
        }
        return intent;
    }

    /**
     * Every builder below starts from this community variant and adds one extra on top.
     */
    public static Intent buildIntent(Context context, Community community, @NonNull String code) {
        Intent intent = buildIntent(context, community);
        intent.putExtra(KEY_INVITE_CODE, code);
        return intent;
    }

    /**
     * Marks the sign-in for fingerprint encryption mode, read into needsFingerprintEncryption by
     * onCreate.
     */
    public static Intent buildFingerprintEncryptionIntent(Context context, Community community) {
        Intent intent = buildIntent(context, community);
        intent.putExtra(KEY_NEEDS_FINGERPRINT_ENCRYPTION, true);
        return intent;
    }

    /**
     * Marks fingerprint decryption mode, which makes onStart offer the fingerprint prompt.
     */
    public static Intent buildFingerprintDecryptionIntent(Context context, Community community) {
        Intent intent = buildIntent(context, community);
        intent.putExtra(KEY_NEEDS_FINGERPRINT_DECRYPTION, true);
        return intent;
    }

    /**
     * The deep link becomes savedUrl and is passed to the home screen after a successful sign-in.
     */
    public static Intent buildAuthIntentForDeeplink(Context context,
                                                    Community community,
                                                    @NonNull String deeplink) {
        Intent intent = buildIntent(context, community);
        intent.putExtra(KEY_DEEPLINK, deeplink);
        return intent;
    }

    /**
     * Used as the cancel PendingIntent of the Google request; it carries no data URI, so
     * onNewIntent takes its cancelled branch for it.
     */
    private static Intent buildCancelledIntent(Context context) {
        Intent intent = buildIntent(context);
        intent.putExtra(KEY_CANCELLED_SSO, true);
        return intent;
    }

    @Override
    public int contentView() {
        return R.layout.activity_main;
    }

    @Override
    public Toolbar toolbar() {
        return toolbar;
    }

    @Override
    public String title() {
        // An empty title, so the toolbar carries only the community logo set in onCommunitySet.
        return "";
    }

    @Override
    protected SignInComponent buildComponent() {
        // The module receives this activity and an OnAttemptRegistration whose callbacks only log
        // registration failures.
        return DaggerSignInComponent.builder()
                .applicationComponent(getApplicationComponent())
                .signInModule(new SignInModule(this, new OnAttemptRegistration()))
                .build();
    }

    @Override
    public void doInjection() {
        getComponent().inject(this);
    }

    @Override
    public void init() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opened first so it exists before any fragment callback passes it to a login or lookup.
        realm = Realm.getDefaultInstance();

        // Intent flags give the first values; for a recreated activity the bundle below replaces
        // them, with missing keys reading as false or null.
        needsFingerprintEncryption = getIntent().getBooleanExtra(KEY_NEEDS_FINGERPRINT_ENCRYPTION,
                false);
        needsFingerprintDecryption = getIntent().getBooleanExtra(KEY_NEEDS_FINGERPRINT_DECRYPTION,
                false);
        savedUrl = getIntent().getStringExtra(KEY_DEEPLINK);

        if (savedInstanceState != null) {
            needsFingerprintEncryption = savedInstanceState.getBoolean(KEY_NEEDS_FINGERPRINT_ENCRYPTION);
            needsFingerprintDecryption = savedInstanceState.getBoolean(KEY_NEEDS_FINGERPRINT_DECRYPTION);
            savedUrl = savedInstanceState.getString(KEY_DEEPLINK);
            // Restores the Google endpoint so a redirect that arrives after recreation still has
            // it.
            currentGoogleSSOEndpoint = Parcels.unwrap(savedInstanceState.getParcelable(KEY_ENDPOINT));
        }

        // Read again on every creation, including recreation, since it is never put in the saved
        // bundle.
        if (getIntent().getStringExtra(KEY_INVITE_CODE) != null) {
            inviteCode = getIntent().getStringExtra(KEY_INVITE_CODE);
        }

        // A restored screen keeps the fragments brought back with it. Otherwise an explicit
        // community in the intent wins over the stored active community, and in that case the
        // selector slides in with animation.
        if (savedInstanceState != null) {
            community = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COMMUNITY));
        } else if (getIntent().getParcelableExtra(KEY_COMMUNITY) != null) {
            community = Parcels.unwrap(getIntent().getParcelableExtra(KEY_COMMUNITY));
            //start from signin selector if the community came as part of intent
            replaceFragment(SignInSelectorFragment.buildFragment(community), false);
        } else if(!Strings.isNullOrEmpty(Community.getActiveCommunityId(sharedPreferences))) {
            String id = Community.getActiveCommunityId(sharedPreferences);
            // Looks up the stored active community by id through the content provider and uses
            // only the first row; the cursor is closed right after the rows are read.
            Cursor cursor = getContentResolver().query(DorlazoContract.CommunityContract.buildCommunityUri(id), null, null, null, null);
            List<Community> communities = Community.getCommunities(cursor);
            cursor.close();
            if (communities != null && !communities.isEmpty()) {
                community = communities.get(0);
            }
            // An active id with no matching row falls back to onStartedPressed, the same as having
            // no active id at all.
            if (community != null) {
                // No animation and no back stack entry, so this is the root screen of the
                // activity.
                replaceFragment(SignInSelectorFragment.buildFragment(community), false, false);
            } else {
                onStartedPressed();
            }
        } else {
            onStartedPressed();
        }

        // Created once per instance and disposed in onDestroy; onHasSSOOptions and onSsoClicked
        // both need it.
        if (service == null) {
            service = new AuthorizationService(this);
        }
    }

    @Subscribe
    public void onImprintFailure(LoginFailureResponse response) {
        // A response with a code passes the server message on, anything else passes null. Example:
        // data.code set but message null still ends up showing R.string.cookie_invalid through
        // showCookieInvalid.
        if (response != null && response.data != null && response.data.code != null) {
            showCookieInvalid(response.data.message);
        } else {
            showCookieInvalid(null);
        }
        // After this, imprint.isCookieInvalid() makes renewFingerprint skip the prompt.
        imprint.onCookieInvalid();
    }

    private void showCookieInvalid(@Nullable String message) {
        if (imprintDialog != null) {
            if (message != null) {
                imprintDialog.showCookieInvalid(message);
            } else {
                imprintDialog.showCookieInvalid(getString(R.string.cookie_invalid));
            }
        }
    }

    private void createImprintDialog() {
        // Built but not shown here; showFingerprintDialog attaches it.
        imprintDialog = ImprintDialogFragment.create(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the scan when the screen leaves view; onStart starts a new one in decryption mode.
        if (fingerprint != null && !fingerprint.isDisposed()) {
            fingerprint.dispose();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Decryption mode prompts each time the screen starts, unless a Google sign-in is in
        // flight.
        if (needsFingerprintDecryption && !awaitingSSO) {
            renewFingerprint();
        }
    }

    private void renewFingerprint() {
        // Prompts only if the dialog isn't already attached, fingerprint login is enabled and the
        // stored cookie isn't marked invalid. With no dialog yet, one is created and the method
        // runs once more, now taking this first branch.
        if (imprintDialog != null) {
            if (!imprintDialog.isAdded()
                    && imprint.isEnabled()
                    && !imprint.isCookieInvalid()) {
                initFingerprintCallback();
                showFingerprintDialog();
            }
        } else {
            createImprintDialog();
            renewFingerprint();
        }
    }

    private void initFingerprintCallback() {
        // On success the stored cookie is sent for login, and the result comes back through
        // handleLoginResponse on the bus. Errors from the scanner put the dialog in its error
        // state.
        fingerprint = RxFingerprint.authenticate(this)
                .subscribe(result -> {
                    switch (result.getResult()) {
                        case AUTHENTICATED:
                            String cookie = imprint.getCookie();
                            signInBusService.loginWithCookie(cookie, realm);
                            imprintDialog.setFingerprintState(ImprintDialogFragment.State.AUTHENTICATING, null);
                            break;
                        // FAILED carries the scanner's message into the FAIL state, while HELP and
                        // stream errors both use ERROR.
                        case FAILED:
                            imprintDialog.setFingerprintState(ImprintDialogFragment.State.FAIL,
                                    result.getMessage());
                            break;
                        case HELP:
                            imprintDialog.setFingerprintState(ImprintDialogFragment.State.ERROR,
                                    result.getMessage());
                            break;
                    }
                }, throwable -> imprintDialog.setFingerprintState(ImprintDialogFragment.State.ERROR,
                        throwable.getMessage()));
    }

    private void showFingerprintDialog() {
        if (imprintDialog != null) {
            imprintDialog.show(getSupportFragmentManager(), ImprintDialogFragment.TAG);
            // The listener is set after show, so a dismissal reaches onDialogDismissed.
            imprintDialog.setListener(this);
        }
    }

    @Override
    public void onDialogDismissed() {
        // Disposing stops the pending scan, so a later result can no longer trigger a cookie
        // login.
        if (fingerprint != null && !fingerprint.isDisposed()) {
            fingerprint.dispose();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Null values are simply not written and read back as null in onCreate; the invite code
        // comes back from the intent instead.
        if (community != null) {
            outState.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));
        }
        if (savedUrl != null) {
            outState.putString(KEY_DEEPLINK, savedUrl);
        }
        if (currentGoogleSSOEndpoint != null) {
            outState.putParcelable(KEY_ENDPOINT, Parcels.wrap(currentGoogleSSOEndpoint));
        }
        outState.putBoolean(KEY_NEEDS_FINGERPRINT_ENCRYPTION, needsFingerprintEncryption);
        outState.putBoolean(KEY_NEEDS_FINGERPRINT_DECRYPTION, needsFingerprintDecryption);
    }

    @Override
    public void onTermsServiceClicked(Community community) {
        // The bus service builds the URL from the community and the current invite code, which is
        // null when none was given, and it opens in a custom tab.
        final String url = signInBusService.buildTermsServiceUrl(community, inviteCode);
        CustomTabsUtil.startCustomTabWithUrl(this, url);
    }

    @Override
    public void onPrivacyPolicyClicked(Community community) {
        final String url = signInBusService.buildPrivacyPolicyUrl(community, inviteCode);
        CustomTabsUtil.startCustomTabWithUrl(this, url);
    }

    @Override
    public void onSelectCommunity(Community community) {
        // Stores the community and account ids as active before showing the selector list.
        Community.setActiveCommunityId(sharedPreferences, community.bckey);
        Account.setActiveAccountId(sharedPreferences, community.accountBckey);
        onCommunitySelected(community);
    }

    @Override
    public void onForgotPassword() {
        startActivity(PasswordResetActivity.buildIntent(this, community));
        overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
    }

    @Override
    public void onStartedPressed() {
        // Records acceptance so displaySignInFragment skips SignInFragment afterwards, then shows
        // the empty community selector as a new root.
        sharedPreferences.edit().putBoolean(ACCEPTED_TERMS, true).apply();
        replaceFragment(new CommunitySelectorFragment(), false);
    }

    @Override
    public void onChangeToolbarColor(@ColorRes int color) {
        // The home indicator follows the color resource id: R.color.onboarding_black gets the
        // white arrow, any other color the default arrow.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ContextCompat.getColor(this, color));
            if (getSupportActionBar() != null) {
                if (color == R.color.onboarding_black) {
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp);
                } else {
                    getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_action_navigation_arrow_back);
                }
            }
        }
    }

    @Override
    public void onPrivacyPolicyPressed() {
        // Unlike onPrivacyPolicyClicked, this opens the policy inside the app and adds it to the
        // back stack, so back returns to the previous fragment.
        replaceFragment(WebViewFragment.buildFragment(getString(R.string.privacy_policy_path)), true);
    }

    @Override
    public void onFoundCommunity(Community community) {
        // Hides the keyboard left open by the search field that found the community, if any view
        // has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        Community.setActiveCommunityId(sharedPreferences, community.bckey);
        Account.setActiveAccountId(sharedPreferences, community.accountBckey);
        // The transition comes first; onCommunitySet then loads the logo and writes the host name
        // and id again.
        transitionToSignInSelector(community);
        onCommunitySet(community);
    }

    @Override
    public void onCommunityClicked(Community community) {
        Community.setActiveCommunityId(sharedPreferences, community.bckey);
        Account.setActiveAccountId(sharedPreferences, community.accountBckey);
        // The host name is stored here before the selector opens, and onCommunitySet writes it
        // once more.
        Community.setActiveCommunityHostName(sharedPreferences, community.getHostName());
        transitionToSignInSelector(community);
        onCommunitySet(community);
    }

    @Override
    public void onCommunitySet(Community community) {
        if (community != null) {
            // The toolbar logo is only replaced when the community has one, so a previous logo
            // stays otherwise.
            if (community.getPrimaryLogo() != null) {
                picasso.load(community.getPrimaryLogo()).into(communityImage);
            }
            Community.setActiveCommunityHostName(sharedPreferences, community.getHostName());
            Community.setActiveCommunityId(sharedPreferences, community.bckey);
        }
    }

    @Override
    public void onCommunitySelected(Community community) {
        // Stored communities, newest modified first, fill the selector; with none, the selector is
        // built without a list. Either way it is pushed on the back stack.
        communities = findCommunities();
        Fragment fragment;
        if (communities.isPresent() && !communities.get().isEmpty()) {
            fragment = CommunitySelectorFragment.buildFragment(communities.get());
        } else {
            fragment = CommunitySelectorFragment.buildFragment();
        }

        replaceFragment(fragment, true);

    }

    @Override
    public void onImprintClicked() {
        // Three cases: enabled with a stored cookie prompts at once, enabled without one asks the
        // user to log in first, and disabled turns the feature on and says so.
        if (imprint.isEnabled()) {
            if (imprint.hasStoredCookie()) {
                renewFingerprint();
            } else {
                Snackbar.make(mFrame, R.string.please_log_in_fingerprint, Snackbar.LENGTH_LONG).show();
            }
        } else {
            imprint.enable();
            Snackbar.make(mFrame, R.string.imprint_enabled_status, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onDorlazoSignInClicked(Community community) {
        // Pushed on the back stack so back returns to the sign-in selector.
        replaceFragment(DorlazoSignInFragment.buildFragment(community), true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Replaces the stored intent, so later getIntent calls, such as the share check after
        // sign-in, see this redirect.
        setIntent(intent);

        Uri responseUri = intent.getData();
        if (responseUri != null) {

            // The redirect URI reports cancellation as error=access_denied; any other URI, with or
            // without another error, goes on to the token exchange.
            String cancelled = responseUri.getQueryParameter("error");
            if (cancelled != null && cancelled.equals("access_denied")) {
                Snackbar.make(mFrame, R.string.authentication_cancelled, Snackbar.LENGTH_LONG)
                        .show();
                awaitingSSO = false;
            } else {
                awaitingSSO = true;
                // The presenter exchanges the code using the endpoint chosen in onSsoClicked; the
                // bottom sheet then shows a failure message or is dismissed once the community
                // lookup succeeds.
                googleSSOPresenter.startTokenRequest(currentGoogleSSOEndpoint, intent);
                showGoogleSSOBottomSheet();
            }

        } else {
            // An intent without a data URI, such as the one from buildCancelledIntent, counts as
            // cancelled.
            Snackbar.make(mFrame, R.string.authentication_cancelled, Snackbar.LENGTH_LONG).show();
            awaitingSSO = false;
        }
    }

    @Override
    public void onHasSSOOptions() {
        // Builds the custom tab ahead of any click, warmed for the Google issuer and colored with
        // R.color.b4.
        Uri issuerUri = Uri.parse("https://accounts.google.com");
        if (service != null) {
            customTabsIntent = service.createCustomTabsIntentBuilder(issuerUri)
                    .setToolbarColor(ContextCompat.getColor(this, R.color.b4))
                    .build();
        }
    }

    @Override
    public void onSsoClicked(final SsoEndpoint selectedEndpoint) {

        // Google endpoints use the AppAuth flow in a custom tab; every other endpoint opens its
        // mobile URL in a SingleSignOnFragment.
        if (selectedEndpoint.isGoogleSSO()) {
            final Uri issuerUri = Uri.parse("https://accounts.google.com");
            // Loads Google's discovery document asynchronously (through the dorlazo.server setting),
            // and the authorization request can only be built from it.
            AuthorizationServiceConfiguration.fetchFromUrl(
                    issuerUri.buildUpon().appendEncodedPath(".well-known/openid-configuration").build(),
                    new AuthorizationServiceConfiguration.RetrieveConfigurationCallback() {
                        @Override
                        public void onFetchConfigurationCompleted(
                                @Nullable AuthorizationServiceConfiguration serviceConfiguration,
                                @Nullable AuthorizationException ex) {
                            if (ex != null) {
                                Snackbar.make(mFrame, R.string.network_failure, Snackbar.LENGTH_LONG)
                                        .show();
                                Log.w("OAuth", "Failed to retrieve configuration for "
                                        + issuerUri, ex);
                            } else {
                                // Authorization code flow with the profile and email scopes; the
                                // redirect URI uses the app's own scheme.
                                AuthorizationRequest request = new AuthorizationRequest.Builder(
                                        serviceConfiguration,
                                        getString(R.string.google_o_auth_client_id),
                                        "code",
                                        Uri.parse("com.dorlazo.mobile:/oauth2redirect"))
                                        .setScopes("profile", "email")
                                        .build();
                                SignInActivity app = SignInActivity.this;
                                // Stored before launch so onNewIntent and onSaveInstanceState both
                                // see the chosen endpoint.
                                app.currentGoogleSSOEndpoint = selectedEndpoint;
                                Intent postIntent = buildIntent(app);
                                Intent cancelIntent = buildCancelledIntent(app);

                                // Completion fires postIntent and cancellation fires cancelIntent,
                                // both PendingIntents for this activity created with the request's
                                // hash code as request code.
                                service.performAuthorizationRequest(
                                        request,
                                        PendingIntent.getActivity(
                                                app,
                                                request.hashCode(),
                                                postIntent,
                                                0),
                                        PendingIntent.getActivity(
                                                app,
                                                request.hashCode(),
                                                cancelIntent,
                                                0),
                                        customTabsIntent);
                                // Set only after the request is launched; a failed configuration
                                // fetch shows a network failure and leaves it unchanged.
                                awaitingSSO = true;
                            }
                        }
                    }, ServerSetting.appAuth().getConnectionBuilder()
            );
        } else {
            // The fragment is wrapped step by step: first with the invite code when one exists,
            // then with fingerprint auth when that feature is enabled.
            SingleSignOnFragment fragment = SingleSignOnFragment.buildFragment(
                    selectedEndpoint.getMobileUrl());

            if (inviteCode != null) {
                fragment = SingleSignOnFragment.withInviteCode(fragment, inviteCode);
            }

            if (imprint.isEnabled()) {
                fragment = SingleSignOnFragment.withFingerprintAuth(fragment);
            }

            replaceFragment(fragment, true);
        }
    }

    private void showGoogleSSOBottomSheet() {
        // Creates the sheet on first use and runs once more so the reused instance is shown.
        if (googleSSODialog != null) {
            googleSSODialog.show(getSupportFragmentManager(), GoogleSSOBottomSheetFragment.TAG);
        } else {
            googleSSODialog = GoogleSSOBottomSheetFragment.create();
            showGoogleSSOBottomSheet();
        }
    }

    @Override
    public void showGoogleSSOFailure(@Nullable String message) {
        // Does nothing when the sheet was never created.
        if (googleSSODialog != null) {
            googleSSODialog.showError(message);
        }
    }

    @Override
    public void showGoogleSSOSuccess() {
        // The Google tokens were exchanged; the lookup result arrives in
        // handleFindAuthenticatedCommunityResponse.
        signInBusService.findAuthenticatedCommunity(realm, null);
    }

    @Override
    public void onSignInClicked(Community community, String username, String password) {
        // The account key comes from the community; the answer comes back on the bus in
        // handleLoginResponse.
        final SignInBusService.LoginRequest request = new SignInBusService.LoginRequest(username,
                password, community.accountBckey);
        signInBusService.login(request, null);
    }

    @Override
    public void onSingleSignOnComplete(boolean success) {
        // Success goes on to the authenticated-community lookup; failure only shows a toast and
        // stays on the current screen.
        if (success) {
            signInBusService.findAuthenticatedCommunity(realm, null);
        } else {
            Toast.makeText(this, "Login failed!", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSingleSignOnComplete(boolean success, String message) {
        // Same as the variant above, but a non-null failure message replaces the generic text.
        if (success) {
            signInBusService.findAuthenticatedCommunity(realm, null);
        } else {
            if (message != null) {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(this, "Login failed!", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequiresBasicAuth(String username, String password) {
        final FragmentManager fm = getSupportFragmentManager();
        // The dialog reports back through onCancelSsoClicked or onLogInClicked.
        BasicAuthDialog.buildFragment(username, password).show(fm, "");
    }

    @Override
    public void onCancelSsoClicked(BasicAuthDialog dialog) {
        dialog.dismiss();
        // Popping removes the single sign-on fragment that asked for basic auth.
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onLogInClicked(BasicAuthDialog dialog, String url, String username, String password) {
        dialog.dismiss();
        // The fragment that asked for credentials is popped, then a new one is pushed with the URL
        // and credentials from the dialog.
        getSupportFragmentManager().popBackStack();
        SingleSignOnFragment fragment = SingleSignOnFragment.buildFragment(url,
                username,
                password);
        if (inviteCode != null) {
            fragment = SingleSignOnFragment.withInviteCode(fragment, inviteCode);
        }
        // Unlike onSsoClicked, fingerprint auth here follows the encryption-mode intent flag
        // rather than imprint.isEnabled().
        if (needsFingerprintEncryption) {
            fragment = SingleSignOnFragment.withFingerprintAuth(fragment);
        }
        replaceFragment(fragment, true);
    }

    @Subscribe
    public void handleLoginResponse(SignInBusService.LoginResponse result) {
        // Only a successful login marks onboarding finished and starts the lookup; an unsuccessful
        // response does nothing here.
        if (result.successful) {
            signInDelegate.setFinishedOnboarding(true);
            signInBusService.findAuthenticatedCommunity(realm, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @Nullable String[] permissions,
                                           @Nullable int[] grantResults) {
        // The request code isn't checked; only the grant results decide between starting the
        // upload and notifying the denial.
        if (PermissionUtil.verifyPermissions(grantResults)) {
            logger.d("Storage permission granted by user");
            startUploadDetailForShare();
        } else {
            PermissionUtil.notifyPermissionDenied(mFrame, R.string.permissions_write_storage,
                    this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        googleSSOPresenter.onDestroy();
        // Releases what onCreate acquired: the AuthorizationService and the Realm, after the
        // presenter is told.
        if (service != null) {
            service.dispose();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    private void checkPermissions() {
        // Upload starts at once when storage write is already granted; otherwise the answer comes
        // back in onRequestPermissionsResult.
        if (PermissionUtil.isPermissionGranted(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startUploadDetailForShare();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 9);
        }
    }

    @Subscribe
    public void handleFindAuthenticatedCommunityResponse(SignInBusService.FindAuthenticatedCommunityResponse result) {
        // Needs success plus both a user and a community; anything less shows the fitting sign-in
        // screen through displaySignInFragment.
        if (result.successful && result.user.isPresent() && result.community.isPresent()) {
            if (googleSSODialog != null && googleSSODialog.isAdded() && googleSSODialog.isVisible()) {
                googleSSODialog.dismiss();
            }
            final User currentUser = result.user.get();
            // Production is decided by comparing the result's app id with the production id,
            // ignoring case; that choice picks the Intercom key and is stored for later use.
            final Boolean inProd = getString(R.string.production_app_id).equalsIgnoreCase(result.appId);
            Account.setIsProd(sharedPreferences, inProd);
            logger.d("Intercom call with in prod: %b intercomHash: %s uuid: %s email; %s", inProd, currentUser.getIntercomHash(), currentUser.getUuid(), currentUser.getEmail());
            if (inProd) {
                Intercom.initialize(getApplication(), getString(R.string.intercom_prod_api_key), result.intercomAppId);
            } else {
                Intercom.initialize(getApplication(), getString(R.string.intercom_qa_api_key), result.intercomAppId);
            }
            // Clears the unauthorized state so later API calls are no longer treated as signed
            // out.
            unauthorizedInterceptor.setUnauthorized(false);
            UserUtil.setRememberedEmail(sharedPreferences, currentUser.getEmail());
            // Intercom in-app messages are hidden before the user is registered with their email,
            // Intercom hash and app version.
            Intercom.client().setInAppMessageVisibility(Intercom.GONE);
            UserAttributes userAttributes = new UserAttributes.Builder()
                    .withCustomAttribute("android_mobile_version", BuildConfig.VERSION_NAME)
                    .build();
            Registration registration = new Registration()
                    .withEmail(currentUser.getEmail())
                    .withUserId(currentUser.getIntercomHash())
                    .withUserAttributes(userAttributes);
            Intercom.client().registerIdentifiedUser(registration);
            final Community currentCommunity = result.community.get();
            final Intent intent;
            // A saved deep link is forwarded to the home screen; otherwise home opens with clear
            // flags.
            if (savedUrl != null) {
                intent = HomeActivity.buildIntentWithDeeplink(this, currentCommunity, savedUrl);
            } else {
                intent = HomeActivity.buildIntentWithClearFlags(this, currentCommunity);
            }

            final Intent photoIntent = getIntent();
            // A share intent (ACTION_SEND) goes to the upload screen after the storage permission
            // instead of home, and this activity is not finished on that path.
            if (photoIntent != null && Intent.ACTION_SEND.equalsIgnoreCase(photoIntent.getAction())) {
                checkPermissions();
            } else {
                startActivity(intent);
                finish();
            }
        } else {
            displaySignInFragment();
        }
    }

    private void startUploadDetailForShare() {
        Intent incoming = getIntent();
        // setClass retargets the incoming share intent itself, so its action, data and extras
        // carry over to the upload screen, which starts in a fresh task.
        Intent uploadDetails = incoming.setClass(this, UploadDetailActivity.class);
        uploadDetails.putExtra("EXTRA_FROM_VIEW_INTENT", true);
        uploadDetails.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(uploadDetails);
    }

    @Subscribe
    public void handleClassicCommunityFoundEvent(SignInBusService.ClassicCommunityFoundEvent result) {
        // Offers to install the separate app for this community type; cancel only closes the
        // dialog.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setMessage(getString(R.string.classic_alert_message))
                .setTitle(getString(R.string.classic_alert_title))
                .setPositiveButton(getString(R.string.download_label), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // User clicked Download so start up Google Play
                        try {
                            // The store link is tried first and, when no app can handle it, the
                            // same listing opens in a browser.
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dorlazo.buttercupmobile"));
                            startActivity(intent);
                        } catch (ActivityNotFoundException exception) {
                            // Google Play not installed so start up with default browser
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dorlazo.buttercupmobile"));
                            startActivity(intent);
                        }
                    }
                })
                .setNegativeButton(getString(R.string.cancel_label), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // User clicked Cancel so do nothing
                    }
                }).create();
        dialog.show();
    }

    //transition to signin selector, reusing the current one if it is already shown
    private void transitionToSignInSelector(Community community) {
        final FragmentManager fm = getSupportFragmentManager();
        // With a back stack, one entry is popped and run at once so the fragment underneath can be
        // inspected; an existing selector just gets the new community, anything else is replaced.
        // With no back stack, a new selector replaces the current fragment.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            fm.executePendingTransactions();
            Fragment fragment = fm.findFragmentById(R.id.fragment_main);
            if (fragment instanceof SignInSelectorFragment) {
                ((SignInSelectorFragment) fragment).setCommunity(community);
            } else {
                replaceFragment(SignInSelectorFragment.buildFragment(community), false);
            }
        } else {
            replaceFragment(SignInSelectorFragment.buildFragment(community), false);
        }

    }

    private void displaySignInFragment() {
        Fragment fragment;
        // Terms not yet accepted shows SignInFragment. Otherwise the stored communities are
        // searched for the active id: a match opens its sign-in selector, and no match or no
        // communities opens the community selector.
        if (!sharedPreferences.getBoolean(ACCEPTED_TERMS, false)) {
            fragment = new SignInFragment();
        } else {
            communities = findCommunities();
            if (communities.isPresent()) {
                final String activeCommunity = Community.getActiveCommunityId(sharedPreferences);
                Community found = null;
                for (Community c : communities.get()) {
                    if (c.bckey.equals(activeCommunity)) {
                        found = c;
                        break;
                    }
                }
                if (found != null) {
                    fragment = SignInSelectorFragment.buildFragment(found);
                } else {
                    fragment = new CommunitySelectorFragment();
                }
            } else {
                fragment = new CommunitySelectorFragment();
            }
        }

        replaceFragment(fragment, false, false);
    }

    private Optional<List<Community>> findCommunities() {

        Optional<List<Community>> communitiesFound = Optional.empty();
        // Stored communities sorted by modification date; a null cursor or zero rows leaves the
        // result empty.
        final Cursor cursor = getContentResolver().query(DorlazoContract.CommunityContract.buildCommunitiesUri(), null, null, null, Community.SORT_BY_DATE_MODIFIED);
        if (cursor != null && cursor.getCount() > 0) {
            communitiesFound = Optional.of(Community.getCommunities(cursor));
        }
        if (cursor != null) {
            cursor.close();
        }

        return communitiesFound;
    }

    private void replaceFragment(Fragment fragment, boolean storeInBackStack) {
        replaceFragment(fragment, storeInBackStack, true);
    }

    /**
     * Animations cover both directions, entering and popping; the back stack entry has no name, so
     * popBackStack removes the newest one.
     */
    private void replaceFragment(Fragment fragment, boolean storeInBackStack, boolean animate) {
        final FragmentManager fm = getSupportFragmentManager();
        final FragmentTransaction transaction = fm.beginTransaction();
        if (animate) {
            transaction.setCustomAnimations(R.anim.open_slide_enter,
                    R.anim.open_slide_exit,
                    R.anim.close_slide_enter,
                    R.anim.close_slide_exit);
        }
        transaction.replace(R.id.fragment_main, fragment);
        if (storeInBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Handed to SignInModule in buildComponent; only a registration failure does anything, and it
     * is logged.
     */
    public class OnAttemptRegistration extends SignInAdapter {
        @Override
        public void onRegistrationFailure(Throwable t) {
            logger.d(t.toString());
        }

        @Override
        public void onEmailVerificationSent(InviteCheck check) {
        }


        @Override
        public void onFailVerification(Throwable t) {
        }

        @Override
        public void onEmailVerificationSuccess(InviteCheck check, Community community) {
        }

        @Override
        public void onVerifyEmailForSMSInvite(InviteCheck check, Community community) {
        }

        @Override
        public void onRegistrationSuccess(User user) {

        }

        @Override
        public void onFailLoadingCommunity(Throwable t) {

        }

    }
}

/*
 * Registration form for joining a community, started with a community and optionally an invite's
 * details and code. onCreate restores those values, queries the community's SSO endpoints through
 * the content resolver, loads the logo, and builds a password validator whose rules depend on the
 * community's account stored in Realm. Submitting hands the form to the injected sign-in delegate,
 * and its outcome returns through the inner OnAttemptRegistration listener. A successful
 * registration triggers a login over the sign-in bus, and the two @Subscribe handlers then record
 * the user and route to the home or welcome screen.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.dorlazo.mobile.BuildConfig;
import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.base.HasHomeAsUp;
import com.dorlazo.mobile.app.onboarding.InviteCheck;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.app.validator.Validator;
import com.dorlazo.mobile.app.validator.ValidatorView;
import com.dorlazo.mobile.app.validator.rules.CharacterLimit;
import com.dorlazo.mobile.app.validator.rules.IncludesLetters;
import com.dorlazo.mobile.app.validator.rules.IncludesNumbers;
import com.dorlazo.mobile.app.validator.rules.IncludesSymbols;
import com.dorlazo.mobile.app.validator.rules.Validates;
import com.dorlazo.mobile.data.Callback;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.databinding.SetupActivityBinding;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.component.StatusView;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.setup.email.EmailSentActivity;
import com.dorlazo.mobile.ui.onboard.welcome.CommunityWelcomeActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;
import io.intercom.android.sdk.identity.Registration;
import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.parceler.Parcels;

public class SetupActivity
    extends BaseActivity<SetupComponent>
    implements Validator.ValidationListener, HasHomeAsUp, Callback<List<SsoEndpoint>> {

  /**
   * Keys shared by the intent extras and the saved-state bundle, so onCreate can read either
   * source with the same names.
   */
  private final static String KEY_COMMUNITY = "key::community";
  private final static String KEY_INVITED_EMAIL = "key::invited::email";
  private final static String KEY_INVITE_INFO = "key::invite::info";
  private final static String KEY_INVITE_CODE = "key::invite::code";

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_image_view)
  ImageView toolbarImage;
  @BindView(R.id.status_view)
  StatusView statusView;
  @BindView(R.id.email)
  EditText email;
  @BindView(R.id.first_name)
  EditText firstName;
  @BindView(R.id.last_name)
  EditText lastName;
  @BindView(R.id.password)
  EditText password;
  @BindView(R.id.validate_chars)
  ValidatorView validateChars;
  @BindView(R.id.validate_letters)
  ValidatorView validateLetters;
  @BindView(R.id.validate_numbers_symbols)
  ValidatorView validateNumsSyms;
  @BindView(R.id.sso_frame)
  FrameLayout ssoFrame;
  @BindView(R.id.setup_scroll)
  ScrollView setupScroll;

  @Inject
  Picasso picasso;

  @Inject
  SignInBusService signInBusService;

  private Validator validator;
  @Inject
  SignInDelegate signInDelegate;

  /**
   * Restored from the intent or saved state in onCreate; these values also choose the registration
   * call and the next screen.
   */
  private Community community;
  private InviteCheck inviteCheck;
  private String inviteCode;

  private SetupActivityBinding binding;

  /**
   * Opened in onCreate and closed in onDestroy; used for the account lookup and the
   * authenticated-community search.
   */
  private Realm realm;

  public static Intent buildIntent(Context context, String invitedEmail) {
    Intent intent = new Intent(context, SetupActivity.class);
    intent.putExtra(KEY_INVITED_EMAIL, invitedEmail);
    return intent;
  }

  public static Intent buildIntent(Context context, Community community) {
    Intent intent = new Intent(context, SetupActivity.class);
    intent.putExtra(KEY_COMMUNITY, Parcels.wrap(community));
    return intent;
  }

  /**
   * Adds the invite details and code on top of the community-only intent; onCreate uses the
   * details to prefill the invited email or phone.
   */
  public static Intent buildIntent(Context context, Community community, InviteCheck inviteInfo, String inviteCode) {
    Intent intent = buildIntent(context, community);
    intent.putExtra(KEY_INVITE_INFO, Parcels.wrap(inviteInfo));
    intent.putExtra(KEY_INVITE_CODE, inviteCode);
    return intent;
  }

  @Override
  protected SetupComponent buildComponent() {
    // The module gets this activity and a fresh OnAttemptRegistration, which is how the delegate's
    // registration results reach the inner listener below.
    return DaggerSetupComponent
        .builder()
        .applicationComponent(getApplicationComponent())
        .setupModule(new SetupModule(this, new OnAttemptRegistration()))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Realm is opened before initValidator, which reads the community's account from it.
    realm = Realm.getDefaultInstance();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_setup);
    // Views are bound against the data-binding root, so the ButterKnife fields are usable only
    // after this line.
    ButterKnife.bind(this, binding.getRoot());

    // A fresh start reads the intent, and a recreation reads the bundle from onSaveInstanceState.
    // That bundle stores only non-null values, so an absent invite comes back as null either way.
    if(savedInstanceState == null) {
      community = Parcels.unwrap(getIntent().getParcelableExtra(KEY_COMMUNITY));
      inviteCheck = Parcels.unwrap(getIntent().getParcelableExtra(KEY_INVITE_INFO));
      inviteCode = getIntent().getStringExtra(KEY_INVITE_CODE);
    } else {
      community = Parcels.unwrap(savedInstanceState.getParcelable(KEY_COMMUNITY));
      inviteCheck = Parcels.unwrap(savedInstanceState.getParcelable(KEY_INVITE_INFO));
      inviteCode = savedInstanceState.getString(KEY_INVITE_CODE);
    }
    binding.setCommunity(community);

    // Get the SSO providers for this community
    Cursor endpointCursor = getContentResolver().query(DorlazoContract.SsoEndpointContract.buildCommunitySsoEndpointUri(community.bckey), null, null, null, null);
    // Rows come back through onFinished, which puts the endpoint list on the binding; onFailure
    // ignores errors, leaving the endpoints unset.
    SsoEndpoint.getSsoEndpoints(endpointCursor, this);

    loadCommunityLogo();

    // Only invite launches prefill contact details; the SMS flag also decides which registration
    // call onCompleteRegistration makes.
    if (inviteCheck != null) {
      binding.setInvitedEmail(inviteCheck.email);
      binding.setPhoneNumber(inviteCheck.formattedRecipient);
      binding.setSms(inviteCheck.isSMS());
    }

    // Runs last because it needs the bound password and validator views as well as the open Realm.
    initValidator();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if(realm != null && !realm.isClosed()) {
      realm.close();
    }
  }

  @Override
  // Check Results of Sso Endpoint Cursor.
  public void onFinished(List<SsoEndpoint> data) {
    binding.setEndpoints(data);
  }

  @Override
  public void onFailure(Throwable t) {
  }

  /**
   * Password rules depend on the community's account: strong passwords also require a symbol.
   * Numbers and symbols share one row, so its label changes with the rule set. When no account is
   * found, the rules without symbols apply.
   */
  private void initValidator() {
    Account union = Account.getAccount(realm, community.accountBckey);
    if (union != null && union.isStrongPassword()) {
      validateNumsSyms.setValidatorText(getString(R.string.numbers_symbols));

      validator = new Validator.Builder(this)
          .validate(password)
          .with(new CharacterLimit(), validateChars)
          .with(new IncludesLetters(), validateLetters)
          .with(new IncludesNumbers(), validateNumsSyms)
          .with(new IncludesSymbols(), validateNumsSyms)
          .build();

    } else {
      validateNumsSyms.setValidatorText(getString(R.string.validate_numbers));

      validator = new Validator.Builder(this)
          .validate(password)
          .with(new CharacterLimit(), validateChars)
          .with(new IncludesLetters(), validateLetters)
          .with(new IncludesNumbers(), validateNumsSyms)
          .build();
    }
  }

  private void loadCommunityLogo() {
    // No logo request is made when there is no community or primary logo, so the toolbar image
    // stays as laid out.
    if(community != null && community.getPrimaryLogo() != null)
      picasso.load(community.getPrimaryLogo()).into(toolbarImage);
  }

  @Override
  public void onValidationSuccess(String message) {
  }

  @Override
  public void onValidationFail(Validates[] validates) {
  }

  @OnClick(R.id.nested_scroll_logo)
  public void onSSOClicked() {
    // Opens sign-in through the community's SSO, carrying the invite code, which is null for
    // launches without an invite.
    startActivity(SignInActivity.buildIntent(this, community, inviteCode));
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if(community != null) {
      outState.putParcelable(KEY_COMMUNITY, Parcels.wrap(community));
    }
    if(inviteCheck != null) {
      outState.putParcelable(KEY_INVITE_INFO, Parcels.wrap(inviteCheck));
    }
    if(inviteCode != null) {
      outState.putString(KEY_INVITE_CODE, inviteCode);
    }
  }

  @OnClick(R.id.register)
  public void onCompleteRegistration() {
    if (checkFields()) {
      statusView.setVisibility(View.VISIBLE);
      statusView.loading();
      // SMS invites set the profile on the invite's record by its bckey; every other case
      // registers with the invite code and community. The result arrives on OnAttemptRegistration.
      if (inviteCheck != null && inviteCheck.isSMS()) {
        signInDelegate.setProfileForSMSResgistration(inviteCheck.bckey, firstName.getText().toString(), lastName.getText().toString(), password.getText().toString(), true);
      } else {
        signInDelegate.registerWithAcceptedTerms(inviteCode, community, firstName.getText().toString(), lastName.getText().toString(), password.getText().toString(), true);
      }
    } else {
      // Errors are shown only after a failed check, and each one is cleared when the user edits
      // that field, through the text-change handlers below.
      setErrors();
    }
  }

  @OnTextChanged(R.id.email)
  public void onEmailTextChanged() {
    email.setError(null);
  }

  @OnTextChanged(R.id.first_name)
  public void onFirstNameTextChanged() {
    firstName.setError(null);
  }

  @OnTextChanged(R.id.last_name)
  public void onLastNameTextChanged() {
    lastName.setError(null);
  }

  private void setErrors() {
    if (inviteCheck != null && !email.getText().toString().equalsIgnoreCase(inviteCheck.email)) {
      email.setError(String.format("%s: %s", getString(R.string.error_email_must_match), inviteCheck.email));
    } else if (TextUtils.isEmpty(email.getText())) {
      email.setError(getString(R.string.error_must_be_filled));
    }
    if (TextUtils.isEmpty(firstName.getText())) {
      firstName.setError(getString(R.string.error_must_be_filled));
    }
    if (TextUtils.isEmpty(lastName.getText())) {
      lastName.setError(getString(R.string.error_must_be_filled));
    }
  }

  private boolean checkFields() {
    // The password is checked first and && short-circuits, so a failing password skips the
    // text-field checks; any failure sends the caller to setErrors.
    return validator.validate(password.getText().toString())
        && !TextUtils.isEmpty(email.getText())
        && !TextUtils.isEmpty(firstName.getText())
        && !TextUtils.isEmpty(lastName.getText());
  }

  /**
   * Given to SetupModule in buildComponent, so the sign-in delegate reports registration outcomes
   * here. Callbacks with empty bodies have no effect on this screen.
   */
  public class OnAttemptRegistration extends SignInAdapter {

    @Override
    public void onRegistrationSuccess(@Nullable User response) {
      // Login uses the invite's email, the typed password and the returned user's parent. No login
      // is sent when the response, the invite email or the parent is null, and the login result
      // comes back on onLogin.
      if (response != null && inviteCheck.email != null && password.getText().toString() != null && response.getParent() != null) {
        signInBusService.login(new SignInBusService.LoginRequest(inviteCheck.email, password.getText().toString(), response.getParent()), null);
      }
    }

    @Override
    public void onRegistrationFailure(Throwable throwable) {
      if(throwable != null) {
        logger.d(throwable.getLocalizedMessage());
      }
      // Any failure, with or without a throwable, ends in the alert state on the status view.
      statusView.showNewState(StatusView.State.Alert, "Problem registering. Please try again.");
    }

    @Override
    public void onEmailVerificationSent(@NotNull InviteCheck info) {
      logger.d("Email Verification Sent", info);
      showEmailSent(info);
    }

    @Override
    public void onEmailVerificationSuccess(InviteCheck info, Community community) {
    }

    @Override
    public void onFailLoadingCommunity(Throwable throwable) {
    }

    @Override
    public void onFailVerification(Throwable throwable) {
    }

    @Override
    public void onVerifyEmailForSMSInvite(InviteCheck info, Community community) {
    }
  }

  @Subscribe
  public void onLogin(@NotNull SignInBusService.LoginResponse response) {
    // On success, the authenticated-community lookup's result arrives on
    // handleFindAuthenticatedCommunityResponse, and onboarding is marked finished without waiting
    // for it.
    if(response.successful) {
      signInBusService.findAuthenticatedCommunity(realm, null);
      signInDelegate.setFinishedOnboarding(true);
    } else {
      statusView.showNewState(StatusView.State.Alert, getString(R.string.problem_registering));
    }
  }

  @Subscribe
  public void handleFindAuthenticatedCommunityResponse(SignInBusService.FindAuthenticatedCommunityResponse response) {
    // Needs both the user and the community present; otherwise an alert is shown.
    if(response.successful && response.user.isPresent() && response.community.isPresent()) {
      User self = response.user.get();

      UserUtil.putLoggedInUser(sharedPreferences, self.getBckey());

      // Production is decided by comparing the response's app id with the production id resource,
      // ignoring case. The flag is saved and also picks the Intercom API key below.
      Boolean isProd = getString(R.string.production_app_id).equalsIgnoreCase(response.appId);
      Account.setIsProd(sharedPreferences, isProd);

      logger.d("Intercom call with in prod: %b intercomHash: %s uuid: %s email; %s", isProd, self.getIntercomHash(), self.getUuid(), self.getEmail());
      if(isProd) {
        Intercom.initialize(getApplication(), getString(R.string.intercom_prod_api_key), response.intercomAppId);

      } else {
        Intercom.initialize(getApplication(), getString(R.string.intercom_qa_api_key), response.intercomAppId);
      }
      // In-app messages are hidden right after initialization, before the user is registered.
      Intercom.client().setInAppMessageVisibility(Intercom.GONE);

      UserAttributes modelAttrs = new UserAttributes.Builder()
          .withCustomAttribute("android_mobile_version", BuildConfig.VERSION_NAME)
          .build();

      // The user is identified to Intercom by the Intercom hash rather than the bckey, with the
      // app version as a custom attribute.
      Registration intercomUser = new Registration()
          .withEmail(self.getEmail())
          .withUserId(self.getIntercomHash())
          .withUserAttributes(modelAttrs);

      Intercom.client().registerIdentifiedUser(intercomUser);

      // Users who have already been welcomed go home with the community from the response. Others
      // get the welcome screen with this activity's community, and welcome(true) is called on the
      // delegate.
      if(User.hasBeenWelcomed(sharedPreferences)){
        startActivity(HomeActivity.buildIntentWithClearFlags(this, response.community.get()));
      } else {
        startActivity(CommunityWelcomeActivity.buildIntent(this, community));
        signInDelegate.welcome(true);
      }
      // finishAffinity closes this activity and the ones below it in the task, so back from the
      // next screen does not lead into onboarding.
      finishAffinity();
    } else {
      statusView.showNewState(StatusView.State.Alert, getString(R.string.problem_registering));
    }
  }

  private void showEmailSent(@NotNull InviteCheck info) {
    // Passes this screen's community and the sent invite info on, then finishes so back does not
    // return to the filled form.
    startActivity(EmailSentActivity.Companion.buildIntent(this, community, info));
    finish();
  }

  @Override
  public void onBackPressed() {
    super.onBackPressed();
    // Applied after super so the custom closing animation replaces the default transition of the
    // finish.
    overridePendingTransition(R.anim.close_slide_enter, R.anim.close_slide_exit);
  }
}

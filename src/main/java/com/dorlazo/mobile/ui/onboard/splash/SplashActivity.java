package com.dorlazo.mobile.ui.onboard.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.onboarding.InviteCheck;
import com.dorlazo.mobile.app.onboarding.OnHandleSignIn;
import com.dorlazo.mobile.app.onboarding.OnWaitForBranch;
import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.common.ForcedUpgrade;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.databinding.SplashActivityBinding;
import com.dorlazo.mobile.ui.BaseActivity;
import com.dorlazo.mobile.ui.onboard.Onboarding;
import com.dorlazo.mobile.ui.onboard.intro.IntroPageFragment;
import com.dorlazo.mobile.ui.onboard.setup.email.CompleteRegistrationActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.ui.tos_privacy.TermsAndPrivacyActivity;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.branch.referral.Branch;
import io.realm.Realm;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * The launcher. A signed-in user is taken home through the logging-in screen; anyone else gets the
 * intro pages ending on "Get started" / "Sign in", unless the launch carries an invite (a link
 * with ?key=, a Branch link, or an invite left unfinished), which is checked first.
 */
public class SplashActivity extends BaseActivity<SplashComponent>
    implements OnHandleSignIn, OnWaitForBranch, SplashFragment.SplashFragmentListener {

  private static final String KEY_FALLBACK = "key::fallback";
  private static final int LAST_PAGE = 2;

  @Inject Picasso picasso;
  @Inject SignInBusService signInBusService;
  @Inject SignInDelegate signInDelegate;
  @Inject Branch branch;
  @Inject Imprint imprint;
  @Inject CommunityInteractor communityInteractor;
  @Inject DynamicEndpoint dynamicEndpoint;

  private SplashActivityBinding binding;
  private Realm realm;
  private String inviteCode;
  /** The signed-in member's next screen, started once the version check lets the app go on. */
  private Intent next;
  private boolean versionAllowed;

  public static Intent buildIntent(Context context) {
    return new Intent(context, SplashActivity.class);
  }

  /**
   * A link to act on: a Branch link, or (fallback) an invite link with its ?key= already in it.
   */
  public static Intent buildIntentWithData(Context context, Uri data, boolean fallback) {
    Intent intent = new Intent(Intent.ACTION_VIEW, data, context, SplashActivity.class);
    intent.putExtra(KEY_FALLBACK, fallback);
    return intent;
  }

  @Override
  protected SplashComponent buildComponent() {
    return DaggerSplashComponent.builder()
        .applicationComponent(getApplicationComponent())
        .splashModule(new SplashModule(this))
        .build();
  }

  @Override
  public void doInjection() {
    getComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    realm = Realm.getDefaultInstance();
    binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    initPager();
    checkLatestVersion();

    if (signInDelegate.loggedIn()) {
      logIn(communityInteractor.get(savedInstanceState, getIntent()));
    } else {
      signInDelegate.handle(savedInstanceState == null);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    realm.close();
  }

  /**
   * A version below the server's minimum can only be updated from the store: the dialog has no
   * other way out. A signed-in member goes on only once the version is current or the check failed.
   */
  private void checkLatestVersion() {
    signInBusService.checkLatestVersion(new ForcedUpgrade.OnCheckForcedUpgradeListener() {
      @Override
      public void onLatestVersion() {
        versionAllowed = true;
        goOn();
      }

      @Override
      public void onOutdatedVersion() {
        if (!isFinishing()) {
          ForcedUpgrade.showDialog(SplashActivity.this, logger);
        }
      }

      @Override
      public void onFailure(Throwable t) {
        versionAllowed = true;
        goOn();
      }
    });
  }

  private void goOn() {
    if (next != null && versionAllowed) {
      startActivity(next);
      finish();
    }
  }

  private void initPager() {
    binding.pagerIntro.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
        FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
      @Override
      public Fragment getItem(int position) {
        if (position == 0) {
          return IntroPageFragment.newInstance(getString(R.string.intro_text_page_1), R.drawable.intro_graphic_1);
        } else if (position == 1) {
          return IntroPageFragment.newInstance(getString(R.string.intro_text_page_2), R.drawable.intro_graphic_2);
        }
        return SplashFragment.newInstance();
      }

      @Override
      public int getCount() {
        return LAST_PAGE + 1;
      }
    });
    binding.pagerIndicator.setViewPager(binding.pagerIntro);
    binding.pagerIntro.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        binding.setShowNextPage(position < LAST_PAGE);
      }
    });
    binding.pageNext.setOnClickListener(
        v -> binding.pagerIntro.setCurrentItem(binding.pagerIntro.getCurrentItem() + 1, true));

    // The intro pages are shown on the first launch only; later launches open on the buttons.
    if (signInDelegate.hasLaunched()) {
      binding.pagerIntro.setCurrentItem(LAST_PAGE, false);
    } else {
      signInDelegate.setLaunched(true);
    }
    binding.setShowNextPage(binding.pagerIntro.getCurrentItem() < LAST_PAGE);
  }

  private void logIn(Community community) {
    // A fingerprint sign-out keeps the user but drops the session and the host: the stored
    // cookie signs back in.
    if (imprint.isEnabled() && !dynamicEndpoint.isValid()) {
      next = SignInActivity.buildFingerprintDecryptionIntent(this, community);
      goOn();
      return;
    }
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.splash_container, LoggingInFragment.newInstance())
        .commit();
    signInBusService.findAuthenticatedCommunity(realm, null);
  }

  @Subscribe
  public void onAuthenticatedCommunity(SignInBusService.FindAuthenticatedCommunityResponse response) {
    if (response.successful && response.community != null && response.community.isPresent()) {
      next = signInDelegate.buildIntent(this, response.community.get());
      // An app shortcut (camera, video, note) goes on to home, which opens the capture screen.
      next.putExtra("key::shortcut", getIntent().getStringExtra("key::shortcut"));
    } else {
      // The stored session no longer signs in.
      next = SignInActivity.buildIntent(this);
    }
    goOn();
  }

  /**
   * A Branch link carries the invite in its data; any other launch is read by the delegate, and
   * an invite left unfinished is picked up again.
   */
  @Override
  public void initBranch() {
    if (getIntent().getBooleanExtra(KEY_FALLBACK, false)) {
      onBranchReady(null);
    } else {
      branch.initSession((referringParams, error) -> onBranchReady(error == null ? referringParams : null),
          getIntent().getData(), this);
    }
  }

  private void onBranchReady(@Nullable JSONObject referringParams) {
    String code = referringParams == null ? null : referringParams.optString(Onboarding.KEY_INVITE_CODE, null);
    String hostName = referringParams == null ? null : referringParams.optString(Onboarding.KEY_COMMUNITY_HOSTNAME, null);
    if (code == null || hostName == null) {
      code = signInDelegate.isFinishedOnboarding() ? null : signInDelegate.getPersistedInviteCode();
      hostName = signInDelegate.getPersistedHostName();
    }

    if (!signInDelegate.parseLaunchIntent(getIntent(), realm) && code != null && hostName != null) {
      dynamicEndpoint.updateHostName(hostName);
      onFallbackLinkClicked(code, hostName);
      signInDelegate.fetchIndex(hostName, code, realm);
    }
  }

  private void showProcessing(boolean processing) {
    binding.setShowProcessing(processing);
    binding.splashLogoHidden.setVisibility(processing ? View.VISIBLE : View.INVISIBLE);
  }

  @Override
  public void onGetStartedClicked() {
    startActivity(SignInActivity.buildIntent(this));
  }

  @Override
  public void onSignInClicked() {
    startActivity(SignInActivity.buildIntent(this));
  }

  @Override
  public void onFallbackLinkClicked(String code, String host) {
    inviteCode = code;
    signInDelegate.updatePersistedInvite(code, host);
    showProcessing(true);
  }

  @Override
  public void onCommunityFound(Community community) {
    binding.splashLogoHidden.setDescription(community.name);
  }

  @Override
  public void onShowMemberWelcome(Community community, InviteCheck inviteCheck) {
    startActivity(TermsAndPrivacyActivity.Companion.buildIntent(this, community, inviteCode, inviteCheck));
  }

  @Override
  public void onVerifyEmailForSMSInvite(InviteCheck inviteCheck, Community community) {
    startActivity(TermsAndPrivacyActivity.Companion.buildIntent(this, community, inviteCode, inviteCheck));
  }

  @Override
  public void onUserExists(InviteCheck inviteCheck) {
    // The delegate registers the existing user with the invite next.
  }

  @Override
  public void onUserAutoRegistered(Community community) {
    signInDelegate.setFinishedOnboarding(true);
    startActivity(SignInActivity.buildIntent(this, community));
    finish();
  }

  @Override
  public void onInvitationActivated(InviteCheck inviteCheck, Community community) {
    signInDelegate.setFinishedOnboarding(true);
    startActivity(SignInActivity.buildIntent(this, community));
    finish();
  }

  @Override
  public void onInvitationInvalid(InviteCheck inviteCheck) {
    signInDelegate.clearPersistedInvite();
    onFailLoadingCommunity(null);
  }

  @Override
  public void onEmailVerificationSuccess(InviteCheck inviteCheck, Community community) {
    startActivity(CompleteRegistrationActivity.Companion.buildIntent(this, inviteCheck, community));
  }

  @Override
  public void onFailVerification(Throwable exception) {
    onFailLoadingCommunity(exception);
  }

  @Override
  public void onFailLoadingCommunity(Throwable e) {
    showProcessing(false);
    Toast.makeText(this, R.string.somethign_went_wrong, Toast.LENGTH_LONG).show();
  }

  @Override
  public void onShowMissionWelcome(String missionTitle, InviteCheck inviteCheck) {
  }
}

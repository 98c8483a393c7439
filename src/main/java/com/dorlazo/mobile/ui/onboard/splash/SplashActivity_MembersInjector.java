/*
 * Keeps one provider per injected field of SplashActivity and, only when injectMembers runs, calls
 * get() on each provider and writes the result into the instance. Construction only stores
 * references, so each provider decides on every call whether to return a shared or a new value.
 * The static setters assign package-visible fields directly, which is why this class lives in the
 * splash package. Every provider parameter has a distinct type, so passing them in the wrong order
 * fails to compile.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import io.branch.referral.Branch;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Fills a SplashActivity's injected fields from the providers: the five BaseActivity fields
 * first, then the seven declared on SplashActivity.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * The first five providers feed fields declared on BaseActivity; SplashActivity uses the logger
   * when it shows the upgrade dialog.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<SignInDelegate> signInDelegateProvider;

  private final Provider<Branch> branchProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<DynamicEndpoint> dynamicEndpointProvider;

  /**
   * Nothing is resolved here; a provider that fails only fails later, inside injectMembers.
   */
  public SplashActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<SignInDelegate> signInDelegateProvider,
      Provider<Branch> branchProvider,
      Provider<Imprint> imprintProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.picassoProvider = picassoProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.signInDelegateProvider = signInDelegateProvider;
    this.branchProvider = branchProvider;
    this.imprintProvider = imprintProvider;
    this.communityInteractorProvider = communityInteractorProvider;
    this.dynamicEndpointProvider = dynamicEndpointProvider;
  }

  /**
   * Static equivalent of the constructor, with the same twelve providers in the same order.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<SignInDelegate> signInDelegateProvider,
      Provider<Branch> branchProvider,
      Provider<Imprint> imprintProvider,
      Provider<CommunityInteractor> communityInteractorProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider) {
    return new SplashActivity_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider,
        picassoProvider,
        signInBusServiceProvider,
        signInDelegateProvider,
        branchProvider,
        imprintProvider,
        communityInteractorProvider,
        dynamicEndpointProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Superclass fields go through BaseActivity_MembersInjector's static setters, because those
    // fields are declared on BaseActivity.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Fields are set one at a time in this order, so if a provider throws partway through, the
    // fields after it stay null.
    injectPicasso(instance, picassoProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
    // Within SplashComponent this comes from SplashModule, which builds the delegate with the
    // activity itself as its listener and its Branch waiter.
    injectSignInDelegate(instance, signInDelegateProvider.get());
    injectBranch(instance, branchProvider.get());
    injectImprint(instance, imprintProvider.get());
    injectCommunityInteractor(instance, communityInteractorProvider.get());
    injectDynamicEndpoint(instance, dynamicEndpointProvider.get());
  }

  /**
   * Each static setter assigns a single field, so a caller can inject one member without building
   * a whole injector.
   */
  public static void injectPicasso(SplashActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSignInBusService(SplashActivity instance, SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectSignInDelegate(SplashActivity instance, SignInDelegate signInDelegate) {
    instance.signInDelegate = signInDelegate;
  }

  public static void injectBranch(SplashActivity instance, Branch branch) {
    instance.branch = branch;
  }

  public static void injectImprint(SplashActivity instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  public static void injectCommunityInteractor(SplashActivity instance, CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  /**
   * SplashActivity reads this in logIn through isValid() and changes it through updateHostName
   * when an invite is found.
   */
  public static void injectDynamicEndpoint(SplashActivity instance, DynamicEndpoint dynamicEndpoint) {
    instance.dynamicEndpoint = dynamicEndpoint;
  }
}

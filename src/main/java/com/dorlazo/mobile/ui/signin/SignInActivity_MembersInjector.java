/*
 * Fills a SignInActivity's fields in two ways. The instance form stores twelve providers and, in
 * injectMembers, pulls one value from each. The static inject* setters let a caller pass values
 * directly, which is the route DaggerSignInComponent takes. Both routes set BaseActivity fields
 * through BaseActivity_MembersInjector before the activity's own six fields. The setters assign
 * the activity's fields directly, so those fields must stay visible from this package.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<SharedPreferencesCookieStore> cookieStoreProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  private final Provider<SignInDelegate> signInDelegateProvider;

  private final Provider<GoogleSSOPresenter> googleSSOPresenterProvider;

  /**
   * Stores the providers without null checks. A null provider fails only later, when injectMembers
   * calls its get().
   */
  public SignInActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<Imprint> imprintProvider,
      Provider<SharedPreferencesCookieStore> cookieStoreProvider,
      Provider<Picasso> picassoProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<SignInDelegate> signInDelegateProvider,
      Provider<GoogleSSOPresenter> googleSSOPresenterProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.imprintProvider = imprintProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.picassoProvider = picassoProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
    this.signInDelegateProvider = signInDelegateProvider;
    this.googleSSOPresenterProvider = googleSSOPresenterProvider;
  }

  /**
   * Equivalent to the constructor, with the same argument order. Swapping two providers of the
   * same type would compile but inject the wrong object.
   */
  public static MembersInjector<SignInActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<Imprint> imprintProvider,
      Provider<SharedPreferencesCookieStore> cookieStoreProvider,
      Provider<Picasso> picassoProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider,
      Provider<SignInDelegate> signInDelegateProvider,
      Provider<GoogleSSOPresenter> googleSSOPresenterProvider) {
    return new SignInActivity_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider,
        signInBusServiceProvider,
        imprintProvider,
        cookieStoreProvider,
        picassoProvider,
        unauthorizedInterceptorProvider,
        signInDelegateProvider,
        googleSSOPresenterProvider);
  }

  /**
   * Calls get() on every provider per injection, so whether two activities share an object depends
   * on that provider's own caching. A throw partway leaves the earlier fields assigned.
   */
  @Override
  public void injectMembers(SignInActivity instance) {
    // The five BaseActivity fields go first, matching the order
    // DaggerSignInComponent.injectSignInActivity uses.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
    injectImprint(instance, imprintProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectUnauthorizedInterceptor(instance, unauthorizedInterceptorProvider.get());
    injectSignInDelegate(instance, signInDelegateProvider.get());
    injectGoogleSSOPresenter(instance, googleSSOPresenterProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check, so it overwrites any earlier
   * value. Calling injectImprint twice keeps the second Imprint.
   */
  public static void injectSignInBusService(
      SignInActivity instance, SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectImprint(SignInActivity instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  public static void injectCookieStore(
      SignInActivity instance, SharedPreferencesCookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  public static void injectPicasso(SignInActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectUnauthorizedInterceptor(
      SignInActivity instance, UnauthorizedInterceptor unauthorizedInterceptor) {
    instance.unauthorizedInterceptor = unauthorizedInterceptor;
  }

  public static void injectSignInDelegate(
      SignInActivity instance, SignInDelegate signInDelegate) {
    instance.signInDelegate = signInDelegate;
  }

  /**
   * Used directly by DaggerSignInComponent with its cached presenter.
   */
  public static void injectGoogleSSOPresenter(
      SignInActivity instance, GoogleSSOPresenter googleSSOPresenter) {
    instance.googleSSOPresenter = googleSSOPresenter;
  }
}

/*
 * Fills a SetupActivity's injected fields from eight providers. The five fields declared on the
 * base activity are set through BaseActivity_MembersInjector's static helpers, and the three
 * setup-specific fields through this class's own static helpers. Each provider's get() is called
 * once per injectMembers call, so whether instances are shared depends on how each provider is
 * scoped. Instances come from create or the constructor, and the static inject methods can also be
 * called on their own to set a single field.
 */
package com.dorlazo.mobile.ui.onboard.setup;

import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  /**
   * Providers are stored rather than resolved values, so each injectMembers call asks them again
   * for an object.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SignInDelegate> signInDelegateProvider;

  public SetupActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInDelegate> signInDelegateProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.picassoProvider = picassoProvider;
    this.signInDelegateProvider = signInDelegateProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * depend only on that interface.
   */
  public static MembersInjector<SetupActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInDelegate> signInDelegateProvider) {
    return new SetupActivity_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider,
        signInBusServiceProvider,
        picassoProvider,
        signInDelegateProvider);
  }

  @Override
  public void injectMembers(SetupActivity instance) {
    // Base-class fields are filled first, in the order logger, crash reporter, Otto bus, RxBus,
    // preferences. None of these calls reads another field, so the order shows only through side
    // effects of the providers themselves.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Setup-specific fields follow. They are assigned directly, so these fields on SetupActivity
    // must not be private, and this class must stay in the same package.
    injectSignInBusService(instance, signInBusServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectSignInDelegate(instance, signInDelegateProvider.get());
  }

  /**
   * Sets one field without consulting any provider, and stores a null argument as it is.
   */
  public static void injectSignInBusService(
      SetupActivity instance, SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectPicasso(SetupActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSignInDelegate(
      SetupActivity instance, SignInDelegate signInDelegate) {
    instance.signInDelegate = signInDelegate;
  }
}

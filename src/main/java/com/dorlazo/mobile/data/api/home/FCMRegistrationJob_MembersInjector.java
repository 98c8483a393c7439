/*
 * Fills the three injected fields of an FCMRegistrationJob from providers. injectMembers takes one
 * value from each provider, in the order logger, crash reporter, shared preferences, and passes it
 * to a static setter. The setter writes the field directly, which works because those fields are
 * package-visible and this class shares their package.
 */
package com.dorlazo.mobile.data.api.home;

import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class FCMRegistrationJob_MembersInjector implements MembersInjector<FCMRegistrationJob> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FCMRegistrationJob_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static entry point that only wraps the providers; no values are fetched until injectMembers
   * runs.
   */
  public static MembersInjector<FCMRegistrationJob> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FCMRegistrationJob_MembersInjector(loggerProvider, crashReporterProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(FCMRegistrationJob instance) {
    // The providers are read on each injectMembers call, so whether jobs share an instance depends
    // on each provider's scope.
    injectLogger(instance, loggerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * The static setters let other code set one field with a ready value, bypassing the providers.
   */
  public static void injectLogger(FCMRegistrationJob instance, Timber.Tree logger) {
    instance.logger = logger;
  }

  public static void injectCrashReporter(FCMRegistrationJob instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static void injectSharedPreferences(FCMRegistrationJob instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

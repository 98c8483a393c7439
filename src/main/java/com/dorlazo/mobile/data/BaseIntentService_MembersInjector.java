/*
 * Fills the logger and crashReporter fields of a BaseIntentService from two providers.
 */
package com.dorlazo.mobile.data;

import com.dorlazo.mobile.monitoring.CrashReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class BaseIntentService_MembersInjector<T> implements MembersInjector<BaseIntentService<T>> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  public BaseIntentService_MembersInjector(
      Provider<Timber.Tree> loggerProvider, Provider<CrashReporter> crashReporterProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  public static <T> MembersInjector<BaseIntentService<T>> create(
      Provider<Timber.Tree> loggerProvider, Provider<CrashReporter> crashReporterProvider) {
    return new BaseIntentService_MembersInjector<T>(loggerProvider, crashReporterProvider);
  }

  @Override
  public void injectMembers(BaseIntentService<T> instance) {
    // Each call asks the providers again, so the providers' scoping decides whether services share
    // the same instances.
    injectLogger(instance, loggerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  /**
   * These static setters let other injectors set one field directly. They write the protected
   * fields, which this class can reach because it is in the same package.
   */
  public static <T> void injectLogger(BaseIntentService<T> instance, Timber.Tree logger) {
    instance.logger = logger;
  }

  public static <T> void injectCrashReporter(
      BaseIntentService<T> instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }
}

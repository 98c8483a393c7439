/*
 * Fills three fields of a MainApplication from providers: the Timber tree, the shared preferences
 * and the job manager. injectMembers asks each provider once per call. A scoped provider therefore
 * yields the shared instance, and an unscoped one a new object.
 */
package com.dorlazo.mobile.app;

import android.content.SharedPreferences;

import com.birbit.android.jobqueue.JobManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<JobManager> jobManagerProvider;

  public MainApplication_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JobManager> jobManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  public static MembersInjector<MainApplication> create(Provider<Timber.Tree> loggerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<JobManager> jobManagerProvider) {
    return new MainApplication_MembersInjector(loggerProvider, sharedPreferencesProvider,
        jobManagerProvider);
  }

  /**
   * Sets logger first, then shared preferences, then the job manager. Each get() runs just before
   * its assignment, so a provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    injectLogger(instance, loggerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * Writes the field directly, so MainApplication must keep these fields non-private within this
   * package. The static helpers also let a caller set one field on its own.
   */
  public static void injectLogger(MainApplication instance, Timber.Tree logger) {
    instance.logger = logger;
  }

  public static void injectSharedPreferences(MainApplication instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectJobManager(MainApplication instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}

/*
 * Fills an UploadActivity's injected fields from nine providers. injectMembers first sets the five
 * base-activity dependencies through the base activity's injector, then the four dependencies of
 * this class through the static setters below, each of which only assigns its field. Each call to
 * injectMembers calls get() once on every provider, so whether activities share an instance
 * depends on how each provider is scoped.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.upload.UploadBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.birbit.android.jobqueue.JobManager;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class UploadActivity_MembersInjector implements MembersInjector<UploadActivity> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UploadBusService> uploadBusServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  private final Provider<JobManager> jobManagerProvider;

  /**
   * Only stores the providers; no dependency is created until injectMembers runs.
   */
  public UploadActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UploadBusService> uploadBusServiceProvider, Provider<Picasso> picassoProvider,
      Provider<CommunityInteractor> communityInteractorProvider, Provider<JobManager> jobManagerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.uploadBusServiceProvider = uploadBusServiceProvider;
    this.picassoProvider = picassoProvider;
    this.communityInteractorProvider = communityInteractorProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  /**
   * Factory taking the providers in the same order as the constructor; swapping two of the same
   * type would inject the wrong instance.
   */
  public static MembersInjector<UploadActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UploadBusService> uploadBusServiceProvider, Provider<Picasso> picassoProvider,
      Provider<CommunityInteractor> communityInteractorProvider, Provider<JobManager> jobManagerProvider) {
    return new UploadActivity_MembersInjector(loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, uploadBusServiceProvider, picassoProvider, communityInteractorProvider, jobManagerProvider);
  }

  @Override
  public void injectMembers(UploadActivity instance) {
    // Base-activity fields are set before this class's fields, in a fixed order.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUploadBusService(instance, uploadBusServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectCommunityInteractor(instance, communityInteractorProvider.get());
    injectJobManager(instance, jobManagerProvider.get());
  }

  /**
   * The fields are package-private, so these setters can assign them directly from this package
   * and can also inject one dependency alone.
   */
  public static void injectUploadBusService(UploadActivity instance,
      UploadBusService uploadBusService) {
    instance.uploadBusService = uploadBusService;
  }

  public static void injectPicasso(UploadActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectCommunityInteractor(UploadActivity instance,
      CommunityInteractor communityInteractor) {
    instance.communityInteractor = communityInteractor;
  }

  public static void injectJobManager(UploadActivity instance, JobManager jobManager) {
    instance.jobManager = jobManager;
  }
}

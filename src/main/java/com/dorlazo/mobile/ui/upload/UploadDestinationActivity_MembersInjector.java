/*
 * Fills the injected fields of an UploadDestinationActivity from eight providers. The constructor
 * and the static create factory only store the providers. injectMembers calls get() on each
 * provider and writes the results in a fixed order. The five base-activity fields go through
 * BaseActivity_MembersInjector's static injectors, and the three fields of this activity go
 * through the static inject methods below. Those static methods can also be called on their own to
 * set one field.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class UploadDestinationActivity_MembersInjector implements MembersInjector<UploadDestinationActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks every provider again;
   * whether that yields a new or a shared instance depends on the provider.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MissionBusService> missionBusServiceProvider;

  private final Provider<HomeBusService> homeBusServiceProvider;

  private final Provider<Community> communityProvider;

  public UploadDestinationActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MissionBusService> missionBusServiceProvider,
      Provider<HomeBusService> homeBusServiceProvider, Provider<Community> communityProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.missionBusServiceProvider = missionBusServiceProvider;
    this.homeBusServiceProvider = homeBusServiceProvider;
    this.communityProvider = communityProvider;
  }

  /**
   * Same as the constructor; gives callers a factory typed as the MembersInjector interface.
   */
  public static MembersInjector<UploadDestinationActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MissionBusService> missionBusServiceProvider,
      Provider<HomeBusService> homeBusServiceProvider, Provider<Community> communityProvider) {
    return new UploadDestinationActivity_MembersInjector(loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, missionBusServiceProvider, homeBusServiceProvider, communityProvider);
  }

  @Override
  public void injectMembers(UploadDestinationActivity instance) {
    // Base-activity fields are set before this activity's own three fields.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Values are fetched at injection time, so anything a provider needs must be ready by then.
    injectMissionBusService(instance, missionBusServiceProvider.get());
    injectHomeBusService(instance, homeBusServiceProvider.get());
    injectCommunity(instance, communityProvider.get());
  }

  public static void injectMissionBusService(UploadDestinationActivity instance,
      MissionBusService missionBusService) {
    // Assigns the field directly from this class, which is possible only because the activity's
    // field is not private.
    instance.missionBusService = missionBusService;
  }

  public static void injectHomeBusService(UploadDestinationActivity instance,
      HomeBusService homeBusService) {
    instance.homeBusService = homeBusService;
  }

  public static void injectCommunity(UploadDestinationActivity instance, Community community) {
    // A null from the provider is stored as is; nothing here checks it.
    instance.community = community;
  }
}

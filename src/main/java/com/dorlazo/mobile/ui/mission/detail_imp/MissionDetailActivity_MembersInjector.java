/*
 * Fills the injected fields of a MissionDetailActivity from seven providers. The five fields
 * BaseActivity declares are set through BaseActivity_MembersInjector, then the activity's own
 * missionBusService and presenter are assigned directly. Each provider is asked once per
 * injectMembers call, so the component's scoping decides whether instances are shared.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.ui.mission.MissionDetailPresenter;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link MissionDetailActivity}.
 */
public final class MissionDetailActivity_MembersInjector
    implements MembersInjector<MissionDetailActivity> {
  /**
   * Providers are held unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MissionBusService> missionBusServiceProvider;

  private final Provider<MissionDetailPresenter> presenterProvider;

  public MissionDetailActivity_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MissionBusService> missionBusServiceProvider,
      Provider<MissionDetailPresenter> presenterProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.missionBusServiceProvider = missionBusServiceProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Equivalent to the constructor, with the same parameter order; it hands back the injector typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<MissionDetailActivity> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MissionBusService> missionBusServiceProvider,
      Provider<MissionDetailPresenter> presenterProvider) {
    return new MissionDetailActivity_MembersInjector(loggerProvider, crashReporterProvider,
        busProvider, rxBusProvider, sharedPreferencesProvider, missionBusServiceProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MissionDetailActivity instance) {
    // Base-class fields are set first, so by the time presenter is assigned, the logger, crash
    // reporter, buses and preferences are already in place.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // Each get() here may return a new or a shared instance, depending on how the component binds
    // that type.
    injectMissionBusService(instance, missionBusServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which works only because this class lives in the
   * activity's package; the static form lets a component inject one field without an injector
   * instance.
   */
  public static void injectMissionBusService(MissionDetailActivity instance,
      MissionBusService missionBusService) {
    instance.missionBusService = missionBusService;
  }

  public static void injectPresenter(MissionDetailActivity instance,
      MissionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Fills an AssetDetailEditActivity's six injectable fields from providers held since construction.
 * injectMembers sets the five inherited fields through BaseActivity_MembersInjector and then
 * roomBusService. Each provider's get() runs once per call, so calling injectMembers again
 * overwrites every field.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link AssetDetailEditActivity}.
 */
public final class AssetDetailEditActivity_MembersInjector implements MembersInjector<AssetDetailEditActivity> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * The only provider for a field declared on AssetDetailEditActivity itself; the other five feed
   * base-activity fields.
   */
  private final Provider<RoomBusService> roomBusServiceProvider;

  /**
   * All six parameter types differ, so a swapped argument is a compile error rather than a
   * miswired field.
   */
  public AssetDetailEditActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomBusServiceProvider = roomBusServiceProvider;
  }

  public static MembersInjector<AssetDetailEditActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider) {
    // Builds a new injector on each call; it holds no state beyond the six providers.
    return new AssetDetailEditActivity_MembersInjector(
        loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, roomBusServiceProvider);
  }

  @Override
  public void injectMembers(AssetDetailEditActivity instance) {
    // Base fields go in first, then the activity's own; each setter only writes its field.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomBusService(instance, roomBusServiceProvider.get());
  }

  /**
   * Writes the field directly, so roomBusService must not be private. The activity sends its asset
   * and wall item save requests through it.
   */
  public static void injectRoomBusService(AssetDetailEditActivity instance, RoomBusService roomBusService) {
    instance.roomBusService = roomBusService;
  }
}

/*
 * Fills the injectable fields of an AssetFullScreenActivity from seven providers kept at
 * construction. injectMembers takes one value from each provider per call. The five base-activity
 * values (logger, crash reporter, Otto bus, RxBus and shared preferences) go to
 * BaseActivity_MembersInjector. The activity's own Picasso and RoomBusService fields are set by
 * the two static helpers here. The constructor and create take the providers in the same order,
 * and callers must pass them in that order.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class AssetFullScreenActivity_MembersInjector implements MembersInjector<AssetFullScreenActivity> {
  /**
   * Each field keeps a provider, not a value, so every injectMembers call draws from it again.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RoomBusService> roomBusServiceProvider;

  public AssetFullScreenActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<RoomBusService> roomBusServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.picassoProvider = picassoProvider;
    this.roomBusServiceProvider = roomBusServiceProvider;
  }

  public static MembersInjector<AssetFullScreenActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<RoomBusService> roomBusServiceProvider) {
    return new AssetFullScreenActivity_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider,
        picassoProvider,
        roomBusServiceProvider);
  }

  @Override
  public void injectMembers(AssetFullScreenActivity instance) {
    // Superclass fields are set before the subclass's, following the superclass injector, so every
    // base field is filled before picasso and roomBusService.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPicasso(instance, picassoProvider.get());
    // The activity needs this field in loadAsset to request a video URL.
    injectRoomBusService(instance, roomBusServiceProvider.get());
  }

  public static void injectPicasso(AssetFullScreenActivity instance, Picasso picasso) {
    // These are direct field writes from the same package, so picasso and roomBusService in the
    // activity cannot be private.
    instance.picasso = picasso;
  }

  public static void injectRoomBusService(AssetFullScreenActivity instance,
      RoomBusService roomBusService) {
    instance.roomBusService = roomBusService;
  }
}

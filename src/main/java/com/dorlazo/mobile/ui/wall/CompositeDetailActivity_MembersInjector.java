/*
 * Fills the injectable fields of a CompositeDetailActivity from seven providers. Five values go
 * through BaseActivity_MembersInjector's inject helpers, and two go into the activity's own
 * picasso and roomBusService fields. injectMembers takes one value from each provider per call, in
 * a fixed order with the base-class values first.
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

public final class CompositeDetailActivity_MembersInjector
    implements MembersInjector<CompositeDetailActivity> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RoomBusService> roomBusServiceProvider;

  /**
   * The providers are only stored here; nothing is obtained from them until injectMembers runs.
   */
  public CompositeDetailActivity_MembersInjector(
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

  /**
   * Same result as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<CompositeDetailActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Picasso> picassoProvider,
      Provider<RoomBusService> roomBusServiceProvider) {
    return new CompositeDetailActivity_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider,
        picassoProvider,
        roomBusServiceProvider);
  }

  @Override
  public void injectMembers(CompositeDetailActivity instance) {
    // Base-class members are set first, then the two fields declared on CompositeDetailActivity.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    // get() is called on each injection, so with an unscoped provider every activity receives its
    // own instance.
    injectPicasso(instance, picassoProvider.get());
    injectRoomBusService(instance, roomBusServiceProvider.get());
  }

  /**
   * Assigns the field directly, which needs picasso to be visible from this package; being static,
   * it can be called without an injector instance.
   */
  public static void injectPicasso(CompositeDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Same direct field assignment as injectPicasso, here for the service that requests video URLs.
   */
  public static void injectRoomBusService(
      CompositeDetailActivity instance, RoomBusService roomBusService) {
    instance.roomBusService = roomBusService;
  }
}

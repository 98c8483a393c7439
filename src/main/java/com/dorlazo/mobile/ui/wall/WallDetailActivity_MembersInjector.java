/*
 * Fills the injected fields of a WallDetailActivity from eight providers. Five are for fields
 * declared in BaseActivity, set through BaseActivity_MembersInjector. Three are for the activity's
 * own roomBusService, presenter and picasso fields. Each injectMembers call asks every provider
 * for a value, so any reuse of instances depends on the providers' scoping. The static inject
 * methods write one field each and can be called on their own.
 */
package com.dorlazo.mobile.ui.wall;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.room.RoomBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseActivity_MembersInjector;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;
import com.dorlazo.mobile.ui.wall.imp.WallDetailPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link WallDetailActivity}.
 */
public final class WallDetailActivity_MembersInjector implements MembersInjector<WallDetailActivity> {
  /**
   * Providers rather than values are held, so each injection takes whatever the provider returns
   * at that moment.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<RoomBusService> roomBusServiceProvider;

  private final Provider<WallDetailPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public WallDetailActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider,
      Provider<WallDetailPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.roomBusServiceProvider = roomBusServiceProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory that does the same as the constructor; its arguments must come in the same
   * order.
   */
  public static MembersInjector<WallDetailActivity> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<RoomBusService> roomBusServiceProvider,
      Provider<WallDetailPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new WallDetailActivity_MembersInjector(
        loggerProvider, crashReporterProvider, busProvider, rxBusProvider, sharedPreferencesProvider, roomBusServiceProvider, presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(WallDetailActivity instance) {
    // Base-class fields are set first, then the activity's own, ending with roomBusService,
    // presenter and picasso in that order.
    BaseActivity_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseActivity_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectRxBus(instance, rxBusProvider.get());
    BaseActivity_MembersInjector.injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectRoomBusService(instance, roomBusServiceProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so these fields in WallDetailActivity must not be private.
   */
  public static void injectRoomBusService(WallDetailActivity instance, RoomBusService roomBusService) {
    instance.roomBusService = roomBusService;
  }

  public static void injectPresenter(WallDetailActivity instance, WallDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(WallDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

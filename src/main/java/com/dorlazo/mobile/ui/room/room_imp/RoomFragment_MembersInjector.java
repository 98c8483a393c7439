/*
 * Fills a RoomFragment's injected fields from six providers. The constructor and the static create
 * factory only store the providers, and injectMembers then takes one value from each provider and
 * assigns it. The logger, crash reporter and bus are set first, through
 * BaseFragment_MembersInjector, because the fragment shares those fields with its base class. The
 * listener, Picasso instance and room adapter are then set through this class's own static
 * setters, which can also be called alone to set a single field.
 */
package com.dorlazo.mobile.ui.room.room_imp;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link RoomFragment}.
 */
public final class RoomFragment_MembersInjector implements MembersInjector<RoomFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RoomFragment.RoomFragmentListener> listenerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<RoomAdapter> roomAdapterProvider;

  public RoomFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RoomFragment.RoomFragmentListener> listenerProvider, Provider<Picasso> picassoProvider,
      Provider<RoomAdapter> roomAdapterProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
    this.picassoProvider = picassoProvider;
    this.roomAdapterProvider = roomAdapterProvider;
  }

  /**
   * Static factory that matches the constructor and returns only the MembersInjector type, so
   * callers need not know this concrete class.
   */
  public static MembersInjector<RoomFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<RoomFragment.RoomFragmentListener> listenerProvider, Provider<Picasso> picassoProvider,
      Provider<RoomAdapter> roomAdapterProvider) {
    return new RoomFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider,
        listenerProvider, picassoProvider, roomAdapterProvider);
  }

  @Override
  public void injectMembers(RoomFragment instance) {
    // Base-class fields are filled before the fragment's own fields. Each provider's get() is
    // called once per injection, so the fragment keeps whatever that provider returns at that
    // moment.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectRoomAdapter(instance, roomAdapterProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, which works only while listener stays
   * visible from this package.
   */
  public static void injectListener(RoomFragment instance, RoomFragment.RoomFragmentListener listener) {
    instance.listener = listener;
  }

  public static void injectPicasso(RoomFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectRoomAdapter(RoomFragment instance, RoomAdapter roomAdapter) {
    instance.roomAdapter = roomAdapter;
  }
}

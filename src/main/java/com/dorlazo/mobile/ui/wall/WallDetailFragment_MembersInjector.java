/*
 * Sets the injected fields of a WallDetailFragment. Logger, crash reporter and bus go in through
 * BaseFragment_MembersInjector, then the fragment's own adapter and listener. Each injectMembers
 * call takes a fresh get() from each of the five providers.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link WallDetailFragment}.
 */
public final class WallDetailFragment_MembersInjector implements MembersInjector<WallDetailFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<WallAdapter> adapterProvider;

  /**
   * Supplies the object that receives the fragment's refresh and paging requests.
   */
  private final Provider<WallDetailFragment.WallDetailFragmentListener> listenerProvider;

  public WallDetailFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<WallAdapter> adapterProvider,
      Provider<WallDetailFragment.WallDetailFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Static factory that does the same as the constructor; its arguments must come in the same
   * order.
   */
  public static MembersInjector<WallDetailFragment> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<WallAdapter> adapterProvider,
      Provider<WallDetailFragment.WallDetailFragmentListener> listenerProvider) {
    return new WallDetailFragment_MembersInjector(
        loggerProvider, crashReporterProvider, busProvider, adapterProvider, listenerProvider);
  }

  @Override
  public void injectMembers(WallDetailFragment instance) {
    // Base-class fields first, then the adapter and the listener.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Direct field writes, so the fragment's adapter and listener fields must stay visible within
   * the package.
   */
  public static void injectAdapter(WallDetailFragment instance, WallAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectListener(
      WallDetailFragment instance, WallDetailFragment.WallDetailFragmentListener listener) {
    instance.listener = listener;
  }
}

/*
 * Fills a MissionDetailFragment's injected fields. The logger, crash reporter and bus go through
 * BaseFragment_MembersInjector, then its own listener is set, each value taken from its provider
 * once per injectMembers call.
 */
package com.dorlazo.mobile.ui.mission.detail_imp;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link MissionDetailFragment}.
 */
public final class MissionDetailFragment_MembersInjector
    implements MembersInjector<MissionDetailFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  /**
   * Provider for whatever the component binds as the fragment's listener interface.
   */
  private final Provider<MissionDetailFragment.MissionDetailFragmentListener> listenerProvider;

  public MissionDetailFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<MissionDetailFragment.MissionDetailFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<MissionDetailFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<MissionDetailFragment.MissionDetailFragmentListener> listenerProvider) {
    // Same as calling the constructor; the result is returned typed as the MembersInjector
    // interface.
    return new MissionDetailFragment_MembersInjector(loggerProvider, crashReporterProvider,
        busProvider, listenerProvider);
  }

  @Override
  public void injectMembers(MissionDetailFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Assigned last, after the base-class fields; a provider that fails here leaves the base
    // fields already set.
    injectListener(instance, listenerProvider.get());
  }

  public static void injectListener(MissionDetailFragment instance,
      MissionDetailFragment.MissionDetailFragmentListener listener) {
    // Direct write to the package-private field, which needs this class to sit in the fragment's
    // package.
    instance.listener = listener;
  }
}

/*
 * Fills a MissionFragment's six injected fields. Three base-class fields are set through
 * BaseFragment_MembersInjector, followed by the fragment's listener, mission interactor and
 * mission click listener, each taken from its provider once per injectMembers call. The static
 * inject methods let a component set one field at a time.
 */
package com.dorlazo.mobile.ui.mission.imp;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link MissionFragment}.
 */
public final class MissionFragment_MembersInjector implements MembersInjector<MissionFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MissionFragment.MissionFragmentListener> listenerProvider;

  private final Provider<MissionInteractor> missionInteractorProvider;

  /**
   * Provides the listener that the fragment passes to each MissionAdapter it creates in
   * onCreateView.
   */
  private final Provider<MissionAdapter.OnMissionClickedListener> onMissionClickedListenerProvider;

  public MissionFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<MissionFragment.MissionFragmentListener> listenerProvider,
      Provider<MissionInteractor> missionInteractorProvider,
      Provider<MissionAdapter.OnMissionClickedListener> onMissionClickedListenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
    this.missionInteractorProvider = missionInteractorProvider;
    this.onMissionClickedListenerProvider = onMissionClickedListenerProvider;
  }

  /**
   * Equivalent to the constructor with the same argument order, returned typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MissionFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<MissionFragment.MissionFragmentListener> listenerProvider,
      Provider<MissionInteractor> missionInteractorProvider,
      Provider<MissionAdapter.OnMissionClickedListener> onMissionClickedListenerProvider) {
    return new MissionFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider,
        listenerProvider, missionInteractorProvider, onMissionClickedListenerProvider);
  }

  @Override
  public void injectMembers(MissionFragment instance) {
    // Base-class fields are set before the fragment's own, so all six are present when
    // injectMembers returns.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
    injectMissionInteractor(instance, missionInteractorProvider.get());
    // onMissionClickedListener must be set before onCreateView, which builds the adapter from it;
    // a later reinjection does not reach an adapter that already exists.
    injectOnMissionClickedListener(instance, onMissionClickedListenerProvider.get());
  }

  /**
   * Each static method writes one package-private field directly, which works only from the
   * fragment's own package.
   */
  public static void injectListener(MissionFragment instance,
      MissionFragment.MissionFragmentListener listener) {
    instance.listener = listener;
  }

  public static void injectMissionInteractor(MissionFragment instance,
      MissionInteractor missionInteractor) {
    instance.missionInteractor = missionInteractor;
  }

  public static void injectOnMissionClickedListener(MissionFragment instance,
      MissionAdapter.OnMissionClickedListener onMissionClickedListener) {
    instance.onMissionClickedListener = onMissionClickedListener;
  }
}

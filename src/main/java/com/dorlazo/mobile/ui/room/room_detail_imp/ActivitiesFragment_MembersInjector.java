/*
 * Fills an ActivitiesFragment's injected fields from six providers: the logger, crash reporter and
 * event bus belonging to the BaseFragment part, then the adapter, wall interactor and refresh
 * listener declared in the fragment itself. The static inject methods assign the fields directly,
 * which is why those fields are not private in the fragment; injectMembers calls them in a fixed
 * order, base fields first.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * A {@link MembersInjector} for {@link ActivitiesFragment}.
 */
public final class ActivitiesFragment_MembersInjector implements MembersInjector<ActivitiesFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ActivitiesAdapter> adapterProvider;

  private final Provider<WallInteractor> wallInteractorProvider;

  private final Provider<ActivitiesFragment.ActivitiesFragmentListener> listenerProvider;

  /**
   * Keeps the providers unresolved; values are pulled only when injectMembers runs.
   */
  public ActivitiesFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<ActivitiesAdapter> adapterProvider, Provider<WallInteractor> wallInteractorProvider,
      Provider<ActivitiesFragment.ActivitiesFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.adapterProvider = adapterProvider;
    this.wallInteractorProvider = wallInteractorProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<ActivitiesFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<ActivitiesAdapter> adapterProvider, Provider<WallInteractor> wallInteractorProvider,
      Provider<ActivitiesFragment.ActivitiesFragmentListener> listenerProvider) {
    return new ActivitiesFragment_MembersInjector(loggerProvider, crashReporterProvider,
        busProvider, adapterProvider, wallInteractorProvider, listenerProvider);
  }

  /**
   * Each call resolves each provider once; the fragment gets whatever instance the provider's
   * scope yields, so injecting again may or may not give new objects.
   */
  @Override
  public void injectMembers(ActivitiesFragment instance) {
    // The base class fields are set through BaseFragment's own injector, so this injector does not
    // repeat that logic.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectWallInteractor(instance, wallInteractorProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Public and static so a caller holding a ready adapter can set the field without a provider.
   */
  public static void injectAdapter(ActivitiesFragment instance, ActivitiesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectWallInteractor(ActivitiesFragment instance,
      WallInteractor wallInteractor) {
    instance.wallInteractor = wallInteractor;
  }

  public static void injectListener(ActivitiesFragment instance,
      ActivitiesFragment.ActivitiesFragmentListener listener) {
    instance.listener = listener;
  }
}

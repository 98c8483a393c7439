/*
 * Dagger members injector that holds one Provider per BaseFragment field. injectMembers asks each
 * provider in turn and stores the values through the static setters, which reach the protected
 * fields through the shared package. A component can call the setters itself with values taken
 * elsewhere, without building this object.
 */
package com.dorlazo.mobile.ui;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Sets BaseFragment's three fields. Subclass injectors and components call the static setters.
 */
public final class BaseFragment_MembersInjector<C> implements MembersInjector<BaseFragment<C>> {
  /**
   * Each Provider is kept rather than its value, so scoping decides whether repeated injections
   * share instances.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  public BaseFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
  }

  public static <C> MembersInjector<BaseFragment<C>> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider) {
    return new BaseFragment_MembersInjector<C>(loggerProvider, crashReporterProvider, busProvider);
  }

  @Override
  public void injectMembers(BaseFragment<C> instance) {
    // The order is logger, crash reporter, bus. Values are stored without null checks, and every
    // call asks the providers again.
    injectLogger(instance, loggerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectBus(instance, busProvider.get());
  }

  public static <C> void injectLogger(BaseFragment<C> instance, Timber.Tree logger) {
    instance.logger = logger;
  }

  public static <C> void injectCrashReporter(BaseFragment<C> instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static <C> void injectBus(BaseFragment<C> instance, Bus bus) {
    instance.bus = bus;
  }
}

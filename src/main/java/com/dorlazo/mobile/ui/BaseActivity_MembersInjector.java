/*
 * Dagger members injector that keeps one Provider per BaseActivity field. On each injectMembers
 * call it asks every provider for a value and writes it through the matching static setter. The
 * setters assign the protected fields directly, which the shared package allows. Generated
 * components such as DaggerCaptureComponent can skip the instance and call the setters with values
 * of their own.
 */
package com.dorlazo.mobile.ui;

import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.RxBus;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Sets BaseActivity's five fields. Subclass injectors and components call the static setters.
 */
public final class BaseActivity_MembersInjector<C> implements MembersInjector<BaseActivity<C>> {
  /**
   * Whether get() returns a new or a shared value depends on how each binding is scoped, not on
   * this class.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<RxBus> rxBusProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public BaseActivity_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.rxBusProvider = rxBusProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory equivalent to the constructor, with C fixed per call.
   */
  public static <C> MembersInjector<BaseActivity<C>> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<RxBus> rxBusProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new BaseActivity_MembersInjector<C>(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        rxBusProvider,
        sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity<C> instance) {
    // Fields are set in a fixed order and values are stored unchecked, so a provider that returns
    // null leaves that field null.
    injectLogger(instance, loggerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
    injectBus(instance, busProvider.get());
    injectRxBus(instance, rxBusProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static <C> void injectLogger(BaseActivity<C> instance, Timber.Tree logger) {
    // The field stays null until some injector calls this.
    instance.logger = logger;
  }

  public static <C> void injectCrashReporter(BaseActivity<C> instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  public static <C> void injectBus(BaseActivity<C> instance, Bus bus) {
    instance.bus = bus;
  }

  public static <C> void injectRxBus(BaseActivity<C> instance, RxBus rxBus) {
    instance.rxBus = rxBus;
  }

  public static <C> void injectSharedPreferences(
      BaseActivity<C> instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

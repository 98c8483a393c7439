/*
 * Fills the dependency fields of a SettingFragment, including the ones it inherits. An instance
 * made by create holds eight Providers. injectMembers pulls one value from each, setting the
 * logger, crash reporter and bus through BaseFragment_MembersInjector, then the listener, shared
 * preferences, Picasso, imprint and setting interactor through the static setters here.
 * DaggerSettingComponent calls the same static setters directly with its own values, so the
 * setters are what both injection paths share.
 */
package com.dorlazo.mobile.ui.setting;

import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SettingFragment.SettingFragmentListener> listenerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<SettingInteractor> interactorProvider;

  /**
   * Stores the eight providers as given and calls none of them yet; values are only requested when
   * injectMembers runs.
   */
  public SettingFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<SettingFragment.SettingFragmentListener> listenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Picasso> picassoProvider,
      Provider<Imprint> imprintProvider, Provider<SettingInteractor> interactorProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.picassoProvider = picassoProvider;
    this.imprintProvider = imprintProvider;
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<SettingFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<SettingFragment.SettingFragmentListener> listenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Picasso> picassoProvider,
      Provider<Imprint> imprintProvider, Provider<SettingInteractor> interactorProvider) {
    return new SettingFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider,
        listenerProvider, sharedPreferencesProvider, picassoProvider, imprintProvider, interactorProvider);
  }

  /**
   * The base-class fields are set first. If any provider throws, the fields already set stay set
   * and the remaining ones are untouched.
   */
  @Override
  public void injectMembers(SettingFragment instance) {
    // loggerProvider supplies a Timber.Tree, which the base-class setter stores as the fragment's
    // logger.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectImprint(instance, imprintProvider.get());
    injectInteractor(instance, interactorProvider.get());
  }

  /**
   * Like every setter here, this assigns the field directly with no null check, so the field must
   * be reachable from this package.
   */
  public static void injectListener(SettingFragment instance,
      SettingFragment.SettingFragmentListener listener) {
    instance.listener = listener;
  }

  public static void injectSharedPreferences(SettingFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectPicasso(SettingFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectImprint(SettingFragment instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  /**
   * The interactor set here is a different field from the presenter's interactor, even when both
   * come from the same ApplicationComponent method.
   */
  public static void injectInteractor(SettingFragment instance, SettingInteractor interactor) {
    instance.interactor = interactor;
  }
}

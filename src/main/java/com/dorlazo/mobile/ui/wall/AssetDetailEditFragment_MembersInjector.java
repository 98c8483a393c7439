/*
 * Fills the injectable fields of an AssetDetailEditFragment from five providers given at
 * construction. injectMembers takes one value from each provider on every call. It hands the
 * logger, crash reporter and bus to BaseFragment_MembersInjector and writes the Picasso instance
 * and the edit listener through the two static helpers here. Those helpers can also be called on
 * their own to set a single field without building an injector.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.wall.AssetDetailEditFragment.AssetDetailEditFragmentListener;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class AssetDetailEditFragment_MembersInjector implements MembersInjector<AssetDetailEditFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks for a new get();
   * whether that returns a shared instance depends on how the provider is scoped.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<AssetDetailEditFragmentListener> listenerProvider;

  public AssetDetailEditFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<AssetDetailEditFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<AssetDetailEditFragment> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<AssetDetailEditFragmentListener> listenerProvider) {
    return new AssetDetailEditFragment_MembersInjector(
        loggerProvider, crashReporterProvider, busProvider, picassoProvider, listenerProvider);
  }

  @Override
  public void injectMembers(AssetDetailEditFragment instance) {
    // Base-class fields are set first, in the superclass injector's order, before the fragment's
    // own picasso and listener fields.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPicasso(AssetDetailEditFragment instance, Picasso picasso) {
    // Writes the field directly from the same package, so the fragment's picasso and listener
    // fields must not be private.
    instance.picasso = picasso;
  }

  public static void injectListener(
      AssetDetailEditFragment instance, AssetDetailEditFragmentListener listener) {
    instance.listener = listener;
  }
}

/*
 * Keeps providers for SplashFragment's five injected fields and, on injectMembers, calls get() on
 * each of them and writes the results into the fragment. The constructor and create() only store
 * references. The static setters assign the package-visible fields directly, so the setters work
 * only from this package.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Fills SplashFragment's injected fields: the three BaseFragment fields first, then picasso and
 * the listener.
 */
public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Within SplashComponent this resolves to the SplashActivity instance held by SplashModule,
   * under activity scope.
   */
  private final Provider<SplashFragment.SplashFragmentListener> listenerProvider;

  public SplashFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<SplashFragment.SplashFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
  }

  public static MembersInjector<SplashFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<SplashFragment.SplashFragmentListener> listenerProvider) {
    // Same five providers, in the same order as the constructor; their distinct types mean a wrong
    // order fails to compile.
    return new SplashFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider, picassoProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SplashFragment instance) {
    // The first three fields are declared on BaseFragment, so they are set through
    // BaseFragment_MembersInjector's static setters.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // If a provider throws, the fields after it in this sequence stay null.
    injectPicasso(instance, picassoProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  public static void injectPicasso(SplashFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectListener(SplashFragment instance,
      SplashFragment.SplashFragmentListener listener) {
    // onCreateView attaches button lambdas that read this field when clicked, so it must be set
    // before any click.
    instance.listener = listener;
  }
}

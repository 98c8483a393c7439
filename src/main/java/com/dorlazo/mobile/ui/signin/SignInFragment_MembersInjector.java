/*
 * Dagger members injector for SignInFragment. It stores one provider per injected field, and
 * injectMembers pulls one value from each provider and writes it into the fragment. The three
 * BaseFragment fields go through BaseFragment's injector; the fragment's own listener is written
 * last.
 */
package com.dorlazo.mobile.ui.signin;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Fills SignInFragment's injected fields: the three BaseFragment fields first, then the listener.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  /**
   * Asked anew on every injectMembers call, so whether the same listener comes back depends on the
   * provider passed in.
   */
  private final Provider<SignInFragment.SignInFragmentListener> listenerProvider;

  public SignInFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<SignInFragment.SignInFragmentListener> listenerProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
  }

  /**
   * Same as the constructor; the providers are only stored, so nothing is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<SignInFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<SignInFragment.SignInFragmentListener> listenerProvider) {
    return new SignInFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider, listenerProvider);
  }

  @Override
  public void injectMembers(SignInFragment instance) {
    // Each provider's get() runs once per call, in this order: logger, crash reporter, bus,
    // listener.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
  }

  /**
   * Writes the package-visible field directly with no null check, and needs no injector instance.
   */
  public static void injectListener(SignInFragment instance,
      SignInFragment.SignInFragmentListener listener) {
    instance.listener = listener;
  }
}

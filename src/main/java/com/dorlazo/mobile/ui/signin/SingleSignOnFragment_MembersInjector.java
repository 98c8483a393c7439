/*
 * Sets the injected fields of a SingleSignOnFragment from six providers held since construction.
 * injectMembers hands the logger, crash reporter and bus to BaseFragment_MembersInjector, then
 * assigns the listener, cookie store and imprint through the static helpers below. Each
 * injectMembers call asks every provider for a value once, so whether instances are shared depends
 * on how the providers are scoped.
 */
package com.dorlazo.mobile.ui.signin;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class SingleSignOnFragment_MembersInjector
    implements MembersInjector<SingleSignOnFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SingleSignOnFragment.SingleSignOnListener> listenerProvider;

  private final Provider<SharedPreferencesCookieStore> cookieStoreProvider;

  private final Provider<Imprint> imprintProvider;

  public SingleSignOnFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<SingleSignOnFragment.SingleSignOnListener> listenerProvider,
      Provider<SharedPreferencesCookieStore> cookieStoreProvider,
      Provider<Imprint> imprintProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.imprintProvider = imprintProvider;
  }

  /**
   * Factory that does the same as the constructor but returns the plain MembersInjector interface,
   * so callers depend only on that interface.
   */
  public static MembersInjector<SingleSignOnFragment> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<SingleSignOnFragment.SingleSignOnListener> listenerProvider,
      Provider<SharedPreferencesCookieStore> cookieStoreProvider,
      Provider<Imprint> imprintProvider) {
    return new SingleSignOnFragment_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        listenerProvider,
        cookieStoreProvider,
        imprintProvider);
  }

  @Override
  public void injectMembers(SingleSignOnFragment instance) {
    // The three base-class fields go through the base injector; this class writes only the fields
    // declared on SingleSignOnFragment itself.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
    injectCookieStore(instance, cookieStoreProvider.get());
    injectImprint(instance, imprintProvider.get());
  }

  /**
   * These helpers assign the fragment's fields directly, so listener, cookieStore and imprint must
   * stay non-private and in this package for the assignments to compile; a null argument is stored
   * as it is.
   */
  public static void injectListener(
      SingleSignOnFragment instance, SingleSignOnFragment.SingleSignOnListener listener) {
    instance.listener = listener;
  }

  public static void injectCookieStore(
      SingleSignOnFragment instance, SharedPreferencesCookieStore cookieStore) {
    instance.cookieStore = cookieStore;
  }

  public static void injectImprint(SingleSignOnFragment instance, Imprint imprint) {
    instance.imprint = imprint;
  }
}

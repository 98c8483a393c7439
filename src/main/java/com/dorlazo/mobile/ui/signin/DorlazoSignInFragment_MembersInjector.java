/*
 * Fills the injected fields of a DorlazoSignInFragment from Dagger providers. injectMembers first
 * sets the three fields declared on BaseFragment (logger, crash reporter, bus) through
 * BaseFragment_MembersInjector, then the four fields declared on the fragment itself through this
 * class's static inject methods. Each call to injectMembers asks every provider for a value, so
 * whether instances are shared depends on each provider's scope. The static setters let other code
 * assign one field without running the whole injector.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class DorlazoSignInFragment_MembersInjector implements MembersInjector<DorlazoSignInFragment> {
  /**
   * One provider for each injected field, in the order injectMembers uses them; all are final and
   * set only in the constructor.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider;

  private final Provider<DorlazoSignInFragment.DorlazoSignInFragmentListener> dorlazoSignInFragmentListenerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public DorlazoSignInFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider,
      Provider<DorlazoSignInFragment.DorlazoSignInFragmentListener> dorlazoSignInFragmentListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
    this.dorlazoSignInFragmentListenerProvider = dorlazoSignInFragmentListenerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Factory that passes the providers to the constructor unchanged and in the same order.
   */
  public static MembersInjector<DorlazoSignInFragment> create(
      Provider<Timber.Tree> loggerProvider, Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider, Provider<Picasso> picassoProvider,
      Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider,
      Provider<DorlazoSignInFragment.DorlazoSignInFragmentListener> dorlazoSignInFragmentListenerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new DorlazoSignInFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider, picassoProvider, listenerProvider, dorlazoSignInFragmentListenerProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(DorlazoSignInFragment instance) {
    // Base-class fields are set first, so the logger, crash reporter and bus are in place before
    // any of the fragment's own fields are assigned.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // These setters write package-visible fields directly, which is why this class sits in the
    // fragment's package and why those fields cannot be private.
    injectPicasso(instance, picassoProvider.get());
    injectListener(instance, listenerProvider.get());
    injectDorlazoSignInFragmentListener(instance, dorlazoSignInFragmentListenerProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Plain assignment with no null check; whatever the provider returned is stored as is.
   */
  public static void injectPicasso(DorlazoSignInFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectListener(DorlazoSignInFragment instance,
      SignInSelectorFragment.SignInSelectorListener listener) {
    instance.listener = listener;
  }

  public static void injectDorlazoSignInFragmentListener(DorlazoSignInFragment instance,
      DorlazoSignInFragment.DorlazoSignInFragmentListener dorlazoSignInFragmentListener) {
    instance.dorlazoSignInFragmentListener = dorlazoSignInFragmentListener;
  }

  public static void injectSharedPreferences(DorlazoSignInFragment instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

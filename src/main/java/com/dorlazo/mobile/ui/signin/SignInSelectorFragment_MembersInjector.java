/*
 * Fills the @Inject fields of SignInSelectorFragment from Dagger providers. injectMembers sets the
 * inherited BaseFragment fields first, through BaseFragment_MembersInjector, and then this
 * fragment's own four fields. The static inject methods assign one field each, so other injectors
 * can reuse them.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.SharedPreferences;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class SignInSelectorFragment_MembersInjector
    implements MembersInjector<SignInSelectorFragment> {
  /**
   * One provider per injected field. Each is asked for a value on every injectMembers call, so the
   * scope of the binding decides whether instances are shared.
   */
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SignInSelectorFragment_MembersInjector(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider,
      Provider<Imprint> imprintProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
    this.imprintProvider = imprintProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Same as the constructor; a static factory for the component to call.
   */
  public static MembersInjector<SignInSelectorFragment> create(
      Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<SignInSelectorFragment.SignInSelectorListener> listenerProvider,
      Provider<Imprint> imprintProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SignInSelectorFragment_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        picassoProvider,
        listenerProvider,
        imprintProvider,
        sharedPreferencesProvider);
  }

  /**
   * Inherited fields go first, so the logger, crash reporter and bus are set before the subclass
   * fields.
   */
  @Override
  public void injectMembers(SignInSelectorFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(
        instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectListener(instance, listenerProvider.get());
    injectImprint(instance, imprintProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public static void injectPicasso(
      SignInSelectorFragment instance, Picasso picasso) {
    // The fields are package-private because these setters assign them directly from the same
    // package.
    instance.picasso = picasso;
  }

  public static void injectListener(
      SignInSelectorFragment instance,
      SignInSelectorFragment.SignInSelectorListener listener) {
    instance.listener = listener;
  }

  public static void injectImprint(
      SignInSelectorFragment instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  public static void injectSharedPreferences(
      SignInSelectorFragment instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

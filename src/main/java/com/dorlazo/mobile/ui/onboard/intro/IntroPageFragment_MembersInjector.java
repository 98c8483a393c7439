/*
 * Fills IntroPageFragment's injected fields from four providers: the logger, crash reporter and
 * event bus fields declared by BaseFragment, set through BaseFragment_MembersInjector, and then
 * the fragment's own picasso field. create and the constructor only store the providers. Each
 * injectMembers call asks every provider for a value with get, so whether instances are shared
 * depends on the providers.
 */
package com.dorlazo.mobile.ui.onboard.intro;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber;

public final class IntroPageFragment_MembersInjector implements MembersInjector<IntroPageFragment> {
  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Picasso> picassoProvider;

  public IntroPageFragment_MembersInjector(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<IntroPageFragment> create(Provider<Timber.Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<Picasso> picassoProvider) {
    return new IntroPageFragment_MembersInjector(loggerProvider, crashReporterProvider, busProvider, picassoProvider);
  }

  @Override
  public void injectMembers(IntroPageFragment instance) {
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, which works only because picasso is not private in
   * IntroPageFragment; it is static so it can be called without an injector instance.
   */
  public static void injectPicasso(IntroPageFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

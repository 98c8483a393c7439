/*
 * Fills the injected fields of a CommunitySelectorFragment from seven Dagger Providers.
 * injectMembers calls get on each provider once per call. It sets the three base-class fields
 * (logger, crash reporter, bus) through BaseFragment_MembersInjector, and then the four fragment
 * fields through the static setters here. The setters assign the fields directly, so those fields
 * must stay visible inside the package.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.ContentResolver;

import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.BaseFragment_MembersInjector;
import com.dorlazo.mobile.ui.signin.CommunitySelectorFragment.CommunitySelectorListener;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import timber.log.Timber.Tree;

public final class CommunitySelectorFragment_MembersInjector implements MembersInjector<CommunitySelectorFragment> {
  private final Provider<Tree> loggerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<CommunitySelectorListener> listenerProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<DynamicEndpoint> dynamicEndpointProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  /**
   * The parameter order must match create and the order in which the component passes providers;
   * all seven are only stored here, and none is resolved yet.
   */
  public CommunitySelectorFragment_MembersInjector(
      Provider<Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<CommunitySelectorListener> listenerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider,
      Provider<SignInBusService> signInBusServiceProvider) {
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.listenerProvider = listenerProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.dynamicEndpointProvider = dynamicEndpointProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CommunitySelectorFragment> create(
      Provider<Tree> loggerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Bus> busProvider,
      Provider<CommunitySelectorListener> listenerProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider,
      Provider<SignInBusService> signInBusServiceProvider) {
    return new CommunitySelectorFragment_MembersInjector(
        loggerProvider,
        crashReporterProvider,
        busProvider,
        listenerProvider,
        contentResolverProvider,
        dynamicEndpointProvider,
        signInBusServiceProvider);
  }

  /**
   * Reached through the fragment's inject method, which calls component.inject(this). Each call
   * asks every provider afresh, so whether instances are shared depends on how the providers are
   * scoped.
   */
  @Override
  public void injectMembers(CommunitySelectorFragment instance) {
    // Base-class fields are filled first, and then the four fields declared in
    // CommunitySelectorFragment.
    BaseFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
    BaseFragment_MembersInjector.injectCrashReporter(instance, crashReporterProvider.get());
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectListener(instance, listenerProvider.get());
    injectContentResolver(instance, contentResolverProvider.get());
    injectDynamicEndpoint(instance, dynamicEndpointProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
  }

  /**
   * These static setters let other code set one field without building an injector; each is a
   * plain field assignment.
   */
  public static void injectListener(
      CommunitySelectorFragment instance, CommunitySelectorListener listener) {
    instance.listener = listener;
  }

  public static void injectContentResolver(
      CommunitySelectorFragment instance, ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }

  public static void injectDynamicEndpoint(
      CommunitySelectorFragment instance, DynamicEndpoint dynamicEndpoint) {
    instance.dynamicEndpoint = dynamicEndpoint;
  }

  public static void injectSignInBusService(
      CommunitySelectorFragment instance, SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }
}

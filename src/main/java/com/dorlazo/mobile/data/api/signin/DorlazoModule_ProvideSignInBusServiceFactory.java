/*
 * Builds the SignInBusService from thirteen dependencies and the module. They are the
 * SignInApiService, the Otto bus, a Timber.Tree, a ContentResolver, SharedPreferences, the crash
 * reporter, the cookie store, the DynamicEndpoint, Gson, the Imprint object, an rx Scheduler,
 * Analytics and the JobManager. Each get resolves all of them and passes them in that order to
 * DorlazoModule.provideSignInBusService. A null result turns into an exception.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.analytics.Analytics;
import com.dorlazo.mobile.util.imprint.Imprint;

import com.birbit.android.jobqueue.JobManager;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Scheduler;

import timber.log.Timber;

public final class DorlazoModule_ProvideSignInBusServiceFactory implements Factory<SignInBusService> {
  private final DorlazoModule module;
  /**
   * SignInApiService needs no import because it lives in this same package.
   */
  private final Provider<SignInApiService> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Timber.Tree> treeProvider;
  private final Provider<ContentResolver> contentResolverProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<CrashReporter> crashReporterProvider;
  private final Provider<SharedPreferencesCookieStore> cookieStoreProvider;
  private final Provider<DynamicEndpoint> dynamicEndpointProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Imprint> imprintProvider;
  /**
   * Fed by a provider of the same Scheduler type that DorlazoModule_ProvideSchedulerFactory
   * supplies.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Analytics> analyticsProvider;
  /**
   * The JobManager provider; MainApplication adds work to a JobManager field of the same type.
   */
  private final Provider<JobManager> jobManagerProvider;

  /**
   * Only assigns the fourteen arguments; nothing is resolved here, so a provider that cannot yet
   * produce a value is not touched.
   */
  public DorlazoModule_ProvideSignInBusServiceFactory(DorlazoModule module, Provider<SignInApiService> apiProvider, Provider<Bus> busProvider, Provider<Timber.Tree> treeProvider, Provider<ContentResolver> contentResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CrashReporter> crashReporterProvider, Provider<SharedPreferencesCookieStore> cookieStoreProvider, Provider<DynamicEndpoint> dynamicEndpointProvider, Provider<Gson> gsonProvider, Provider<Imprint> imprintProvider, Provider<Scheduler> schedulerProvider, Provider<Analytics> analyticsProvider, Provider<JobManager> jobManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.treeProvider = treeProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.cookieStoreProvider = cookieStoreProvider;
    this.dynamicEndpointProvider = dynamicEndpointProvider;
    this.gsonProvider = gsonProvider;
    this.imprintProvider = imprintProvider;
    this.schedulerProvider = schedulerProvider;
    this.analyticsProvider = analyticsProvider;
    this.jobManagerProvider = jobManagerProvider;
  }

  @Override
  public SignInBusService get() {
    // All thirteen providers are read on each call, even when the module ignores some values, and
    // the module is called again each time.
    return proxyProvideSignInBusService(module, apiProvider.get(), busProvider.get(), treeProvider.get(), contentResolverProvider.get(), sharedPreferencesProvider.get(), crashReporterProvider.get(), cookieStoreProvider.get(), dynamicEndpointProvider.get(), gsonProvider.get(), imprintProvider.get(), schedulerProvider.get(), analyticsProvider.get(), jobManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same arguments in the same order.
   */
  public static DorlazoModule_ProvideSignInBusServiceFactory create(DorlazoModule module, Provider<SignInApiService> apiProvider, Provider<Bus> busProvider, Provider<Timber.Tree> treeProvider, Provider<ContentResolver> contentResolverProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<CrashReporter> crashReporterProvider, Provider<SharedPreferencesCookieStore> cookieStoreProvider, Provider<DynamicEndpoint> dynamicEndpointProvider, Provider<Gson> gsonProvider, Provider<Imprint> imprintProvider, Provider<Scheduler> schedulerProvider, Provider<Analytics> analyticsProvider, Provider<JobManager> jobManagerProvider) {
    return new DorlazoModule_ProvideSignInBusServiceFactory(module, apiProvider, busProvider, treeProvider, contentResolverProvider, sharedPreferencesProvider, crashReporterProvider, cookieStoreProvider, dynamicEndpointProvider, gsonProvider, imprintProvider, schedulerProvider, analyticsProvider, jobManagerProvider);
  }

  /**
   * Takes resolved values instead of providers, so a caller can build the service from objects it
   * already holds.
   */
  public static SignInBusService proxyProvideSignInBusService(DorlazoModule instance, SignInApiService api, Bus bus, Timber.Tree tree, ContentResolver contentResolver, SharedPreferences sharedPreferences, CrashReporter crashReporter, SharedPreferencesCookieStore cookieStore, DynamicEndpoint dynamicEndpoint, Gson gson, Imprint imprint, Scheduler scheduler, Analytics analytics, JobManager jobManager) {
    // checkNotNull passes a non-null service through unchanged and throws a NullPointerException
    // with this message for null.
    return Preconditions.checkNotNull(instance.provideSignInBusService(api, bus, tree, contentResolver, sharedPreferences, crashReporter, cookieStore, dynamicEndpoint, gson, imprint, scheduler, analytics, jobManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}

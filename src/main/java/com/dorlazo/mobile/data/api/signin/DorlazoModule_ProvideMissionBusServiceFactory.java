/*
 * Builds a MissionBusService by calling DorlazoModule.provideMissionBusService. It passes an API
 * service, a logger, a crash reporter, an Otto bus and a ContentResolver, each taken from its
 * provider on every get call. The static create method builds the factory from providers. The
 * static proxy method accepts ready values instead. Both paths end in a null check on the module's
 * result.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.ContentResolver;

import com.dorlazo.mobile.data.api.mission.MissionApiService;
import com.dorlazo.mobile.data.api.mission.MissionBusService;
import com.dorlazo.mobile.monitoring.CrashReporter;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DorlazoModule_ProvideMissionBusServiceFactory implements Factory<MissionBusService> {
  private final DorlazoModule module;
  private final Provider<MissionApiService> apiProvider;
  private final Provider<Timber.Tree> loggerProvider;
  private final Provider<CrashReporter> crashReporterProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ContentResolver> contentResolverProvider;

  public DorlazoModule_ProvideMissionBusServiceFactory(DorlazoModule module, Provider<MissionApiService> apiProvider, Provider<Timber.Tree> loggerProvider, Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider, Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.busProvider = busProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public MissionBusService get() {
    // Every get asks each provider again and calls the module again, so whether instances are
    // shared depends on scoping outside this class.
    return proxyProvideMissionBusService(module, apiProvider.get(), loggerProvider.get(), crashReporterProvider.get(), busProvider.get(), contentResolverProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static DorlazoModule_ProvideMissionBusServiceFactory create(DorlazoModule module, Provider<MissionApiService> apiProvider, Provider<Timber.Tree> loggerProvider, Provider<CrashReporter> crashReporterProvider, Provider<Bus> busProvider, Provider<ContentResolver> contentResolverProvider) {
    return new DorlazoModule_ProvideMissionBusServiceFactory(module, apiProvider, loggerProvider, crashReporterProvider, busProvider, contentResolverProvider);
  }

  public static MissionBusService proxyProvideMissionBusService(DorlazoModule instance, MissionApiService api, Timber.Tree logger, CrashReporter crashReporter, Bus bus, ContentResolver contentResolver) {
    // checkNotNull throws a NullPointerException with this message if the module returns null;
    // otherwise the result is passed through unchanged.
    return Preconditions.checkNotNull(instance.provideMissionBusService(api, logger, crashReporter, bus, contentResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}

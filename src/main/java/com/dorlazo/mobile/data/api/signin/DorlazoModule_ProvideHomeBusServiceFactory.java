/*
 * Dagger factory that yields a HomeBusService by fetching the HomeApiService, Bus and Timber.Tree
 * from their providers and passing them to DorlazoModule.provideHomeBusService. get() delegates to
 * the static proxy, which also serves direct callers and rejects a null result.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.data.api.home.HomeBusService;
import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DorlazoModule_ProvideHomeBusServiceFactory implements Factory<HomeBusService> {
  private final DorlazoModule module;
  private final Provider<HomeApiService> apiProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Timber.Tree> loggerProvider;

  public DorlazoModule_ProvideHomeBusServiceFactory(DorlazoModule module,
      Provider<HomeApiService> apiProvider, Provider<Bus> busProvider,
      Provider<Timber.Tree> loggerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.busProvider = busProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HomeBusService get() {
    // All three dependencies are fetched at call time, in the order the module method takes them:
    // api, bus, logger.
    return proxyProvideHomeBusService(module, apiProvider.get(), busProvider.get(), loggerProvider.get());
  }

  public static DorlazoModule_ProvideHomeBusServiceFactory create(DorlazoModule module,
      Provider<HomeApiService> apiProvider, Provider<Bus> busProvider,
      Provider<Timber.Tree> loggerProvider) {
    // create keeps only the providers; nothing is resolved until get() is called.
    return new DorlazoModule_ProvideHomeBusServiceFactory(module, apiProvider, busProvider, loggerProvider);
  }

  public static HomeBusService proxyProvideHomeBusService(DorlazoModule instance,
      HomeApiService api, Bus bus, Timber.Tree logger) {
    // A null from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHomeBusService(api, bus, logger), "Cannot return null from a non-@Nullable @Provides method");
  }
}

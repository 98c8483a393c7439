/*
 * Supplies the Router to the dependency graph. get takes a DeepLinkApi from its provider and
 * passes it, with the module, to proxyDeepLinker, which calls DataModule.deepLinker and refuses a
 * null result.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_DeepLinkerFactory implements Factory<Router> {
  private final DataModule module;

  private final Provider<DeepLinkApi> apiProvider;

  public DataModule_DeepLinkerFactory(DataModule module, Provider<DeepLinkApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public Router get() {
    // Nothing is kept here: each call asks the provider again and builds a new Router through the
    // module.
    return proxyDeepLinker(module, apiProvider.get());
  }

  public static DataModule_DeepLinkerFactory create(
      DataModule module, Provider<DeepLinkApi> apiProvider) {
    return new DataModule_DeepLinkerFactory(module, apiProvider);
  }

  /** Proxies {@link DataModule#deepLinker(DeepLinkApi)}. */
  public static Router proxyDeepLinker(DataModule instance, DeepLinkApi deepLinkService) {
    return Preconditions.checkNotNull(
        instance.deepLinker(deepLinkService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

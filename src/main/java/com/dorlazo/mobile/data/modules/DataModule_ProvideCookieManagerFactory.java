/*
 * Supplies the CookieManager. get fetches the cookie store from its provider and passes it to
 * proxyProvideCookieManager, which runs DataModule.provideCookieManager and throws
 * NullPointerException if it returns null.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.util.SharedPreferencesCookieStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

public final class DataModule_ProvideCookieManagerFactory implements Factory<CookieManager> {
  private final DataModule module;

  /**
   * Yields the SharedPreferencesCookieStore that becomes the backing store of the ACCEPT_ALL
   * manager.
   */
  private final Provider<SharedPreferencesCookieStore> cookieStoreProvider;

  public DataModule_ProvideCookieManagerFactory(
      DataModule module, Provider<SharedPreferencesCookieStore> cookieStoreProvider) {
    this.module = module;
    this.cookieStoreProvider = cookieStoreProvider;
  }

  @Override
  public CookieManager get() {
    // Each call builds a new CookieManager around whatever store the provider returns at that
    // moment.
    return proxyProvideCookieManager(module, cookieStoreProvider.get());
  }

  public static DataModule_ProvideCookieManagerFactory create(
      DataModule module, Provider<SharedPreferencesCookieStore> cookieStoreProvider) {
    return new DataModule_ProvideCookieManagerFactory(module, cookieStoreProvider);
  }

  /** Proxies {@link DataModule#provideCookieManager(SharedPreferencesCookieStore)}. */
  public static CookieManager proxyProvideCookieManager(
      DataModule instance, SharedPreferencesCookieStore cookieStore) {
    return Preconditions.checkNotNull(
        instance.provideCookieManager(cookieStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

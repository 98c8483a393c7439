/*
 * Supplies the main OkHttpClient. It holds one Provider per parameter of
 * DataModule.provideOkHttpClient, and get resolves all six before calling
 * proxyProvideOkHttpClient. That method forwards them to the module, which sets up the
 * interceptors, the disk cache and the cookie jar. A null client is refused.
 */
package com.dorlazo.mobile.data.modules;

import android.app.Application;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.HeaderInterceptor;
import com.dorlazo.mobile.data.api.LoggingInterceptor;
import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final DataModule module;

  /**
   * Yields the Application whose cache directory holds the "http" response cache.
   */
  private final Provider<Application> appProvider;

  /**
   * Yields the CookieManager the module wraps in a JavaNetCookieJar, so cookies set by responses
   * are stored and sent back on later calls.
   */
  private final Provider<CookieManager> cookieManagerProvider;

  /**
   * Yields the interceptor added last among the network interceptors.
   */
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<LoggingInterceptor> loggingInterceptorProvider;

  /**
   * Yields the preferences handed to DynamicEndpoint, the first application interceptor.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Yields the interceptor added second among the application interceptors, after DynamicEndpoint.
   */
  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public DataModule_ProvideOkHttpClientFactory(
      DataModule module,
      Provider<Application> appProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.cookieManagerProvider = cookieManagerProvider;
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in the module's parameter order, and every call asks each provider
    // again before a new client is built.
    return proxyProvideOkHttpClient(
        module,
        appProvider.get(),
        cookieManagerProvider.get(),
        headerInterceptorProvider.get(),
        loggingInterceptorProvider.get(),
        sharedPreferencesProvider.get(),
        unauthorizedInterceptorProvider.get());
  }

  /**
   * Static entry for wiring the factory. Its arguments go to the constructor in the same order as
   * the fields.
   */
  public static DataModule_ProvideOkHttpClientFactory create(
      DataModule module,
      Provider<Application> appProvider,
      Provider<CookieManager> cookieManagerProvider,
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<LoggingInterceptor> loggingInterceptorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new DataModule_ProvideOkHttpClientFactory(
        module,
        appProvider,
        cookieManagerProvider,
        headerInterceptorProvider,
        loggingInterceptorProvider,
        sharedPreferencesProvider,
        unauthorizedInterceptorProvider);
  }

  /** Proxies {@link DataModule#provideOkHttpClient(Application, CookieManager, HeaderInterceptor, LoggingInterceptor, SharedPreferences, UnauthorizedInterceptor)}. */
  public static OkHttpClient proxyProvideOkHttpClient(
      DataModule instance,
      Application app,
      CookieManager cookieManager,
      HeaderInterceptor headerInterceptor,
      LoggingInterceptor loggingInterceptor,
      SharedPreferences sharedPreferences,
      UnauthorizedInterceptor unauthorizedInterceptor) {
    // If the module returns null, checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(
            app,
            cookieManager,
            headerInterceptor,
            loggingInterceptor,
            sharedPreferences,
            unauthorizedInterceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

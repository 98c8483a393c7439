/*
 * Builds the UploadBusService from five inputs: the upload API service, a Timber logging tree, an
 * Android Context, SharedPreferences and a Gson instance. Each comes from its own provider and is
 * passed in that fixed order to the module's provideUploadBusService. The constructor and create
 * only store the providers, and nothing is resolved until get.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.data.api.upload.UploadBusService;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DorlazoModule_ProvideUploadBusServiceFactory implements Factory<UploadBusService> {
  private final DorlazoModule module;
  private final Provider<UploadApiService> apiProvider;
  private final Provider<Timber.Tree> loggerProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;

  public DorlazoModule_ProvideUploadBusServiceFactory(DorlazoModule module, Provider<UploadApiService> apiProvider, Provider<Timber.Tree> loggerProvider, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.loggerProvider = loggerProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UploadBusService get() {
    // All five providers are resolved on every call, left to right. If any of them throws, the
    // module method is never reached.
    return proxyProvideUploadBusService(module, apiProvider.get(), loggerProvider.get(), contextProvider.get(), sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static DorlazoModule_ProvideUploadBusServiceFactory create(DorlazoModule module, Provider<UploadApiService> apiProvider, Provider<Timber.Tree> loggerProvider, Provider<Context> contextProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new DorlazoModule_ProvideUploadBusServiceFactory(module, apiProvider, loggerProvider, contextProvider, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * This entry point takes already resolved values, so it builds the service without any
   * providers. Its argument order must match provideUploadBusService, because two of the
   * parameters could not be told apart by type if they were swapped.
   */
  public static UploadBusService proxyProvideUploadBusService(DorlazoModule instance, UploadApiService api, Timber.Tree logger, Context context, SharedPreferences sharedPreferences, Gson gson) {
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideUploadBusService(api, logger, context, sharedPreferences, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

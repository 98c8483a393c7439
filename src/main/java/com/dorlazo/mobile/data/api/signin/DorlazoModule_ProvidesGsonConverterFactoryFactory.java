/*
 * Supplies Retrofit's GsonConverterFactory by wrapping the Gson instance from its provider through
 * the module's providesGsonConverterFactory. Gson is resolved only when get is called, and a null
 * result is rejected.
 */
package com.dorlazo.mobile.data.api.signin;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.converter.gson.GsonConverterFactory;

public final class DorlazoModule_ProvidesGsonConverterFactoryFactory implements Factory<GsonConverterFactory> {
  private final DorlazoModule module;
  private final Provider<Gson> gsonProvider;

  public DorlazoModule_ProvidesGsonConverterFactoryFactory(DorlazoModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public GsonConverterFactory get() {
    // Gson is fetched from its provider on every call, and a new call is made to the module each
    // time.
    return proxyProvidesGsonConverterFactory(module, gsonProvider.get());
  }

  public static DorlazoModule_ProvidesGsonConverterFactoryFactory create(DorlazoModule module, Provider<Gson> gsonProvider) {
    return new DorlazoModule_ProvidesGsonConverterFactoryFactory(module, gsonProvider);
  }

  public static GsonConverterFactory proxyProvidesGsonConverterFactory(DorlazoModule instance, Gson gson) {
    // If the module returns null, a NullPointerException with this message is thrown instead of
    // handing null to Retrofit setup.
    return Preconditions.checkNotNull(instance.providesGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

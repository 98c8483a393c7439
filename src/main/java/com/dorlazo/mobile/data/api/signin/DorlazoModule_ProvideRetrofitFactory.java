/*
 * Supplies the Retrofit instance. On each get it takes the OkHttp client, the DynamicEndpoint, the
 * Gson converter factory and the RxJava call adapter factory from their providers. It passes them
 * in that order to DorlazoModule.provideRetrofit. The Mission and Room API service factories take
 * their Retrofit through a provider of this type, so each of them is built on whatever instance
 * this yields.
 */
package com.dorlazo.mobile.data.api.signin;

import com.dorlazo.mobile.data.api.DynamicEndpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DorlazoModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final DorlazoModule module;
  private final Provider<OkHttpClient> httpClientProvider;
  /**
   * The endpoint is read when get runs, so a changed endpoint reaches only Retrofit instances
   * built afterward.
   */
  private final Provider<DynamicEndpoint> dynamicEndpointProvider;
  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;
  private final Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider;

  public DorlazoModule_ProvideRetrofitFactory(DorlazoModule module, Provider<OkHttpClient> httpClientProvider, Provider<DynamicEndpoint> dynamicEndpointProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.dynamicEndpointProvider = dynamicEndpointProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
    this.rxJavaCallAdapterFactoryProvider = rxJavaCallAdapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The four arguments have different types, so passing them out of order would not compile.
    return proxyProvideRetrofit(module, httpClientProvider.get(), dynamicEndpointProvider.get(), gsonConverterFactoryProvider.get(), rxJavaCallAdapterFactoryProvider.get());
  }

  public static DorlazoModule_ProvideRetrofitFactory create(DorlazoModule module, Provider<OkHttpClient> httpClientProvider, Provider<DynamicEndpoint> dynamicEndpointProvider, Provider<GsonConverterFactory> gsonConverterFactoryProvider, Provider<RxJavaCallAdapterFactory> rxJavaCallAdapterFactoryProvider) {
    return new DorlazoModule_ProvideRetrofitFactory(module, httpClientProvider, dynamicEndpointProvider, gsonConverterFactoryProvider, rxJavaCallAdapterFactoryProvider);
  }

  public static Retrofit proxyProvideRetrofit(DorlazoModule instance, OkHttpClient httpClient, DynamicEndpoint dynamicEndpoint, GsonConverterFactory gsonConverterFactory, RxJavaCallAdapterFactory rxJavaCallAdapterFactory) {
    // A null Retrofit from the module becomes a NullPointerException with this message, not a null
    // dependency further down.
    return Preconditions.checkNotNull(instance.provideRetrofit(httpClient, dynamicEndpoint, gsonConverterFactory, rxJavaCallAdapterFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}

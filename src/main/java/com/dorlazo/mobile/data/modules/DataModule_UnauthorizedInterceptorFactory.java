/*
 * Supplies the UnauthorizedInterceptor that the main client adds after DynamicEndpoint. get
 * resolves a Timber.Tree and the RxBus from their providers and passes both to
 * proxyUnauthorizedInterceptor. That method calls DataModule.unauthorizedInterceptor and throws
 * NullPointerException if it returns null.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;
import com.dorlazo.mobile.util.RxBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DataModule_UnauthorizedInterceptorFactory implements Factory<UnauthorizedInterceptor> {
  private final DataModule module;

  /**
   * Yields the Timber.Tree passed as the interceptor's first constructor argument.
   */
  private final Provider<Timber.Tree> loggerProvider;

  /**
   * Yields the RxBus passed as the interceptor's second constructor argument.
   */
  private final Provider<RxBus> busProvider;

  public DataModule_UnauthorizedInterceptorFactory(
      DataModule module,
      Provider<Timber.Tree> loggerProvider,
      Provider<RxBus> busProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.busProvider = busProvider;
  }

  @Override
  public UnauthorizedInterceptor get() {
    // Both providers are asked on every call, and each call builds a new interceptor through the
    // module.
    return proxyUnauthorizedInterceptor(module, loggerProvider.get(), busProvider.get());
  }

  public static DataModule_UnauthorizedInterceptorFactory create(
      DataModule module,
      Provider<Timber.Tree> loggerProvider,
      Provider<RxBus> busProvider) {
    return new DataModule_UnauthorizedInterceptorFactory(module, loggerProvider, busProvider);
  }

  /** Proxies {@link DataModule#unauthorizedInterceptor(Timber.Tree, RxBus)}. */
  public static UnauthorizedInterceptor proxyUnauthorizedInterceptor(
      DataModule instance, Timber.Tree tree, RxBus bus) {
    // The message names the rule being enforced: this provider method is not marked @Nullable, so
    // null is rejected here.
    return Preconditions.checkNotNull(
        instance.unauthorizedInterceptor(tree, bus),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the LoggingInterceptor. get resolves a Timber.Tree from its provider and passes it to
 * proxyProvideLoggingInterceptor, which runs DataModule.provideLoggingInterceptor and rejects a
 * null result.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.LoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class DataModule_ProvideLoggingInterceptorFactory implements Factory<LoggingInterceptor> {
  private final DataModule module;

  /**
   * Yields the Timber.Tree the interceptor writes through; it is the same binding Picasso's
   * failure listener and UnauthorizedInterceptor receive.
   */
  private final Provider<Timber.Tree> loggerProvider;

  public DataModule_ProvideLoggingInterceptorFactory(
      DataModule module, Provider<Timber.Tree> loggerProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public LoggingInterceptor get() {
    // The tree is fetched on every call, and each call builds a new interceptor through the
    // module.
    return proxyProvideLoggingInterceptor(module, loggerProvider.get());
  }

  public static DataModule_ProvideLoggingInterceptorFactory create(
      DataModule module, Provider<Timber.Tree> loggerProvider) {
    return new DataModule_ProvideLoggingInterceptorFactory(module, loggerProvider);
  }

  /** Proxies {@link DataModule#provideLoggingInterceptor(Timber.Tree)}. */
  public static LoggingInterceptor proxyProvideLoggingInterceptor(
      DataModule instance, Timber.Tree logger) {
    return Preconditions.checkNotNull(
        instance.provideLoggingInterceptor(logger),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

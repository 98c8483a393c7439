/*
 * Dagger factory for Timber.Tree: get goes through a static proxy that calls the module's
 * provideTimberTree and checks the result for null.
 */
package com.dorlazo.mobile.app.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import timber.log.Timber;

public final class LoggerModule_ProvideTimberTreeFactory implements Factory<Timber.Tree> {
  private final LoggerModule module;

  public LoggerModule_ProvideTimberTreeFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Timber.Tree get() {
    // Each call re-runs provideTimberTree and so plants another HollowTree; this factory keeps no
    // cached instance.
    return proxyProvideTimberTree(module);
  }

  public static LoggerModule_ProvideTimberTreeFactory create(LoggerModule module) {
    return new LoggerModule_ProvideTimberTreeFactory(module);
  }

  public static Timber.Tree proxyProvideTimberTree(LoggerModule instance) {
    return Preconditions.checkNotNull(instance.provideTimberTree(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

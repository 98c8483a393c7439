/*
 * Dagger factory for CrashReporter: get delegates to the static proxy, which calls the module's
 * provideCrashReporter and checks the result.
 */
package com.dorlazo.mobile.app.modules;

import com.dorlazo.mobile.monitoring.CrashReporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashReporterModule_ProvideCrashReporterFactory implements Factory<CrashReporter> {
  /**
   * This factory keeps no cached value, so each get calls the module again.
   */
  private final CrashReporterModule module;

  public CrashReporterModule_ProvideCrashReporterFactory(CrashReporterModule module) {
    this.module = module;
  }

  @Override
  public CrashReporter get() {
    return proxyProvideCrashReporter(module);
  }

  public static CrashReporterModule_ProvideCrashReporterFactory create(CrashReporterModule module) {
    return new CrashReporterModule_ProvideCrashReporterFactory(module);
  }

  public static CrashReporter proxyProvideCrashReporter(CrashReporterModule instance) {
    // A null result makes checkNotNull throw with this message, since the provider is not marked
    // @Nullable.
    return Preconditions.checkNotNull(instance.provideCrashReporter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

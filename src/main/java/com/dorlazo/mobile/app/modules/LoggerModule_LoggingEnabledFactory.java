/*
 * Dagger factory for the loggingEnabled flag: get calls the static proxy, which reads the module's
 * loggingEnabled method.
 */
package com.dorlazo.mobile.app.modules;

import dagger.internal.Factory;

public final class LoggerModule_LoggingEnabledFactory implements Factory<Boolean> {
  private final LoggerModule module;

  public LoggerModule_LoggingEnabledFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean here; with this module the value is always
    // false.
    return proxyLoggingEnabled(module);
  }

  public static LoggerModule_LoggingEnabledFactory create(LoggerModule module) {
    return new LoggerModule_LoggingEnabledFactory(module);
  }

  public static boolean proxyLoggingEnabled(LoggerModule instance) {
    return instance.loggingEnabled();
  }
}

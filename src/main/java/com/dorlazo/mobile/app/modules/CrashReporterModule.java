/*
 * Dagger module that binds the CrashReporter type to a CrashlyticsCrashReporter.
 */
package com.dorlazo.mobile.app.modules;

import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.monitoring.CrashlyticsCrashReporter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class CrashReporterModule {

  /**
   * Singleton scope means the component reuses one instance.
   */
  @Provides @Singleton CrashReporter provideCrashReporter() {
    return new CrashlyticsCrashReporter();
  }
}

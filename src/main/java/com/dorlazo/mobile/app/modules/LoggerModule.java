/*
 * Dagger module supplying a no-op Timber setup and a disabled-logging flag.
 */
package com.dorlazo.mobile.app.modules;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@dagger.Module public class LoggerModule {

  @Provides @Singleton
  Timber.Tree provideTimberTree() {
    // Planting adds HollowTree to Timber's global forest, and asTree returns the tree that
    // dispatches to it.
    Timber.plant(new HollowTree());
    return Timber.asTree();
  }

  @Named("loggingEnabled")
  @Provides @Singleton
  boolean loggingEnabled() {
    // Always false, so anything that injects @Named("loggingEnabled") sees logging turned off.
    return false;
  }
}

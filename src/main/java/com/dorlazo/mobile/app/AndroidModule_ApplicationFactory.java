/*
 * Exposes AndroidModule.application() as a Factory: get() hands the stored module to the static
 * proxy, which calls the provider and throws if it returns null. Each get() calls the module
 * again, and nothing is cached in this class.
 */
package com.dorlazo.mobile.app;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ApplicationFactory implements Factory<Application> {
  private final AndroidModule module;

  public AndroidModule_ApplicationFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return proxyApplication(module);
  }

  public static AndroidModule_ApplicationFactory create(AndroidModule module) {
    return new AndroidModule_ApplicationFactory(module);
  }

  public static Application proxyApplication(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.application(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

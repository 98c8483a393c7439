/*
 * Supplies the application Resources as a Factory. get() passes the stored module to the static
 * proxy, which calls resources() on every call and throws on a null result.
 */
package com.dorlazo.mobile.app;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ResourcesFactory implements Factory<Resources> {
  private final AndroidModule module;

  public AndroidModule_ResourcesFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return proxyResources(module);
  }

  public static AndroidModule_ResourcesFactory create(AndroidModule module) {
    return new AndroidModule_ResourcesFactory(module);
  }

  /**
   * The message names the non-nullable provides rule that triggered the throw.
   */
  public static Resources proxyResources(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.resources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

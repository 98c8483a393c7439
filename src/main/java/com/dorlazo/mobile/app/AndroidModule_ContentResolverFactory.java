/*
 * Exposes the module's content resolver as a Factory, delegating each get() to the static proxy,
 * which calls the module every time.
 */
package com.dorlazo.mobile.app;

import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ContentResolverFactory implements Factory<ContentResolver> {
  private final AndroidModule module;

  public AndroidModule_ContentResolverFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public ContentResolver get() {
    return proxyContentResolver(module);
  }

  public static AndroidModule_ContentResolverFactory create(AndroidModule module) {
    return new AndroidModule_ContentResolverFactory(module);
  }

  /**
   * Throws instead of returning null, because the provider is not marked nullable; the message
   * names that rule.
   */
  public static ContentResolver proxyContentResolver(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.contentResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

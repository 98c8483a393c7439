/*
 * Supplies Gson from the module's no-argument providesGson. It needs no other dependencies, and a
 * null result is rejected.
 */
package com.dorlazo.mobile.data.api.signin;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DorlazoModule_ProvidesGsonFactory implements Factory<Gson> {
  private final DorlazoModule module;

  public DorlazoModule_ProvidesGsonFactory(DorlazoModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    // Each call delegates to the module again; this factory holds no cached instance.
    return proxyProvidesGson(module);
  }

  public static DorlazoModule_ProvidesGsonFactory create(DorlazoModule module) {
    return new DorlazoModule_ProvidesGsonFactory(module);
  }

  public static Gson proxyProvidesGson(DorlazoModule instance) {
    return Preconditions.checkNotNull(instance.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the module's OnWallItemClickListener on each get() through the static proxy, which
 * throws a NullPointerException with its message if the module returns null. create() is a static
 * shorthand for the constructor.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.wall.WallAdapter.OnWallItemClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallDetailModule_ProvideOnWallItemClickListenerFactory implements Factory<OnWallItemClickListener> {
  private final WallDetailModule module;

  public WallDetailModule_ProvideOnWallItemClickListenerFactory(WallDetailModule module) {
    this.module = module;
  }

  @Override
  public OnWallItemClickListener get() {
    // Each call goes back to the module, so every get() returns the same stored listener.
    return proxyProvideOnWallItemClickListener(module);
  }

  public static WallDetailModule_ProvideOnWallItemClickListenerFactory create(WallDetailModule module) {
    return new WallDetailModule_ProvideOnWallItemClickListenerFactory(module);
  }

  public static OnWallItemClickListener proxyProvideOnWallItemClickListener(WallDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideOnWallItemClickListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

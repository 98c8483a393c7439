/*
 * Supplies the module's WallDetailFragmentListener. Each get() asks the module through the static
 * proxy, which throws a NullPointerException carrying its message if the result is null, because
 * the provide method is not marked @Nullable. create() only wraps the constructor.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.wall.WallDetailFragment.WallDetailFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WallDetailModule_ProvideWallDetailFragmentListenerFactory implements Factory<WallDetailFragmentListener> {
  private final WallDetailModule module;

  public WallDetailModule_ProvideWallDetailFragmentListenerFactory(WallDetailModule module) {
    this.module = module;
  }

  @Override
  public WallDetailFragmentListener get() {
    return proxyProvideWallDetailFragmentListener(module);
  }

  public static WallDetailModule_ProvideWallDetailFragmentListenerFactory create(
      WallDetailModule module) {
    return new WallDetailModule_ProvideWallDetailFragmentListenerFactory(module);
  }

  public static WallDetailFragmentListener proxyProvideWallDetailFragmentListener(
      WallDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideWallDetailFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Builds BlockAdapter instances for Dagger by taking an OnBlockClickListener from the injected
 * Provider on each get() call; the static helpers offer the same construction without keeping a
 * factory around.
 */
package com.dorlazo.mobile.ui.wall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockAdapter_Factory implements Factory<BlockAdapter> {
  private final Provider<BlockAdapter.OnBlockClickListener> onBlockClickListenerProvider;

  public BlockAdapter_Factory(
      Provider<BlockAdapter.OnBlockClickListener> onBlockClickListenerProvider) {
    this.onBlockClickListenerProvider = onBlockClickListenerProvider;
  }

  @Override
  public BlockAdapter get() {
    // The provider is asked again on every call, so whether adapters share one listener depends on
    // how that provider is scoped.
    return new BlockAdapter(onBlockClickListenerProvider.get());
  }

  public static BlockAdapter_Factory create(
      Provider<BlockAdapter.OnBlockClickListener> onBlockClickListenerProvider) {
    return new BlockAdapter_Factory(onBlockClickListenerProvider);
  }

  public static BlockAdapter newBlockAdapter(BlockAdapter.OnBlockClickListener onBlockClickListener) {
    return new BlockAdapter(onBlockClickListener);
  }
}

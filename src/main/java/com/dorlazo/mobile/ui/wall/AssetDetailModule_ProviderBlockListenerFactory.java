/*
 * Factory that returns the block click listener from an AssetDetailModule on each get(). The
 * provide method it calls is named providerBlockListener, and a null result is rejected with the
 * message below.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.wall.BlockAdapter.OnBlockClickListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailModule_ProviderBlockListenerFactory implements Factory<OnBlockClickListener> {
  private final AssetDetailModule module;

  public AssetDetailModule_ProviderBlockListenerFactory(AssetDetailModule module) {
    this.module = module;
  }

  @Override
  public OnBlockClickListener get() {
    // Goes through the static method so get() and direct callers share one null check.
    return proxyProviderBlockListener(module);
  }

  public static AssetDetailModule_ProviderBlockListenerFactory create(AssetDetailModule module) {
    return new AssetDetailModule_ProviderBlockListenerFactory(module);
  }

  public static OnBlockClickListener proxyProviderBlockListener(AssetDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.providerBlockListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Factory that gets the listener from an AssetDetailEditModule by calling its provide method on
 * each get(). Any caching comes from the component's scoping, not from here. create and the
 * constructor do the same thing, and the static proxy method lets callers reach the module without
 * a factory.
 */
package com.dorlazo.mobile.ui.wall;

import com.dorlazo.mobile.ui.wall.AssetDetailEditFragment.AssetDetailEditFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailEditModule_ProvideAssetDetailEditFragmentListenerFactory implements Factory<AssetDetailEditFragmentListener> {
  private final AssetDetailEditModule module;

  public AssetDetailEditModule_ProvideAssetDetailEditFragmentListenerFactory(
      AssetDetailEditModule module) {
    this.module = module;
  }

  @Override
  public AssetDetailEditFragmentListener get() {
    return proxyProvideAssetDetailEditFragmentListener(module);
  }

  public static AssetDetailEditModule_ProvideAssetDetailEditFragmentListenerFactory create(
      AssetDetailEditModule module) {
    return new AssetDetailEditModule_ProvideAssetDetailEditFragmentListenerFactory(module);
  }

  public static AssetDetailEditFragmentListener proxyProvideAssetDetailEditFragmentListener(
      AssetDetailEditModule instance) {
    // A null listener from the module fails here with this message instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideAssetDetailEditFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Adapts UploadDetailModule's destination-listener method to Dagger's Factory interface. get() and
 * the static proxy both pass through the same non-null check.
 */
package com.dorlazo.mobile.ui.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class UploadDetailModule_ProvideDestinationAdapterListenerFactory implements Factory<QuickDestinationAdapter.QuickDestinationAdapterListener> {
  private final UploadDetailModule module;

  public UploadDetailModule_ProvideDestinationAdapterListenerFactory(UploadDetailModule module) {
    this.module = module;
  }

  @Override
  public QuickDestinationAdapter.QuickDestinationAdapterListener get() {
    return proxyProvideDestinationAdapterListener(module);
  }

  public static UploadDetailModule_ProvideDestinationAdapterListenerFactory create(UploadDetailModule module) {
    return new UploadDetailModule_ProvideDestinationAdapterListenerFactory(module);
  }

  /**
   * Usable without a factory instance. checkNotNull throws with the quoted message when the module
   * method returns null, so the listener given to UploadDetailModule must not be null.
   */
  public static QuickDestinationAdapter.QuickDestinationAdapterListener proxyProvideDestinationAdapterListener(UploadDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideDestinationAdapterListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

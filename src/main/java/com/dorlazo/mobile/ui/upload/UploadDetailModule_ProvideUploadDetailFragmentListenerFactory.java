/*
 * Adapts UploadDetailModule's fragment-listener method to Dagger's Factory interface. get() and
 * the static proxy both pass through the same non-null check.
 */
package com.dorlazo.mobile.ui.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class UploadDetailModule_ProvideUploadDetailFragmentListenerFactory implements Factory<UploadDetailFragment.UploadDetailFragmentHas> {
  private final UploadDetailModule module;

  public UploadDetailModule_ProvideUploadDetailFragmentListenerFactory(UploadDetailModule module) {
    this.module = module;
  }

  @Override
  public UploadDetailFragment.UploadDetailFragmentHas get() {
    return proxyProvideUploadDetailFragmentListener(module);
  }

  public static UploadDetailModule_ProvideUploadDetailFragmentListenerFactory create(UploadDetailModule module) {
    return new UploadDetailModule_ProvideUploadDetailFragmentListenerFactory(module);
  }

  /**
   * Usable without a factory instance. checkNotNull throws with the quoted message when the module
   * method returns null, so the fragment listener given to UploadDetailModule must not be null.
   */
  public static UploadDetailFragment.UploadDetailFragmentHas proxyProvideUploadDetailFragmentListener(UploadDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideUploadDetailFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

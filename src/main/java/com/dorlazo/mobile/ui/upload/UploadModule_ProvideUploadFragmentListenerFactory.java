/*
 * Supplies the upload fragment listener through Dagger's Factory contract. Each get() call asks
 * the held UploadModule again through the static proxy, so nothing is cached here. A null from the
 * module fails with a NullPointerException and is never handed out.
 */
package com.dorlazo.mobile.ui.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideUploadFragmentListenerFactory implements Factory<UploadFragment.UploadFragmentListener> {
  private final UploadModule module;

  public UploadModule_ProvideUploadFragmentListenerFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadFragment.UploadFragmentListener get() {
    return proxyProvideUploadFragmentListener(module);
  }

  public static UploadModule_ProvideUploadFragmentListenerFactory create(UploadModule module) {
    return new UploadModule_ProvideUploadFragmentListenerFactory(module);
  }

  public static UploadFragment.UploadFragmentListener proxyProvideUploadFragmentListener(
      UploadModule instance) {
    return Preconditions.checkNotNull(instance.provideUploadFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the upload item click listener through Dagger's Factory contract: get() goes to the
 * static proxy, which calls the held UploadModule's provider method and turns a null result into a
 * NullPointerException with the given message. create() and the constructor only wrap the module,
 * and nothing is cached.
 */
package com.dorlazo.mobile.ui.upload;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UploadModule_ProvideOnUploadItemClickedListenerFactory implements Factory<UploadAdapter.OnUploadItemClickedListener> {
  private final UploadModule module;

  public UploadModule_ProvideOnUploadItemClickedListenerFactory(UploadModule module) {
    this.module = module;
  }

  @Override
  public UploadAdapter.OnUploadItemClickedListener get() {
    return proxyProvideOnUploadItemClickedListener(module);
  }

  public static UploadModule_ProvideOnUploadItemClickedListenerFactory create(
      UploadModule module) {
    return new UploadModule_ProvideOnUploadItemClickedListenerFactory(module);
  }

  public static UploadAdapter.OnUploadItemClickedListener proxyProvideOnUploadItemClickedListener(
      UploadModule instance) {
    return Preconditions.checkNotNull(instance.provideOnUploadItemClickedListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PreviewInteractor by calling InteractorModule.previewInteractor, which takes no
 * dependencies, and rejecting a null result.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.ui.preview.PreviewInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InteractorModule_PreviewInteractorFactory implements Factory<PreviewInteractor> {
  private final InteractorModule module;

  public InteractorModule_PreviewInteractorFactory(InteractorModule module) {
    this.module = module;
  }

  @Override
  public PreviewInteractor get() {
    // No provider is involved, so each call goes straight to the module method again; this class
    // keeps no instance between calls.
    return proxyPreviewInteractor(module);
  }

  public static InteractorModule_PreviewInteractorFactory create(InteractorModule module) {
    return new InteractorModule_PreviewInteractorFactory(module);
  }

  public static PreviewInteractor proxyPreviewInteractor(InteractorModule instance) {
    // A null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.previewInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

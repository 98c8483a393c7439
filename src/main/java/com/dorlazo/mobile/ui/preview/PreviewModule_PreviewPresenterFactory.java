/*
 * Builds a PreviewPresenter on every get by pulling an interactor from its provider and calling
 * the module's provider method. Any caching is left to the caller, such as the DoubleCheck wrapper
 * in the component.
 */
package com.dorlazo.mobile.ui.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PreviewModule_PreviewPresenterFactory implements Factory<PreviewPresenter> {
  private final PreviewModule module;

  private final Provider<PreviewInteractor> previewInteractorProvider;

  public PreviewModule_PreviewPresenterFactory(PreviewModule module,
      Provider<PreviewInteractor> previewInteractorProvider) {
    this.module = module;
    this.previewInteractorProvider = previewInteractorProvider;
  }

  @Override
  public PreviewPresenter get() {
    return proxyPreviewPresenter(module, previewInteractorProvider.get());
  }

  public static PreviewModule_PreviewPresenterFactory create(PreviewModule module,
      Provider<PreviewInteractor> previewInteractorProvider) {
    return new PreviewModule_PreviewPresenterFactory(module, previewInteractorProvider);
  }

  public static PreviewPresenter proxyPreviewPresenter(PreviewModule instance,
      PreviewInteractor previewInteractor) {
    // A null from the module's method throws NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.previewPresenter(previewInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

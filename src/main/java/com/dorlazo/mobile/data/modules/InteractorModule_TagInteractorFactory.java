/*
 * Supplies a TagInteractor by resolving the upload API service provider and passing the value to
 * InteractorModule.tagInteractor, rejecting a null result. Each get() resolves the provider and
 * calls the module method again.
 */
package com.dorlazo.mobile.data.modules;

import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.ui.tag.TagInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_TagInteractorFactory implements Factory<TagInteractor> {
  private final InteractorModule module;

  private final Provider<UploadApiService> uploadApiServiceProvider;

  public InteractorModule_TagInteractorFactory(
      InteractorModule module, Provider<UploadApiService> uploadApiServiceProvider) {
    this.module = module;
    this.uploadApiServiceProvider = uploadApiServiceProvider;
  }

  @Override
  public TagInteractor get() {
    // The provider is resolved only here, so the upload API service is not requested until a
    // TagInteractor is.
    return proxyTagInteractor(module, uploadApiServiceProvider.get());
  }

  public static InteractorModule_TagInteractorFactory create(
      InteractorModule module, Provider<UploadApiService> uploadApiServiceProvider) {
    return new InteractorModule_TagInteractorFactory(module, uploadApiServiceProvider);
  }

  public static TagInteractor proxyTagInteractor(
      InteractorModule instance, UploadApiService uploadApiService) {
    // checkNotNull throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(
        instance.tagInteractor(uploadApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

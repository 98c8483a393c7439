/*
 * Produces a CompleteRegistrationPresenterI by passing an interactor from its provider to the
 * module's completeRegistrationPresenter method. Each get() asks the provider again, so whether
 * several presenters share one interactor depends on that provider. In the registration component
 * it is a caching provider, so they do share one.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteRegistrationModule_CompleteRegistrationPresenterFactory implements Factory<CompleteRegistrationPresenterI> {
  private final CompleteRegistrationModule module;

  private final Provider<CompleteRegistrationInteractorI> completeRegistrationInteractorProvider;

  public CompleteRegistrationModule_CompleteRegistrationPresenterFactory(
      CompleteRegistrationModule module,
      Provider<CompleteRegistrationInteractorI> completeRegistrationInteractorProvider) {
    this.module = module;
    this.completeRegistrationInteractorProvider = completeRegistrationInteractorProvider;
  }

  @Override
  public CompleteRegistrationPresenterI get() {
    // The static proxy is shared with callers that already hold an interactor and have no
    // provider.
    return proxyCompleteRegistrationPresenter(module, completeRegistrationInteractorProvider.get());
  }

  public static CompleteRegistrationModule_CompleteRegistrationPresenterFactory create(
      CompleteRegistrationModule module,
      Provider<CompleteRegistrationInteractorI> completeRegistrationInteractorProvider) {
    return new CompleteRegistrationModule_CompleteRegistrationPresenterFactory(module, completeRegistrationInteractorProvider);
  }

  public static CompleteRegistrationPresenterI proxyCompleteRegistrationPresenter(
      CompleteRegistrationModule instance,
      CompleteRegistrationInteractorI completeRegistrationInteractor) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.completeRegistrationPresenter(completeRegistrationInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

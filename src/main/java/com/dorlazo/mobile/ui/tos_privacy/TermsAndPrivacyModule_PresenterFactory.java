/*
 * Creates the terms-and-privacy presenter by passing an interactor from its provider to the
 * module's presenter method, and rejects a null result. Like the interactor factory it caches
 * nothing, so each get asks the module for a presenter unless the provider is wrapped.
 */
package com.dorlazo.mobile.ui.tos_privacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsAndPrivacyModule_PresenterFactory
    implements Factory<TermsPrivacyPresenterI> {
  private final TermsAndPrivacyModule module;

  private final Provider<TermsPrivacyInteractorI> interactorProvider;

  public TermsAndPrivacyModule_PresenterFactory(
      TermsAndPrivacyModule module, Provider<TermsPrivacyInteractorI> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public TermsPrivacyPresenterI get() {
    // Resolving the interactor here is what causes the interactor to be built when a presenter is
    // first requested.
    return proxyPresenter(module, interactorProvider.get());
  }

  public static TermsAndPrivacyModule_PresenterFactory create(
      TermsAndPrivacyModule module, Provider<TermsPrivacyInteractorI> interactorProvider) {
    return new TermsAndPrivacyModule_PresenterFactory(module, interactorProvider);
  }

  public static TermsPrivacyPresenterI proxyPresenter(
      TermsAndPrivacyModule instance, TermsPrivacyInteractorI interactor) {
    return Preconditions.checkNotNull(
        instance.presenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

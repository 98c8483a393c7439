/*
 * Builds a PasswordResetPresenter on demand from a ResetModule and providers of the two
 * interactors. get pulls fresh interactors from the providers and hands them to the module's
 * method through proxyPasswordResetPresenter. That method rejects a null result with a
 * NullPointerException. The factory caches nothing itself; scoping is left to whatever wraps it.
 */
package com.dorlazo.mobile.ui.reset.email;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetModule_PasswordResetPresenterFactory implements Factory<PasswordResetPresenter> {
  private final ResetModule module;

  private final Provider<PasswordResetInteractor> interactorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  public ResetModule_PasswordResetPresenterFactory(ResetModule module,
      Provider<PasswordResetInteractor> interactorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.communityInteractorProvider = communityInteractorProvider;
  }

  @Override
  public PasswordResetPresenter get() {
    // Each call asks both providers again and calls the module again, so two gets give two
    // presenters unless the caller memoizes.
    return proxyPasswordResetPresenter(module, interactorProvider.get(), communityInteractorProvider.get());
  }

  public static ResetModule_PasswordResetPresenterFactory create(ResetModule module,
      Provider<PasswordResetInteractor> interactorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    return new ResetModule_PasswordResetPresenterFactory(module, interactorProvider, communityInteractorProvider);
  }

  public static PasswordResetPresenter proxyPasswordResetPresenter(ResetModule instance,
      PasswordResetInteractor interactor, CommunityInteractor communityInteractor) {
    return Preconditions.checkNotNull(instance.passwordResetPresenter(interactor, communityInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

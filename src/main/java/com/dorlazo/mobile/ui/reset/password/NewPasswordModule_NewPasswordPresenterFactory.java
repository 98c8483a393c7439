/*
 * Adapts the module's presenter method to a Factory. get takes one interactor from each provider
 * and passes both to the module, and the static proxy rejects a null presenter with
 * NullPointerException. The factory does no caching, so each get builds a new presenter. Each
 * component holding only one presenter comes from the DoubleCheck wrapper the component puts
 * around this factory.
 */
package com.dorlazo.mobile.ui.reset.password;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewPasswordModule_NewPasswordPresenterFactory implements Factory<NewPasswordPresenter> {
  private final NewPasswordModule module;

  private final Provider<NewPasswordInteractor> interactorProvider;

  private final Provider<CommunityInteractor> communityInteractorProvider;

  public NewPasswordModule_NewPasswordPresenterFactory(NewPasswordModule module,
      Provider<NewPasswordInteractor> interactorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.communityInteractorProvider = communityInteractorProvider;
  }

  @Override
  public NewPasswordPresenter get() {
    return proxyNewPasswordPresenter(module, interactorProvider.get(), communityInteractorProvider.get());
  }

  public static NewPasswordModule_NewPasswordPresenterFactory create(NewPasswordModule module,
      Provider<NewPasswordInteractor> interactorProvider,
      Provider<CommunityInteractor> communityInteractorProvider) {
    return new NewPasswordModule_NewPasswordPresenterFactory(module, interactorProvider, communityInteractorProvider);
  }

  public static NewPasswordPresenter proxyNewPasswordPresenter(NewPasswordModule instance,
      NewPasswordInteractor interactor, CommunityInteractor communityInteractor) {
    // The module is called on every invocation. A null return throws here rather than reaching the
    // activity as an empty field.
    return Preconditions.checkNotNull(instance.newPasswordPresenter(interactor, communityInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

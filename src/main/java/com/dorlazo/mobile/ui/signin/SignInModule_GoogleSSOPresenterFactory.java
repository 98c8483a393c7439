/*
 * Dagger factory for the Google presenter binding. get() takes a value from the interactor
 * provider and passes it to the module's googleSSOPresenter method, which builds a new presenter
 * each time; a null result is rejected.
 */
package com.dorlazo.mobile.ui.signin;

import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); the component wraps this in DoubleCheck so it runs once.
 */
public final class SignInModule_GoogleSSOPresenterFactory implements Factory<GoogleSSOPresenter> {
  private final SignInModule module;

  /**
   * Resolved again on every get(), before the module method runs.
   */
  private final Provider<GoogleSSOInteractor> interactorProvider;

  public SignInModule_GoogleSSOPresenterFactory(SignInModule module,
                                                Provider<GoogleSSOInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GoogleSSOPresenter get() {
    return proxyGoogleSSOPresenter(module, interactorProvider.get());
  }

  public static SignInModule_GoogleSSOPresenterFactory create(SignInModule module,
                                                              Provider<GoogleSSOInteractor> interactorProvider) {
    return new SignInModule_GoogleSSOPresenterFactory(module, interactorProvider);
  }

  /**
   * Static entry point that calls the module method directly. Preconditions.checkNotNull throws
   * NullPointerException with this message if the module returns null.
   */
  public static GoogleSSOPresenter proxyGoogleSSOPresenter(SignInModule instance,
                                                           GoogleSSOInteractor interactor) {
    return Preconditions.checkNotNull(instance.googleSSOPresenter(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

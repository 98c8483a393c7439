/*
 * Builds a CompleteRegistrationInteractorI by calling the module's completeRegistrationInteractor
 * method with a SignInApiService and a SignInBusService taken from two providers. Each get()
 * resolves both providers and then delegates to the static proxy, which rejects a null result. The
 * factory keeps no result of its own, so reuse of one interactor needs a caching wrapper such as
 * the one the registration component adds.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.SignInBusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompleteRegistrationModule_CompleteRegistrationInteractorFactory implements Factory<CompleteRegistrationInteractorI> {
  private final CompleteRegistrationModule module;

  private final Provider<SignInApiService> signInApiServiceProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  public CompleteRegistrationModule_CompleteRegistrationInteractorFactory(
      CompleteRegistrationModule module, Provider<SignInApiService> signInApiServiceProvider,
      Provider<SignInBusService> signInBusServiceProvider) {
    this.module = module;
    this.signInApiServiceProvider = signInApiServiceProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
  }

  @Override
  public CompleteRegistrationInteractorI get() {
    // Providers are resolved in argument order, the API service before the bus service, and both
    // are resolved again on every call.
    return proxyCompleteRegistrationInteractor(module, signInApiServiceProvider.get(), signInBusServiceProvider.get());
  }

  public static CompleteRegistrationModule_CompleteRegistrationInteractorFactory create(
      CompleteRegistrationModule module, Provider<SignInApiService> signInApiServiceProvider,
      Provider<SignInBusService> signInBusServiceProvider) {
    return new CompleteRegistrationModule_CompleteRegistrationInteractorFactory(module, signInApiServiceProvider, signInBusServiceProvider);
  }

  public static CompleteRegistrationInteractorI proxyCompleteRegistrationInteractor(
      CompleteRegistrationModule instance, SignInApiService signInApiService,
      SignInBusService signInBusService) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of passing null on.
    return Preconditions.checkNotNull(instance.completeRegistrationInteractor(signInApiService, signInBusService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

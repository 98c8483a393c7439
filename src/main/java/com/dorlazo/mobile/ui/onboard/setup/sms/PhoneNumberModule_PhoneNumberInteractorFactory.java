/*
 * Produces the PhoneNumberInteractorI by calling the module's phoneNumberInteractor method with a
 * SignInApiService taken from a provider. DaggerPhoneNumberComponent wraps this factory in
 * DoubleCheck, so there the module method runs once per component.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms;

import com.dorlazo.mobile.data.api.signin.SignInApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberModule_PhoneNumberInteractorFactory implements Factory<PhoneNumberInteractorI> {
  private final PhoneNumberModule module;

  private final Provider<SignInApiService> signInApiServiceProvider;

  public PhoneNumberModule_PhoneNumberInteractorFactory(PhoneNumberModule module,
      Provider<SignInApiService> signInApiServiceProvider) {
    this.module = module;
    this.signInApiServiceProvider = signInApiServiceProvider;
  }

  @Override
  public PhoneNumberInteractorI get() {
    // The service is pulled from its provider on each get; any caching comes from whoever wraps
    // this factory.
    return proxyPhoneNumberInteractor(module, signInApiServiceProvider.get());
  }

  public static PhoneNumberModule_PhoneNumberInteractorFactory create(
      PhoneNumberModule module, Provider<SignInApiService> signInApiServiceProvider) {
    return new PhoneNumberModule_PhoneNumberInteractorFactory(module, signInApiServiceProvider);
  }

  public static PhoneNumberInteractorI proxyPhoneNumberInteractor(PhoneNumberModule instance,
      SignInApiService signInApiService) {
    // A null from the module method becomes a NullPointerException carrying this message, so
    // callers never receive a null interactor.
    return Preconditions.checkNotNull(instance.phoneNumberInteractor(signInApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

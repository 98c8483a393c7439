/*
 * Creates a PhoneNumberInteractor from a SignInApiService, taken either from a stored provider or,
 * through newPhoneNumberInteractor, from a service the caller already holds.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms;

import com.dorlazo.mobile.data.api.signin.SignInApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberInteractor_Factory implements Factory<PhoneNumberInteractor> {
  private final Provider<SignInApiService> signInApiServiceProvider;

  public PhoneNumberInteractor_Factory(Provider<SignInApiService> signInApiServiceProvider) {
    this.signInApiServiceProvider = signInApiServiceProvider;
  }

  @Override
  public PhoneNumberInteractor get() {
    // Nothing is cached here: each get pulls the service from the provider again and builds a new
    // interactor.
    return new PhoneNumberInteractor(signInApiServiceProvider.get());
  }

  public static PhoneNumberInteractor_Factory create(
      Provider<SignInApiService> signInApiServiceProvider) {
    return new PhoneNumberInteractor_Factory(signInApiServiceProvider);
  }

  public static PhoneNumberInteractor newPhoneNumberInteractor(SignInApiService signInApiService) {
    return new PhoneNumberInteractor(signInApiService);
  }
}

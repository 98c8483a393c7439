/*
 * Produces the PhoneNumberPresenterI by passing the interactor from the given provider to the
 * module's phoneNumberPresenter method. In DaggerPhoneNumberComponent that provider is the cached
 * interactor, so even repeated gets here would reuse one interactor.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneNumberModule_PhoneNumberPresenterFactory implements Factory<PhoneNumberPresenterI> {
  private final PhoneNumberModule module;

  private final Provider<PhoneNumberInteractorI> phoneNumberInteractorProvider;

  public PhoneNumberModule_PhoneNumberPresenterFactory(PhoneNumberModule module,
      Provider<PhoneNumberInteractorI> phoneNumberInteractorProvider) {
    this.module = module;
    this.phoneNumberInteractorProvider = phoneNumberInteractorProvider;
  }

  @Override
  public PhoneNumberPresenterI get() {
    // The interactor is requested at the moment the presenter is built, not when the factory is
    // created.
    return proxyPhoneNumberPresenter(module, phoneNumberInteractorProvider.get());
  }

  public static PhoneNumberModule_PhoneNumberPresenterFactory create(PhoneNumberModule module,
      Provider<PhoneNumberInteractorI> phoneNumberInteractorProvider) {
    return new PhoneNumberModule_PhoneNumberPresenterFactory(module, phoneNumberInteractorProvider);
  }

  public static PhoneNumberPresenterI proxyPhoneNumberPresenter(PhoneNumberModule instance,
      PhoneNumberInteractorI phoneNumberInteractor) {
    // A null presenter from the module is turned into a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.phoneNumberPresenter(phoneNumberInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

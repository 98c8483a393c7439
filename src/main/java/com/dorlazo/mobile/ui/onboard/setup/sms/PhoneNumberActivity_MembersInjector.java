/*
 * Sets the presenter field of a PhoneNumberActivity, either through an injector holding a
 * presenter provider or through the static injectPresenter call that takes a ready presenter.
 */
package com.dorlazo.mobile.ui.onboard.setup.sms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhoneNumberActivity_MembersInjector implements MembersInjector<PhoneNumberActivity> {
  private final Provider<PhoneNumberPresenterI> presenterProvider;

  public PhoneNumberActivity_MembersInjector(Provider<PhoneNumberPresenterI> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PhoneNumberActivity> create(
      Provider<PhoneNumberPresenterI> presenterProvider) {
    return new PhoneNumberActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PhoneNumberActivity instance) {
    // Asks the provider for a presenter on every call, so whether activities share one presenter
    // depends on the provider passed to create.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PhoneNumberActivity instance,
      PhoneNumberPresenterI presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets a TermsAndPrivacyActivity's presenter field. injectMembers pulls the value from the stored
 * provider, while the static injectPresenter takes it directly; the terms component calls the
 * static form.
 */
package com.dorlazo.mobile.ui.tos_privacy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsAndPrivacyActivity_MembersInjector
    implements MembersInjector<TermsAndPrivacyActivity> {
  private final Provider<TermsPrivacyPresenterI> presenterProvider;

  public TermsAndPrivacyActivity_MembersInjector(
      Provider<TermsPrivacyPresenterI> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TermsAndPrivacyActivity> create(
      Provider<TermsPrivacyPresenterI> presenterProvider) {
    return new TermsAndPrivacyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TermsAndPrivacyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      TermsAndPrivacyActivity instance, TermsPrivacyPresenterI presenter) {
    // Writes the field directly, so presenter must be reachable from this package. Null is not
    // checked at this point.
    instance.presenter = presenter;
  }
}

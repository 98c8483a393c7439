/*
 * Assigns an EmailSentActivity's presenter in one of two ways. injectMembers takes it from a
 * stored provider, asking again on each call. The static injectPresenter sets it directly and is
 * the path the email-sent component uses.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailSentActivity_MembersInjector implements MembersInjector<EmailSentActivity> {
  private final Provider<EmailSentPresenterI> presenterProvider;

  public EmailSentActivity_MembersInjector(Provider<EmailSentPresenterI> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailSentActivity> create(
      Provider<EmailSentPresenterI> presenterProvider) {
    return new EmailSentActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailSentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EmailSentActivity instance, EmailSentPresenterI presenter) {
    // Direct field write with no null check, so the field must be reachable from this package.
    instance.presenter = presenter;
  }
}

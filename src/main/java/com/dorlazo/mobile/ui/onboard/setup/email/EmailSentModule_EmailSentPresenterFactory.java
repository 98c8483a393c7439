/*
 * Creates an EmailSentPresenterI by giving the module's emailSentPresenter method an interactor
 * drawn from its provider. The factory caches nothing, so each get() calls the module again. In
 * the email-sent component the interactor provider caches, so successive presenters built here
 * would share one interactor.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailSentModule_EmailSentPresenterFactory implements Factory<EmailSentPresenterI> {
  private final EmailSentModule module;

  private final Provider<EmailSentInteractorI> emailSentInteractorProvider;

  public EmailSentModule_EmailSentPresenterFactory(EmailSentModule module,
      Provider<EmailSentInteractorI> emailSentInteractorProvider) {
    this.module = module;
    this.emailSentInteractorProvider = emailSentInteractorProvider;
  }

  @Override
  public EmailSentPresenterI get() {
    // The interactor is resolved first, so building a presenter may also trigger building its
    // interactor.
    return proxyEmailSentPresenter(module, emailSentInteractorProvider.get());
  }

  public static EmailSentModule_EmailSentPresenterFactory create(EmailSentModule module,
      Provider<EmailSentInteractorI> emailSentInteractorProvider) {
    return new EmailSentModule_EmailSentPresenterFactory(module, emailSentInteractorProvider);
  }

  public static EmailSentPresenterI proxyEmailSentPresenter(EmailSentModule instance,
      EmailSentInteractorI emailSentInteractor) {
    // A null presenter from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.emailSentPresenter(emailSentInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

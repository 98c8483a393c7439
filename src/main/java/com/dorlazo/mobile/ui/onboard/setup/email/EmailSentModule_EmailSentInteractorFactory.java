/*
 * Creates an EmailSentInteractorI by handing a SignInApiService from its provider to the module's
 * emailSentInteractor method. Every get() resolves the service again and calls the module again,
 * keeping nothing itself, so sharing one interactor depends on a caching wrapper around this
 * factory.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import com.dorlazo.mobile.data.api.signin.SignInApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailSentModule_EmailSentInteractorFactory implements Factory<EmailSentInteractorI> {
  private final EmailSentModule module;

  private final Provider<SignInApiService> signInApiServiceProvider;

  public EmailSentModule_EmailSentInteractorFactory(EmailSentModule module,
      Provider<SignInApiService> signInApiServiceProvider) {
    this.module = module;
    this.signInApiServiceProvider = signInApiServiceProvider;
  }

  @Override
  public EmailSentInteractorI get() {
    // The service is resolved before the proxy runs, so any failure in that provider surfaces
    // here.
    return proxyEmailSentInteractor(module, signInApiServiceProvider.get());
  }

  public static EmailSentModule_EmailSentInteractorFactory create(EmailSentModule module,
      Provider<SignInApiService> signInApiServiceProvider) {
    return new EmailSentModule_EmailSentInteractorFactory(module, signInApiServiceProvider);
  }

  public static EmailSentInteractorI proxyEmailSentInteractor(EmailSentModule instance,
      SignInApiService signInApiService) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.emailSentInteractor(signInApiService), "Cannot return null from a non-@Nullable @Provides method");
  }
}

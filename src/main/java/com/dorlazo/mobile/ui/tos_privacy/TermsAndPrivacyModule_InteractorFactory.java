/*
 * Creates the terms-and-privacy interactor by calling the module's interactor method with a
 * sign-in bus service, an HTTP client and a content resolver. get pulls a value from each of the
 * three providers in that order and passes them to proxyInteractor, which rejects a null result.
 * The factory caches nothing: each get asks the module again, so single-instance behaviour comes
 * only from wrapping it, as the terms component does with DoubleCheck.
 */
package com.dorlazo.mobile.ui.tos_privacy;

import android.content.ContentResolver;

import com.dorlazo.mobile.data.api.signin.SignInBusService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class TermsAndPrivacyModule_InteractorFactory
    implements Factory<TermsPrivacyInteractorI> {
  private final TermsAndPrivacyModule module;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public TermsAndPrivacyModule_InteractorFactory(
      TermsAndPrivacyModule module,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.clientProvider = clientProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public TermsPrivacyInteractorI get() {
    // Dependencies are resolved on every call, not when the factory is constructed, so a failing
    // provider only surfaces here.
    return proxyInteractor(
        module,
        signInBusServiceProvider.get(),
        clientProvider.get(),
        contentResolverProvider.get());
  }

  public static TermsAndPrivacyModule_InteractorFactory create(
      TermsAndPrivacyModule module,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new TermsAndPrivacyModule_InteractorFactory(
        module, signInBusServiceProvider, clientProvider, contentResolverProvider);
  }

  public static TermsPrivacyInteractorI proxyInteractor(
      TermsAndPrivacyModule instance,
      SignInBusService signInBusService,
      OkHttpClient client,
      ContentResolver resolver) {
    // Throws NullPointerException with this message if the module returns null, so callers can
    // rely on receiving a non-null interactor.
    return Preconditions.checkNotNull(
        instance.interactor(signInBusService, client, resolver),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

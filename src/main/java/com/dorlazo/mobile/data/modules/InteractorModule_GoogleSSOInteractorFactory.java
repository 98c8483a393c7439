/*
 * Builds GoogleSSOInteractor from four dependencies: get() resolves SignInApiService, Imprint,
 * Context and SharedPreferencesCookieStore from their providers and forwards them with the module
 * to proxyGoogleSSOInteractor. That proxy calls InteractorModule.googleSSOInteractor and rejects a
 * null result.
 */
package com.dorlazo.mobile.data.modules;

import android.content.Context;

import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.signin.google.GoogleSSOInteractor;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.imprint.Imprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_GoogleSSOInteractorFactory
    implements Factory<GoogleSSOInteractor> {
  private final InteractorModule module;

  private final Provider<SignInApiService> signInApiServiceProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferencesCookieStore> sharedPreferencesCookieStoreProvider;

  /**
   * Fields are stored in the same order as the module method's parameters, and get() relies on
   * that order when it forwards them.
   */
  public InteractorModule_GoogleSSOInteractorFactory(
      InteractorModule module,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<Imprint> imprintProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesCookieStore> sharedPreferencesCookieStoreProvider) {
    this.module = module;
    this.signInApiServiceProvider = signInApiServiceProvider;
    this.imprintProvider = imprintProvider;
    this.contextProvider = contextProvider;
    this.sharedPreferencesCookieStoreProvider = sharedPreferencesCookieStoreProvider;
  }

  @Override
  public GoogleSSOInteractor get() {
    // Providers are read in parameter order: sign-in service, imprint, context, cookie store; each
    // call resolves all four again, so any unscoped binding yields a new instance per call.
    return proxyGoogleSSOInteractor(
        module,
        signInApiServiceProvider.get(),
        imprintProvider.get(),
        contextProvider.get(),
        sharedPreferencesCookieStoreProvider.get());
  }

  public static InteractorModule_GoogleSSOInteractorFactory create(
      InteractorModule module,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<Imprint> imprintProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferencesCookieStore> sharedPreferencesCookieStoreProvider) {
    // Only captures the providers; no dependency is resolved before the first get().
    return new InteractorModule_GoogleSSOInteractorFactory(
        module,
        signInApiServiceProvider,
        imprintProvider,
        contextProvider,
        sharedPreferencesCookieStoreProvider);
  }

  public static GoogleSSOInteractor proxyGoogleSSOInteractor(
      InteractorModule instance,
      SignInApiService signInService,
      Imprint imprint,
      Context context,
      SharedPreferencesCookieStore cookieStore) {
    // Being static, the proxy can be called with dependencies that are already resolved; a null
    // from the module fails here with this message.
    return Preconditions.checkNotNull(
        instance.googleSSOInteractor(signInService, imprint, context, cookieStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PasswordResetInteractor by resolving a sign-in API service provider and a shared
 * preferences provider and passing both to InteractorModule.passwordResetInteractor. Each get()
 * resolves the two providers again, API service first, and calls the module method anew; a null
 * result is rejected.
 */
package com.dorlazo.mobile.data.modules;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.reset.email.PasswordResetInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_PasswordResetInteractorFactory implements Factory<PasswordResetInteractor> {
  private final InteractorModule module;

  private final Provider<SignInApiService> apiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InteractorModule_PasswordResetInteractorFactory(
      InteractorModule module,
      Provider<SignInApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public PasswordResetInteractor get() {
    // Java evaluates arguments left to right, so the API service provider is resolved before the
    // shared preferences provider.
    return proxyPasswordResetInteractor(
        module, apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static InteractorModule_PasswordResetInteractorFactory create(
      InteractorModule module,
      Provider<SignInApiService> apiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InteractorModule_PasswordResetInteractorFactory(
        module, apiServiceProvider, sharedPreferencesProvider);
  }

  public static PasswordResetInteractor proxyPasswordResetInteractor(
      InteractorModule instance,
      SignInApiService apiService,
      SharedPreferences sharedPreferences) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so injection sites never receive null from this path.
    return Preconditions.checkNotNull(
        instance.passwordResetInteractor(apiService, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

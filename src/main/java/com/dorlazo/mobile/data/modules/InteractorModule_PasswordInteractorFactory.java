/*
 * Supplies a NewPasswordInteractor by resolving four providers (sign-in API service, shared
 * preferences, Imprint and Gson) and passing their values to InteractorModule.passwordInteractor.
 * The factory holds only the module and the unresolved providers. Each get() resolves all four in
 * that order and calls the module method again, so this class reuses nothing between calls. create
 * is a static way to build the factory, and proxyPasswordInteractor lets a caller with
 * already-resolved values reach the same module method with the same null check.
 */
package com.dorlazo.mobile.data.modules;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.reset.password.NewPasswordInteractor;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_PasswordInteractorFactory implements Factory<NewPasswordInteractor> {
  private final InteractorModule module;

  private final Provider<SignInApiService> signInApiServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers without calling them, so constructing this factory does not create any
   * dependency.
   */
  public InteractorModule_PasswordInteractorFactory(
      InteractorModule module,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Imprint> imprintProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.signInApiServiceProvider = signInApiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.imprintProvider = imprintProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewPasswordInteractor get() {
    return proxyPasswordInteractor(
        module,
        signInApiServiceProvider.get(),
        sharedPreferencesProvider.get(),
        imprintProvider.get(),
        gsonProvider.get());
  }

  public static InteractorModule_PasswordInteractorFactory create(
      InteractorModule module,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Imprint> imprintProvider,
      Provider<Gson> gsonProvider) {
    return new InteractorModule_PasswordInteractorFactory(
        module,
        signInApiServiceProvider,
        sharedPreferencesProvider,
        imprintProvider,
        gsonProvider);
  }

  public static NewPasswordInteractor proxyPasswordInteractor(
      InteractorModule instance,
      SignInApiService signInApiService,
      SharedPreferences sharedPreferences,
      Imprint imprint,
      Gson gson) {
    // A null from the module method makes checkNotNull throw NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.passwordInteractor(signInApiService, sharedPreferences, imprint, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

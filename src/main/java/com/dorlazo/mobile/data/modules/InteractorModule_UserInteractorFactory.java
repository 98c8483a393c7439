/*
 * Supplies a UserInteractor built by InteractorModule.userInteractor from shared preferences taken
 * from a provider, rejecting a null result. Each get() resolves the provider and calls the module
 * method again.
 */
package com.dorlazo.mobile.data.modules;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.interactors.UserInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_UserInteractorFactory implements Factory<UserInteractor> {
  private final InteractorModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public InteractorModule_UserInteractorFactory(
      InteractorModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public UserInteractor get() {
    // The provider is resolved on each call rather than in the constructor, so constructing this
    // factory does no preferences lookup.
    return proxyUserInteractor(module, sharedPreferencesProvider.get());
  }

  public static InteractorModule_UserInteractorFactory create(
      InteractorModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new InteractorModule_UserInteractorFactory(module, sharedPreferencesProvider);
  }

  public static UserInteractor proxyUserInteractor(
      InteractorModule instance, SharedPreferences sharedPreferences) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.userInteractor(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

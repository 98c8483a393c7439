/*
 * Creates CommunityInteractor from two dependencies: get() reads SharedPreferences and Context
 * from their providers, in that order, and passes both to InteractorModule.communityInteractor via
 * proxyCommunityInteractor, which refuses a null result.
 */
package com.dorlazo.mobile.data.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_CommunityInteractorFactory
    implements Factory<CommunityInteractor> {
  private final InteractorModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public InteractorModule_CommunityInteractorFactory(
      InteractorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommunityInteractor get() {
    // Argument order mirrors the module method's parameters, preferences first and context second;
    // the two types differ, so a swap would fail to compile rather than misroute.
    return proxyCommunityInteractor(
        module, sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static InteractorModule_CommunityInteractorFactory create(
      InteractorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    // create only stores the module and providers; nothing is resolved until get().
    return new InteractorModule_CommunityInteractorFactory(
        module, sharedPreferencesProvider, contextProvider);
  }

  public static CommunityInteractor proxyCommunityInteractor(
      InteractorModule instance, SharedPreferences sharedPreferences, Context context) {
    // Fails with the message below on a null return.
    return Preconditions.checkNotNull(
        instance.communityInteractor(sharedPreferences, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

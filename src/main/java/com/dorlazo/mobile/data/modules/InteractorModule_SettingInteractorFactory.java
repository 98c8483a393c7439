/*
 * Supplies a SettingInteractor by resolving a content resolver, shared preferences and the home
 * API service, then passing them to InteractorModule.settingInteractor. The factory holds the
 * module and the three providers unresolved. Each get() resolves them in that order, calls the
 * module method once and null-checks what it returns. create builds the factory from providers,
 * while proxySettingInteractor reaches the module method directly with values the caller has
 * already resolved.
 */
package com.dorlazo.mobile.data.modules;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.home.HomeApiService;
import com.dorlazo.mobile.ui.setting.SettingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_SettingInteractorFactory implements Factory<SettingInteractor> {
  private final InteractorModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<HomeApiService> homeApiServiceProvider;

  public InteractorModule_SettingInteractorFactory(
      InteractorModule module,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeApiService> homeApiServiceProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.homeApiServiceProvider = homeApiServiceProvider;
  }

  @Override
  public SettingInteractor get() {
    // The module method is called again on every get(), so any sharing of SettingInteractor
    // instances has to come from outside this class.
    return proxySettingInteractor(
        module,
        contentResolverProvider.get(),
        sharedPreferencesProvider.get(),
        homeApiServiceProvider.get());
  }

  public static InteractorModule_SettingInteractorFactory create(
      InteractorModule module,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<HomeApiService> homeApiServiceProvider) {
    return new InteractorModule_SettingInteractorFactory(
        module, contentResolverProvider, sharedPreferencesProvider, homeApiServiceProvider);
  }

  public static SettingInteractor proxySettingInteractor(
      InteractorModule instance,
      ContentResolver contentResolver,
      SharedPreferences sharedPreferences,
      HomeApiService api) {
    // A null from the module method throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.settingInteractor(contentResolver, sharedPreferences, api), "Cannot return null from a non-@Nullable @Provides method");
  }
}

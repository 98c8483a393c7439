/*
 * Builds the SignInDelegate that SignInModule provides, using Dagger's Factory contract. It holds
 * the module and one Provider for each of the five arguments. Each get() pulls a fresh value from
 * every provider and passes them through proxyProvidesSignInDelegate, so nothing is cached here
 * and any reuse depends on what the providers return. The static proxy calls the module method
 * directly and passes its result through Preconditions.checkNotNull, which throws a
 * NullPointerException with the quoted message if the module returns null.
 */
package com.dorlazo.mobile.ui.signin;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.app.onboarding.SignInDelegate;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

public final class SignInModule_ProvidesSignInDelegateFactory
    implements Factory<SignInDelegate> {
  private final SignInModule module;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SignInApiService> signInApiServiceProvider;

  private final Provider<Timber.Tree> loggerProvider;

  private final Provider<Gson> gsonProvider;

  public SignInModule_ProvidesSignInDelegateFactory(
      SignInModule module,
      Provider<ContentResolver> contentResolverProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<Timber.Tree> loggerProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.contentResolverProvider = contentResolverProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.signInApiServiceProvider = signInApiServiceProvider;
    this.loggerProvider = loggerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SignInDelegate get() {
    // The argument order must match providesSignInDelegate's parameters: content resolver,
    // preferences, API service, logger, then Gson.
    return proxyProvidesSignInDelegate(module, contentResolverProvider.get(), sharedPreferencesProvider.get(), signInApiServiceProvider.get(), loggerProvider.get(), gsonProvider.get());
  }

  public static SignInModule_ProvidesSignInDelegateFactory create(SignInModule module,
                                                                 Provider<ContentResolver> contentResolverProvider,
                                                                 Provider<SharedPreferences> sharedPreferencesProvider,
                                                                 Provider<SignInApiService> signInApiServiceProvider,
                                                                 Provider<Timber.Tree> loggerProvider,
                                                                 Provider<Gson> gsonProvider) {
    // create only wraps the constructor. Neither checks the providers, so a null provider shows up
    // only at the first get().
    return new SignInModule_ProvidesSignInDelegateFactory(module, contentResolverProvider, sharedPreferencesProvider, signInApiServiceProvider, loggerProvider, gsonProvider);
  }

  public static SignInDelegate proxyProvidesSignInDelegate(SignInModule instance,
                                                           ContentResolver contentResolver,
                                                           SharedPreferences sharedPreferences,
                                                           SignInApiService signInApiService,
                                                           Timber.Tree logger,
                                                           Gson gson) {
    // Usable without any Provider when the arguments are already at hand, and it applies the same
    // null check as get().
    return Preconditions.checkNotNull(instance.providesSignInDelegate(contentResolver, sharedPreferences, signInApiService, logger, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a LinkInteractor by resolving five providers and passing their values to
 * InteractorModule.linkInteractor. The providers stay unresolved until get() is called. Each call
 * then resolves them again in parameter order, calls the module method again and null-checks the
 * result. The static create and proxyLinkInteractor methods offer the same path without going
 * through an instance: create wraps the providers, and proxyLinkInteractor takes values that are
 * already resolved.
 */
package com.dorlazo.mobile.data.modules;

import android.content.ContentResolver;
import android.content.SharedPreferences;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.imp.Router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_LinkInteractorFactory implements Factory<LinkInteractor> {
  /**
   * Module instance whose linkInteractor method builds the result; every get() call on this
   * factory uses this same instance.
   */
  private final InteractorModule module;

  /**
   * Each provider is stored as given and is only resolved inside get(), so building the factory
   * creates none of its dependencies.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<DeepLinkApi> deepLinkApiProvider;

  private final Provider<Router> routerProvider;

  private final Provider<SignInApiService> signInApiServiceProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  public InteractorModule_LinkInteractorFactory(
      InteractorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<Router> routerProvider,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<ContentResolver> contentResolverProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.deepLinkApiProvider = deepLinkApiProvider;
    this.routerProvider = routerProvider;
    this.signInApiServiceProvider = signInApiServiceProvider;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override
  public LinkInteractor get() {
    // Java evaluates arguments left to right, so the shared preferences provider is resolved first
    // and the content resolver provider last.
    return proxyLinkInteractor(
        module,
        sharedPreferencesProvider.get(),
        deepLinkApiProvider.get(),
        routerProvider.get(),
        signInApiServiceProvider.get(),
        contentResolverProvider.get());
  }

  public static InteractorModule_LinkInteractorFactory create(
      InteractorModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DeepLinkApi> deepLinkApiProvider,
      Provider<Router> routerProvider,
      Provider<SignInApiService> signInApiServiceProvider,
      Provider<ContentResolver> contentResolverProvider) {
    return new InteractorModule_LinkInteractorFactory(
        module,
        sharedPreferencesProvider,
        deepLinkApiProvider,
        routerProvider,
        signInApiServiceProvider,
        contentResolverProvider);
  }

  public static LinkInteractor proxyLinkInteractor(
      InteractorModule instance,
      SharedPreferences preferences,
      DeepLinkApi api,
      Router router,
      SignInApiService service,
      ContentResolver contentResolver) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to an injection site.
    return Preconditions.checkNotNull(
        instance.linkInteractor(preferences, api, router, service, contentResolver), "Cannot return null from a non-@Nullable @Provides method");
  }
}

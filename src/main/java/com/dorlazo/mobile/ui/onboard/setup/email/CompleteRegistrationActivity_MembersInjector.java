/*
 * Fills the three injectable fields of a CompleteRegistrationActivity (presenter, shared
 * preferences and unauthorized interceptor) from providers given at construction. injectMembers
 * pulls one value from each provider, always in that order, and hands each to a static setter. The
 * static setters can also be called on their own, without building an injector, which is how the
 * registration component assigns the fields.
 */
package com.dorlazo.mobile.ui.onboard.setup.email;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.common.UnauthorizedInterceptor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteRegistrationActivity_MembersInjector implements MembersInjector<CompleteRegistrationActivity> {
  private final Provider<CompleteRegistrationPresenterI> presenterProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider;

  public CompleteRegistrationActivity_MembersInjector(
      Provider<CompleteRegistrationPresenterI> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.unauthorizedInterceptorProvider = unauthorizedInterceptorProvider;
  }

  public static MembersInjector<CompleteRegistrationActivity> create(
      Provider<CompleteRegistrationPresenterI> presenterProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnauthorizedInterceptor> unauthorizedInterceptorProvider) {
    return new CompleteRegistrationActivity_MembersInjector(presenterProvider, sharedPreferencesProvider, unauthorizedInterceptorProvider);
  }

  /**
   * Each call asks every provider for a fresh value, and whether the same instance comes back is
   * up to the provider. Injecting the same activity twice can therefore replace its fields with
   * new objects.
   */
  @Override
  public void injectMembers(CompleteRegistrationActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectUnauthorizedInterceptor(instance, unauthorizedInterceptorProvider.get());
  }

  public static void injectPresenter(CompleteRegistrationActivity instance,
      CompleteRegistrationPresenterI presenter) {
    // Writes straight to the field, so the field must be visible from this package. A null
    // argument is stored as is, because no check is made here.
    instance.presenter = presenter;
  }

  public static void injectSharedPreferences(CompleteRegistrationActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectUnauthorizedInterceptor(CompleteRegistrationActivity instance,
      UnauthorizedInterceptor unauthorizedInterceptor) {
    instance.unauthorizedInterceptor = unauthorizedInterceptor;
  }
}

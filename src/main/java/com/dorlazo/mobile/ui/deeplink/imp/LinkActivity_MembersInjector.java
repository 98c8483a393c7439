/*
 * Sets LinkActivity's three injected fields: presenter, sign-in bus service and shared
 * preferences. injectMembers fills them from the stored providers, while the static setters, which
 * DaggerLinkComponent calls, take ready values. The setters write the activity's package-visible
 * fields directly, so this class must be in the activity's package.
 */
package com.dorlazo.mobile.ui.deeplink.imp;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.ui.deeplink.LinkPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LinkActivity_MembersInjector implements MembersInjector<LinkActivity> {
  private final Provider<LinkPresenter> presenterProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LinkActivity_MembersInjector(Provider<LinkPresenter> presenterProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.presenterProvider = presenterProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<LinkActivity> create(Provider<LinkPresenter> presenterProvider,
      Provider<SignInBusService> signInBusServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LinkActivity_MembersInjector(presenterProvider, signInBusServiceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(LinkActivity instance) {
    // Asks each provider once per call, in a fixed order: presenter, service, then preferences.
    injectPresenter(instance, presenterProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * A plain field write with no null check; DaggerLinkComponent checks its values before calling
   * these setters.
   */
  public static void injectPresenter(LinkActivity instance, LinkPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSignInBusService(LinkActivity instance,
      SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectSharedPreferences(LinkActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}

/*
 * Copies six dependencies into an AccountActivity's fields: shared preferences, imprint, sign-in
 * bus service, Picasso, the setting presenter and the dynamic endpoint. An instance made by create
 * keeps one Provider per dependency, and each injectMembers call asks every provider for a value
 * and hands it to the matching static setter. The static setters write the activity's fields
 * directly, so those fields must be visible from this package. DaggerSettingComponent calls the
 * setters itself and never builds an instance of this class.
 */
package com.dorlazo.mobile.ui.setting;

import android.content.SharedPreferences;

import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Imprint> imprintProvider;

  private final Provider<SignInBusService> signInBusServiceProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<SettingPresenter> presenterProvider;

  private final Provider<DynamicEndpoint> dynamicEndpointProvider;

  public AccountActivity_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Imprint> imprintProvider, Provider<SignInBusService> signInBusServiceProvider,
      Provider<Picasso> picassoProvider, Provider<SettingPresenter> presenterProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.imprintProvider = imprintProvider;
    this.signInBusServiceProvider = signInBusServiceProvider;
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
    this.dynamicEndpointProvider = dynamicEndpointProvider;
  }

  public static MembersInjector<AccountActivity> create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Imprint> imprintProvider,
      Provider<SignInBusService> signInBusServiceProvider, Provider<Picasso> picassoProvider,
      Provider<SettingPresenter> presenterProvider,
      Provider<DynamicEndpoint> dynamicEndpointProvider) {
    return new AccountActivity_MembersInjector(sharedPreferencesProvider, imprintProvider,
        signInBusServiceProvider, picassoProvider, presenterProvider, dynamicEndpointProvider);
  }

  /**
   * Every call asks each provider again, so whether the activity gets a new object or a shared one
   * depends on the provider; a DoubleCheck-wrapped provider returns its cached instance each time.
   */
  @Override
  public void injectMembers(AccountActivity instance) {
    // Fields are set in this fixed order, and nothing is rolled back, so if a later provider
    // throws, the fields before it are already set and the rest keep their old values.
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectImprint(instance, imprintProvider.get());
    injectSignInBusService(instance, signInBusServiceProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDynamicEndpoint(instance, dynamicEndpointProvider.get());
  }

  /**
   * Each setter is a bare field assignment with no null check; a null argument leaves the activity
   * field null.
   */
  public static void injectSharedPreferences(AccountActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  public static void injectImprint(AccountActivity instance, Imprint imprint) {
    instance.imprint = imprint;
  }

  public static void injectSignInBusService(AccountActivity instance,
      SignInBusService signInBusService) {
    instance.signInBusService = signInBusService;
  }

  public static void injectPicasso(AccountActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(AccountActivity instance, SettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDynamicEndpoint(AccountActivity instance,
      DynamicEndpoint dynamicEndpoint) {
    instance.dynamicEndpoint = dynamicEndpoint;
  }
}

/*
 * Sets the activity's two injected fields, presenter and picasso. It does this either from stored
 * providers through injectMembers, or directly through the static methods, which the component
 * calls with values it has already obtained. The fields are assigned as package-private fields, so
 * this class must stay in the activity's package.
 */
package com.dorlazo.mobile.ui.reset.password.imp;

import com.dorlazo.mobile.ui.reset.password.NewPasswordPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewPasswordActivity_MembersInjector implements MembersInjector<NewPasswordActivity> {
  private final Provider<NewPasswordPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public NewPasswordActivity_MembersInjector(Provider<NewPasswordPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<NewPasswordActivity> create(
      Provider<NewPasswordPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new NewPasswordActivity_MembersInjector(presenterProvider, picassoProvider);
  }

  /**
   * The presenter is set before Picasso, and each provider's get runs once per call.
   */
  @Override
  public void injectMembers(NewPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(NewPasswordActivity instance,
      NewPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(NewPasswordActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

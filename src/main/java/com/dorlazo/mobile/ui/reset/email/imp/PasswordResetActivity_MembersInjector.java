/*
 * Writes the presenter and Picasso into the activity's @Inject fields. injectMembers pulls one
 * value from each provider and assigns them in that order. The static injectPresenter and
 * injectPicasso let a caller supply values directly, as DaggerResetComponent does. Direct
 * assignment needs those fields to be non-private and in this package.
 */
package com.dorlazo.mobile.ui.reset.email.imp;

import com.dorlazo.mobile.ui.reset.email.PasswordResetPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetActivity_MembersInjector implements MembersInjector<PasswordResetActivity> {
  private final Provider<PasswordResetPresenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public PasswordResetActivity_MembersInjector(Provider<PasswordResetPresenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PasswordResetActivity> create(
      Provider<PasswordResetPresenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new PasswordResetActivity_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PasswordResetActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(PasswordResetActivity instance,
      PasswordResetPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(PasswordResetActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

/*
 * Fills MissionActivity's two injected fields from providers. injectMembers takes one value from
 * each provider per call and assigns it through the static helpers, which write the
 * package-visible fields directly, Picasso before the presenter. MissionActivity.doInjection
 * reaches this through its component's inject call.
 */
package com.dorlazo.mobile.ui.mission.imp;

import com.dorlazo.mobile.ui.mission.MissionPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissionActivity_MembersInjector implements MembersInjector<MissionActivity> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MissionPresenter> presenterProvider;

  public MissionActivity_MembersInjector(
      Provider<Picasso> picassoProvider, Provider<MissionPresenter> presenterProvider) {
    this.picassoProvider = picassoProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MissionActivity> create(
      Provider<Picasso> picassoProvider, Provider<MissionPresenter> presenterProvider) {
    return new MissionActivity_MembersInjector(picassoProvider, presenterProvider);
  }

  /**
   * The providers are asked again on every call, so whether instances are shared depends on how
   * those providers are scoped.
   */
  @Override
  public void injectMembers(MissionActivity instance) {
    injectPicasso(instance, picassoProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPicasso(MissionActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectPresenter(MissionActivity instance, MissionPresenter presenter) {
    instance.presenter = presenter;
  }
}

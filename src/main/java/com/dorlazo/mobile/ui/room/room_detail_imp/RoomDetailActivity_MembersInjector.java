/*
 * Sets RoomDetailActivity's presenter, pager adapter and Picasso from their providers; each static
 * inject method writes one package-visible field directly.
 */
package com.dorlazo.mobile.ui.room.room_detail_imp;

import com.dorlazo.mobile.ui.room.RoomDetailPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link RoomDetailActivity}.
 */
public final class RoomDetailActivity_MembersInjector implements MembersInjector<RoomDetailActivity> {
  private final Provider<RoomDetailPresenter> presenterProvider;

  private final Provider<RoomDetailPagerAdapter> pagerAdapterProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Keeps the three providers unresolved until injectMembers runs.
   */
  public RoomDetailActivity_MembersInjector(Provider<RoomDetailPresenter> presenterProvider,
      Provider<RoomDetailPagerAdapter> pagerAdapterProvider, Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RoomDetailActivity> create(
      Provider<RoomDetailPresenter> presenterProvider,
      Provider<RoomDetailPagerAdapter> pagerAdapterProvider, Provider<Picasso> picassoProvider) {
    return new RoomDetailActivity_MembersInjector(presenterProvider, pagerAdapterProvider,
        picassoProvider);
  }

  /**
   * Each call resolves each provider once, in field order; whether objects are new or shared
   * follows the providers' scopes, not this class.
   */
  @Override
  public void injectMembers(RoomDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(RoomDetailActivity instance, RoomDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPagerAdapter(RoomDetailActivity instance,
      RoomDetailPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  /**
   * Public static setters let a caller put a chosen instance into the field without any provider.
   */
  public static void injectPicasso(RoomDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

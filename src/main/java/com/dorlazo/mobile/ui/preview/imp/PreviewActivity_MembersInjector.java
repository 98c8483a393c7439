/*
 * Sets PreviewActivity's injected fields directly. injectMembers pulls one presenter and one
 * Picasso from its providers on each call. The static setters let a component pass values it
 * already holds, as DaggerPreviewComponent does. The fields must not be private, since these
 * setters assign them from the same package.
 */
package com.dorlazo.mobile.ui.preview.imp;

import com.dorlazo.mobile.ui.preview.PreviewPresenter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<PreviewPresenter> previewPresenterProvider;

  private final Provider<Picasso> picassoProvider;

  public PreviewActivity_MembersInjector(Provider<PreviewPresenter> previewPresenterProvider,
      Provider<Picasso> picassoProvider) {
    this.previewPresenterProvider = previewPresenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<PreviewPresenter> previewPresenterProvider, Provider<Picasso> picassoProvider) {
    return new PreviewActivity_MembersInjector(previewPresenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    // The presenter is set before Picasso, and neither value is checked for null here.
    injectPreviewPresenter(instance, previewPresenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPreviewPresenter(PreviewActivity instance,
      PreviewPresenter previewPresenter) {
    instance.previewPresenter = previewPresenter;
  }

  public static void injectPicasso(PreviewActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}

/*
 * Builds WallAdapter instances for dependency injection. get draws a Picasso and a click listener
 * from the two providers on every call, so each call yields a new adapter. newWallAdapter builds
 * one from values already at hand, and create only wraps the providers in a factory.
 */
package com.dorlazo.mobile.ui.wall;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WallAdapter_Factory implements Factory<WallAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<WallAdapter.OnWallItemClickListener> listenerProvider;

  public WallAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<WallAdapter.OnWallItemClickListener> listenerProvider) {
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public WallAdapter get() {
    return new WallAdapter(picassoProvider.get(), listenerProvider.get());
  }

  public static WallAdapter_Factory create(Provider<Picasso> picassoProvider,
      Provider<WallAdapter.OnWallItemClickListener> listenerProvider) {
    return new WallAdapter_Factory(picassoProvider, listenerProvider);
  }

  public static WallAdapter newWallAdapter(Picasso picasso,
      WallAdapter.OnWallItemClickListener listener) {
    return new WallAdapter(picasso, listener);
  }
}

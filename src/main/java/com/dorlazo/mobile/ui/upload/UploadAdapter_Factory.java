/*
 * Builds UploadAdapter instances for Dagger from three providers: Picasso, the click listener and
 * the Context. get asks each provider afresh on every call, create wraps the three providers, and
 * newUploadAdapter skips the providers and calls the package-private constructor directly.
 */
package com.dorlazo.mobile.ui.upload;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadAdapter_Factory implements Factory<UploadAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<UploadAdapter.OnUploadItemClickedListener> listenerProvider;

  private final Provider<Context> contextProvider;

  public UploadAdapter_Factory(
      Provider<Picasso> picassoProvider,
      Provider<UploadAdapter.OnUploadItemClickedListener> listenerProvider,
      Provider<Context> contextProvider) {
    this.picassoProvider = picassoProvider;
    this.listenerProvider = listenerProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * The providers are read in the constructor's parameter order: Picasso, listener, then Context.
   */
  @Override
  public UploadAdapter get() {
    return new UploadAdapter(picassoProvider.get(), listenerProvider.get(), contextProvider.get());
  }

  public static UploadAdapter_Factory create(
      Provider<Picasso> picassoProvider,
      Provider<UploadAdapter.OnUploadItemClickedListener> listenerProvider,
      Provider<Context> contextProvider) {
    return new UploadAdapter_Factory(picassoProvider, listenerProvider, contextProvider);
  }

  public static UploadAdapter newUploadAdapter(
      Picasso picasso, UploadAdapter.OnUploadItemClickedListener listener, Context context) {
    return new UploadAdapter(picasso, listener, context);
  }
}

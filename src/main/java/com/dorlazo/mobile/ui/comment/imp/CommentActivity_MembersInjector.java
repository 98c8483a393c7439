/*
 * Fills a CommentActivity's presenter and adapter fields from two providers. create or the
 * constructor stores the providers. injectMembers asks each provider for a value, presenter first,
 * and passes it to the matching static helper. That helper writes the field directly, so both
 * fields must stay visible to this package.
 */
package com.dorlazo.mobile.ui.comment.imp;

import com.dorlazo.mobile.ui.comment.CommentPresenter;
import com.dorlazo.mobile.ui.wall.CommentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public CommentActivity_MembersInjector(
      Provider<CommentPresenter> presenterProvider, Provider<CommentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentPresenter> presenterProvider, Provider<CommentAdapter> adapterProvider) {
    return new CommentActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    // Each call takes a new get() from both providers; whether that yields a shared or a fresh
    // object is up to the provider.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(
      CommentActivity instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(
      CommentActivity instance, CommentAdapter adapter) {
    instance.adapter = adapter;
  }
}

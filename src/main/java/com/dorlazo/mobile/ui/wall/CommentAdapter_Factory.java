/*
 * Creates CommentAdapter objects for Dagger by taking a CommentListener from the injected provider
 * each time get() runs; newCommentAdapter builds one directly from a listener already at hand.
 */
package com.dorlazo.mobile.ui.wall;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
  private final Provider<CommentAdapter.CommentListener> commentListenerProvider;

  public CommentAdapter_Factory(
      Provider<CommentAdapter.CommentListener> commentListenerProvider) {
    this.commentListenerProvider = commentListenerProvider;
  }

  @Override
  public CommentAdapter get() {
    // A new adapter is returned on every call; the factory keeps no instance of its own.
    return new CommentAdapter(commentListenerProvider.get());
  }

  public static CommentAdapter_Factory create(
      Provider<CommentAdapter.CommentListener> commentListenerProvider) {
    return new CommentAdapter_Factory(commentListenerProvider);
  }

  public static CommentAdapter newCommentAdapter(CommentAdapter.CommentListener commentListener) {
    return new CommentAdapter(commentListener);
  }
}

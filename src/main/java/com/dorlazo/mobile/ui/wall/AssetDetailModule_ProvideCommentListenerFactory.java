/*
 * Factory that returns the comment listener by asking an AssetDetailModule for it on each get(). A
 * null result is rejected with a NullPointerException that carries the message below.
 */
package com.dorlazo.mobile.ui.wall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AssetDetailModule_ProvideCommentListenerFactory implements Factory<CommentAdapter.CommentListener> {
  private final AssetDetailModule module;

  public AssetDetailModule_ProvideCommentListenerFactory(AssetDetailModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter.CommentListener get() {
    // Delegates to the static form so both paths share the same null check.
    return proxyProvideCommentListener(module);
  }

  public static AssetDetailModule_ProvideCommentListenerFactory create(AssetDetailModule module) {
    return new AssetDetailModule_ProvideCommentListenerFactory(module);
  }

  public static CommentAdapter.CommentListener proxyProvideCommentListener(AssetDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCommentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

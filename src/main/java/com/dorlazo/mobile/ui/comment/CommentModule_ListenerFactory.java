/*
 * Dagger factory for CommentAdapter.CommentListener. get() and the static proxyListener both call
 * CommentModule.listener() and throw NullPointerException with the given message if it returns
 * null. get() uses the module passed to create, while proxyListener takes a module on each call.
 */
package com.dorlazo.mobile.ui.comment;

import com.dorlazo.mobile.ui.wall.CommentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's activity as the comment listener on every get() without caching.
 */
public final class CommentModule_ListenerFactory implements Factory<CommentAdapter.CommentListener> {
  private final CommentModule module;

  public CommentModule_ListenerFactory(CommentModule module) {
    this.module = module;
  }

  @Override
  public CommentAdapter.CommentListener get() {
    // Nothing is cached, so the module is asked again on each get().
    return Preconditions.checkNotNull(module.listener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CommentModule_ListenerFactory create(CommentModule module) {
    return new CommentModule_ListenerFactory(module);
  }

  /**
   * Proxies {@link CommentModule#listener()}.
   */
  public static CommentAdapter.CommentListener proxyListener(CommentModule instance) {
    return Preconditions.checkNotNull(instance.listener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

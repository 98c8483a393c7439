/*
 * Timber tree that discards everything: isLoggable answers false and log does nothing.
 */
package com.dorlazo.mobile.app.modules;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import timber.log.Timber;

class HollowTree extends Timber.Tree {
  @Override
  protected boolean isLoggable(@Nullable String tag, int priority) {
    // Returning false makes Timber skip log for every tag and priority.
    return false;
  }

  @Override
  protected void log(int priority, @Nullable String tag, @NotNull String message,
      @Nullable Throwable t) {
  }
}

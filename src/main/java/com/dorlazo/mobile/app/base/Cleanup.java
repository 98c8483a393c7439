/*
 * A single-method contract for releasing whatever subscriptions the implementer holds.
 */
package com.dorlazo.mobile.app.base;

public interface Cleanup {
  void unsubscribe();
}

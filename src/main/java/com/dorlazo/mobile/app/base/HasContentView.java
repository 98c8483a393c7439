/*
 * Exposes one int value, contentView, for the implementer's content view.
 */
package com.dorlazo.mobile.app.base;

public interface HasContentView {
  int contentView();
}

package com.dorlazo.mobile.app.base.mvp;

/**
 * Meant to be extended by classes that present a view.
 */
public interface View {
  /**
   * Sets up the view before the presenter drives it.
   */
  void init();
}

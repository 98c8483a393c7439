package com.dorlazo.mobile.app.base.mvp;

/**
 * A pull to refresh view whose refresh state is configurable through this interface.
 */
public interface RefreshView extends View {
  /**
   * Called in pairs: showRefreshing at the start of a load, stopRefreshing when it ends.
   */
  void showRefreshing();
  void stopRefreshing();
}

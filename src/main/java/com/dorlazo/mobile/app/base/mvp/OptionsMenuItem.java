package com.dorlazo.mobile.app.base.mvp;

import android.view.MenuItem;

/**
 * Receives options menu item selections.
 */
public interface OptionsMenuItem {
  /**
   * Receives android.R.id.home once Elect has enabled home-as-up.
   */
  void onOptionsItemSelected(MenuItem item);
}

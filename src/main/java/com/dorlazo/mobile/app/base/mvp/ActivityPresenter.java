package com.dorlazo.mobile.app.base.mvp;

import android.content.Intent;
import android.os.Bundle;

/**
 * Each method should be called from the matching activity callback, starting with onCreate.
 */
public interface ActivityPresenter {
  /**
   * The presenter lifecycle gets tied to the activity lifecycle, allowing us to kick the presenter
   * off in the onCreate of the activity.
   */
  void onCreate(Bundle savedInstanceState, Intent intent);

  void onResume();

  void onSaveInstanceState(Bundle outState);

  void onPause();

  void onDestroy();
}

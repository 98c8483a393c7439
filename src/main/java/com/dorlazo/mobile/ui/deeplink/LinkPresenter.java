/*
 * Narrows ActivityPresenter to the lifecycle callbacks of the link screen; LinkActivity calls
 * onCreate with its saved state and launching intent.
 */
package com.dorlazo.mobile.ui.deeplink;

import android.content.Intent;
import android.os.Bundle;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface LinkPresenter extends ActivityPresenter {

  @Override
  void onCreate(final Bundle savedInstanceState, final Intent intent);

  @Override
  void onSaveInstanceState(final Bundle outState);

  @Override
  void onDestroy();

  @Override
  void onResume();
}

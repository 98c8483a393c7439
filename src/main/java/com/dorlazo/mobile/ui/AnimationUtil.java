package com.dorlazo.mobile.ui;

import android.app.Activity;

import com.dorlazo.mobile.R;

public final class AnimationUtil {

  private AnimationUtil() {
  }

  /**
   * The slide the app uses when it opens a screen; call right after startActivity.
   */
  public static void useDefaultEnterAnimation(Activity activity) {
    activity.overridePendingTransition(R.anim.open_slide_enter, R.anim.open_slide_exit);
  }
}

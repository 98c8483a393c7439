package com.dorlazo.mobile.util;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.customtabs.CustomTabsHelper;

public class CustomTabsUtil {

  public static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";
  public static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";
  public static final String EXTRA_CUSTOM_TABS_ENTER_ANIMATION_BUNDLE = "android.support.customtabs.extra.ENTER_ANIMATION_BUNDLE";
  public static final String EXTRA_CUSTOM_TABS_EXIT_ANIMATION_BUNDLE = "android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE";

  /**
   * @param context the context to use for resource resolving
   * @param url the url to visit
   * @return true if packageNameToUse was not null and startActivity was called.If false is
   * returned the caller should handle the fallback.
   */
  public static boolean startCustomTabWithUrl(Context context, String url) {
    // If no installed package can serve custom tabs, nothing is launched and the caller handles
    // the fallback.
    String packageNameToUse = CustomTabsHelper.getPackageNameToUse(context);
    if (packageNameToUse == null) {
      return false;
    }

    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    Bundle bundle = new Bundle();

    // The session extra marks the intent as a custom tab even when it holds a null binder.
    // putBinder exists only from API 18.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      bundle.putBinder(EXTRA_CUSTOM_TABS_SESSION, null);
    }

    // NEW_TASK lets this start from a non-Activity context.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    //Set Color
    bundle.putInt(EXTRA_CUSTOM_TABS_TOOLBAR_COLOR, ContextCompat.getColor(context, R.color.b4));

    //Set animation
    bundle.putBundle(EXTRA_CUSTOM_TABS_EXIT_ANIMATION_BUNDLE, ActivityOptions.makeCustomAnimation(context, R.anim.no_change, R.anim.slide_out).toBundle());
    // The enter animation goes to startActivity as options. The exit animation travels inside the
    // extras for the tab to play when it closes.
    Bundle optionsBundle = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in, R.anim.no_change).toBundle();


    // The extras are added after all the puts, so the intent carries the finished bundle.
    intent.putExtras(bundle);

    context.startActivity(intent, optionsBundle);
    return true;
  }
}

package com.dorlazo.mobile.app.customtabs;

import android.content.Context;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * Helper class for Custom Tabs.
 */
public class CustomTabsHelper {
  private static String sPackageNameToUse;

  private CustomTabsHelper() {}

  /**
   * Goes through the installed browsers that support Custom Tabs and picks one, preferring the
   * user's default browser. The choice is kept for later calls.
   *
   * @param context {@link Context} to use for accessing {@link android.content.pm.PackageManager}.
   * @return The package name recommended to use for connecting to custom tabs related components,
   * or null if none supports them.
   */
  public static String getPackageNameToUse(Context context) {
    if (sPackageNameToUse != null) {
      return sPackageNameToUse;
    }
    sPackageNameToUse = CustomTabsClient.getPackageName(context, null);
    return sPackageNameToUse;
  }
}

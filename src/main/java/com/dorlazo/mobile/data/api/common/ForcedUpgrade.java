/*
 * Holds the minimum app version the server requires, which Gson reads from "min_android_version".
 * versionCompare orders dotted version strings. showDialog shows a non-cancelable prompt that
 * opens the store page, and OnCheckForcedUpgradeListener receives the outcome of a version check.
 */
package com.dorlazo.mobile.data.api.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import com.dorlazo.mobile.R;
import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

/**
 * Represents a minimum Android version for use of application.
 * If the latest application level is below {@link #minAndroidVersion} then forced upgrade of client is required.
 */
public class ForcedUpgrade {

    @SerializedName("min_android_version")
    public final String minAndroidVersion;

    public static void showDialog(final Activity activity, Timber.Tree logger) {
        new AlertDialog.Builder(activity, R.style.AppTheme_AlertDialog)
                .setTitle(activity.getString(R.string.new_version_title))
                .setCancelable(false)
                .setMessage(activity.getString(R.string.upgrade_available))
                .setPositiveButton("Update", (dialog, which) -> {
                    // If no app can handle the store link, startActivity throws. The exception is
                    // caught and logged instead of crashing the activity.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(activity.getString(R.string.dorlazo_play_store_url))));
                    } catch (ActivityNotFoundException e) {
                        logger.d("No activity found for intent");
                    }
                })
                .show();
    }

    /**
     * Returns -1, 0 or 1. Equal leading parts are skipped, then the first differing parts are
     * compared as integers, so "1.2.10" vs "1.2.9" gives 1. If one string runs out first the
     * longer one wins, so "1.2" vs "1.2.0" gives -1. A non-numeric differing part throws
     * NumberFormatException.
     */
    public static int versionCompare(String str1, String str2) {
        String[] vals1 = str1.split("\\.");
        String[] vals2 = str2.split("\\.");
        int i = 0;
        while (i < vals1.length && i < vals2.length && vals1[i].equals(vals2[i])) {
            i++;
        }

        if (i < vals1.length && i < vals2.length)
            return Integer.signum(Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i])));
        else
            return Integer.signum(vals1.length - vals2.length);
    }

    public ForcedUpgrade(String minAndroidVersion) {
        this.minAndroidVersion = minAndroidVersion;
    }

    public interface OnCheckForcedUpgradeListener {

        void onLatestVersion();

        void onOutdatedVersion();

        void onFailure(Throwable t);

    }

}

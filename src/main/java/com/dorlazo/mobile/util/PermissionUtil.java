package com.dorlazo.mobile.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.ActivityCompat;

import com.dorlazo.mobile.R;
import com.google.android.material.snackbar.Snackbar;

public abstract class PermissionUtil {
	/**
	 * True only when every entry is PERMISSION_GRANTED. An empty array, as delivered for a
	 * cancelled request, gives false.
	 */
	public static boolean verifyPermissions(int[] grantResults) {
		// At least one result must be checked.
		if (grantResults.length < 1) {
			return false;
		}

		// Verify that each required permission has been granted, otherwise return false.
		for (int result : grantResults) {
			if(result != PackageManager.PERMISSION_GRANTED){
				return false;
			}
		}
		return true;
	}

	/**
	 * Reads the current grant state without prompting. Any result other than granted gives false.
	 */
	public static boolean isPermissionGranted(Context context,String permission){
		return ActivityCompat.checkSelfPermission(
				context, permission) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * Show a message to the user that a permission was denied. The message stays on the
	 * screen until it is dismissed.
	 *
	 * @param root            view to attach the snackbar to
	 * @param messageRes      String res id of the message to display
	 * @param clickListener   click listener to set for the "ok" button on the indefinite snackbar
	 */
	public static void notifyPermissionDenied(@NonNull View root, @StringRes int messageRes, @Nullable View.OnClickListener clickListener) {
		// LENGTH_INDEFINITE keeps the message up until it is dismissed. The action is labelled
		// from R.string.ok_label and runs clickListener.
		Snackbar.make(root, messageRes, Snackbar.LENGTH_INDEFINITE)
						.setAction(R.string.ok_label, clickListener)
						.show();
	}

}

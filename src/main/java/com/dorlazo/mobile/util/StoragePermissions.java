package com.dorlazo.mobile.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;

/**
 * Capture actions that need storage access. Each one starts its picker when storage may be
 * written, and otherwise asks for it with the action's request code, so the grant can resume it.
 * The request codes are the capture screen's (video 2, camera roll 3).
 */
public final class StoragePermissions {

    private static final int REQUEST_VIDEO_CAPTURE = 2;
    private static final int REQUEST_PHOTO_ROLL = 3;

    private StoragePermissions() {
    }

    public static void onVideoButtonClicked(Activity activity) {
        if (PermissionUtil.isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            // Nothing happens when no camera app can record video.
            if (videoIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(videoIntent, REQUEST_VIDEO_CAPTURE);
            }
        } else {
            requestStorage(activity, REQUEST_VIDEO_CAPTURE);
        }
    }

    /**
     * Photos and videos, several at once; a multiple pick comes back as ClipData.
     */
    public static void onCameraRollButtonClicked(Activity activity) {
        if (PermissionUtil.isPermissionGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
            pickIntent.setType("*/*");
            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, new String[] {"image/*", "video/*"});
            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(pickIntent, REQUEST_PHOTO_ROLL);
        } else {
            requestStorage(activity, REQUEST_PHOTO_ROLL);
        }
    }

    public static void requestStorage(Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity,
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                requestCode);
    }
}

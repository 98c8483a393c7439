package com.dorlazo.mobile.data.api.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import com.dorlazo.mobile.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Where captured and copied media is written, and the file path behind a picked media URI.
 */
public class ExternalContentUtil {

    /**
     * With "save to camera roll" on, media goes to the shared Pictures folder under the app's name,
     * where the gallery finds it; otherwise to the app's own external Pictures folder.
     */
    public static File getFilesDirectory(SharedPreferences sharedPreferences, Context context) {
        File directory;
        if (UserUtil.getSaveToCameraRoll(sharedPreferences)) {
            directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                    context.getString(R.string.app_name));
        } else {
            directory = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        }
        directory.mkdirs();
        return directory;
    }

    /**
     * A new, empty, uniquely named JPEG file in the files directory.
     */
    public static File createMediaFile(SharedPreferences sharedPreferences, Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        return File.createTempFile("IMG_" + timeStamp + "_", ".jpg", getFilesDirectory(sharedPreferences, context));
    }

    /**
     * The file path of a file URI, a media store URI or a media document; null when the provider
     * keeps no path for it.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Document ids read "<type>:<id>", e.g. "image:42".
            String[] split = DocumentsContract.getDocumentId(uri).split(":");
            Uri contentUri;
            if ("video".equals(split[0])) {
                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            } else {
                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            return getDataColumn(context, ContentUris.withAppendedId(contentUri, Long.parseLong(split[1])));
        }
        return getDataColumn(context, uri);
    }

    private static String getDataColumn(Context context, Uri uri) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            int column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (column >= 0 && cursor.moveToFirst()) {
                return cursor.getString(column);
            }
            return null;
        } finally {
            cursor.close();
        }
    }
}

/*
 * Copies the data behind a shared uri into an app-owned file off the main thread, then points the
 * matching upload row at that copy. The background step picks the output file: for content uris it
 * uses the provider's display name, for file uris the last path segment, and for any other scheme
 * a generated media file. It then streams the bytes across with Okio. The main-thread step
 * rebuilds the upload item with the new path, name and size, and updates its row through the
 * content resolver. The fileName field carries the chosen name from the first step to the second.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.OpenableColumns;

import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.ExternalContentUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Gets a file from a file or content uri.
 * Downloads the shared uri to a different location and updates the local DB with the new uri.
 */
public class GetSharedFileTask extends AsyncTask<Uri, Integer, File> {

    private final UploadItem uploadItem;
    private final WeakReference<Context> context;
    private final SharedPreferences sharedPreferences;
    @Nullable private Listener listener;
    /**
     * Written in doInBackground and read in onPostExecute; it stays null for schemes other than
     * content and file, so the updated row then gets a null name.
     */
    private String fileName;

    public GetSharedFileTask(WeakReference<Context> context, UploadItem uploadItem, SharedPreferences sharedPreferences,
                             @Nullable Listener listener) {
        this.context = context;
        this.uploadItem = uploadItem;
        this.sharedPreferences = sharedPreferences;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(Uri... uris) {
        // Only the first uri is copied; any others passed to execute are ignored.
        Uri uri = uris[0];

        try {
            // If the context has been collected, nothing is copied, null is returned and the
            // listener is never called.
            if (context.get() != null) {
                File outputFile;
                if ("content".equals(uri.getScheme())) {
                    Cursor cursor = context.get().getContentResolver().query(uri, null, null, null, null);
                    try {
                        // The display name is read from the first row of the query result.
                        cursor.moveToFirst();
                        // Keep only the last name segment so the copy stays inside the files directory
                        fileName = new File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).getName();
                    } finally {
                        // Closing in finally releases the cursor even when the column lookup
                        // throws.
                        cursor.close();
                    }

                    outputFile = new File(ExternalContentUtil.getFilesDirectory(sharedPreferences, context.get()), fileName);
                } else if ("file".equals(uri.getScheme())) {
                    // getName keeps only the final name, so a segment such as "x/photo.jpg" gives
                    // "photo.jpg" inside the files directory.
                    fileName = new File(uri.getLastPathSegment()).getName();
                    outputFile = new File(ExternalContentUtil.getFilesDirectory(sharedPreferences, context.get()), fileName);
                } else {
                    // Other schemes get a generated file, and fileName is left unset.
                    outputFile = ExternalContentUtil.createMediaFile(sharedPreferences, context.get());
                }

                // The resolver opens content and file uris alike, so one copy path serves all
                // three branches.
                InputStream in = context.get().getContentResolver().openInputStream(uri);

                Source source = Okio.source(in);
                try {
                    // The sink is closed before the source, and both are closed even if writeAll
                    // fails partway.
                    BufferedSink bufferedSink = Okio.buffer(Okio.sink(outputFile));
                    try {
                        bufferedSink.writeAll(source);
                    } finally {
                        bufferedSink.close();
                    }
                } finally {
                    source.close();
                }

                return outputFile;
            }
        } catch (IOException e) {
            // Returning null makes onPostExecute skip the row update; the false result is reported
            // here, on the background thread.
            e.printStackTrace();
            if (listener != null) {
                listener.onComplete(false);
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(File file) {
        // The row is updated only after a successful copy while the context is still alive.
        if (context.get() != null && file != null) {
            // The item id and most fields are kept. Account and community become the currently
            // active ones, progress resets to none, and the size is taken from the copied file's
            // length.
            UploadItem uploadItemUpdate =
                    new UploadItem(uploadItem.id,
                            Account.getActiveAccountId(sharedPreferences),
                            Community.getActiveCommunityId(sharedPreferences),
                            file.getAbsolutePath(),
                            fileName,
                            uploadItem.description,
                            uploadItem.getDestinationType(),
                            uploadItem.getDestinationItemId(),
                            uploadItem.getDestinationName(),
                            uploadItem.getDestinationAltName(),
                            uploadItem.captureDate,
                            uploadItem.contentType,
                            uploadItem.mimeType,
                            uploadItem.noteColor,
                            uploadItem.oembedData,
                            UploadItem.PROGRESS_NONE,
                            uploadItem.backgroundColor,
                            uploadItem.textColor,
                            uploadItem.textAttributes,
                            uploadItem.textSize,
                            uploadItem.completed,
                            uploadItem.entityKey,
                            uploadItem.uploadDate,
                            file.length(),
                            uploadItem.lastError);
            // The row is addressed by the item's id, and success is reported only after this
            // update has been issued.
            context.get().getContentResolver().update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItemUpdate.id),
                    uploadItemUpdate.getContentValues(),
                    null, null);
            if (listener != null) {
                listener.onComplete(true);
            }
        }
    }

    /**
     * onComplete(true) arrives on the main thread after the row update; onComplete(false) arrives
     * from the background thread when the copy throws IOException.
     */
    public interface Listener {
        void onComplete(boolean success);
    }
}

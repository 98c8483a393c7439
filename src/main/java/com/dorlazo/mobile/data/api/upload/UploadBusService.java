/*
 * Runs two upload-side tasks for queued UploadItem rows: it reads a shared file through
 * GetSharedFileTask, and it resolves a link into oembed data that is stored back on the item's
 * row. oembedLookup sends the item's description as the URL to look up and copies the first
 * result. It serializes that result with Gson and rewrites the row at the item's id URI through
 * the content resolver. On a lookup error it rewrites the row with only its progress reset. Both
 * paths build a complete new UploadItem from the old one rather than changing single fields.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.upload.model.Oembed;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;

import okhttp3.OkHttpClient;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class UploadBusService {
    private final UploadApiService api;
    private final Timber.Tree logger;
    private final Context context;
    private final SharedPreferences sharedPreferences;
    private final Gson gson;
    private boolean showNotification = false;
    private final OkHttpClient emptyClient;

    public UploadBusService(UploadApiService api,
                            Timber.Tree logger,
                            Context context,
                            SharedPreferences sharedPreferences,
                            Gson gson) {
        this.api = api;
        this.logger = logger;
        this.context = context;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        emptyClient = new OkHttpClient();
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void getSharedFile(UploadItem uploadItem, Uri uri, Context context) {
        logger.d("Getting a file with uri: %s", uri.toString());
        // Wraps the context held by this service in a WeakReference before handing it to
        // GetSharedFileTask, which is then started with the uri through execute.
        WeakReference<Context> weakContext = new WeakReference<>(this.context);
        new GetSharedFileTask(weakContext, uploadItem, sharedPreferences, null).execute(uri);
    }

    public void oembedLookup(OembedLookupRequest request) {
        // Keeps the item as it was before the lookup, since both callbacks build their rewrite
        // from it.
        final UploadItem originalItem = request.uploadItem;
        // The item's description is sent as the url query, so it must hold the link to resolve;
        // observeOn makes both callbacks run on the Android main thread, where the content
        // resolver update then happens.
        api.oembedLookup(originalItem.accountBckey, originalItem.description)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(res -> {
                    // A null, unsuccessful or empty response leaves the row untouched, with no
                    // rewrite and no progress reset; only the first result in the list is used.
                    if (res != null && res.isSuccessful() && res.data != null && res.data.size() > 0) {
                        final Oembed original = res.data.get(0);
                        // Copies every field of the first result in constructor order and passes
                        // the item's description as the last argument.
                        final Oembed edited = new Oembed(original.providerUrl, original.title, original.description,
                                original.url, original.thumbnailUrlString, original.thumbnailWidth, original.authorName,
                                original.version, original.providerName, original.type, original.thumbnailHeight,
                                original.authorUrl, originalItem.description);

                        // Any exception from serializing or from the provider update is printed
                        // and swallowed here, so it never reaches the error callback below.
                        try {
                            final String json = gson.toJson(edited);

                            // The item takes the thumbnail URL as its file and the oembed title
                            // and description, and stores the serialized oembed in oembedData. Its
                            // progress is PROGRESS_NONE, as setUploadItemProgressToNone writes.
                            final UploadItem updatedItem = new UploadItem(
                                    originalItem.id,
                                    originalItem.accountBckey,
                                    originalItem.communityBckey,
                                    edited.thumbnailUrlString,
                                    edited.title,
                                    edited.description,
                                    originalItem.getDestinationType(),
                                    originalItem.getDestinationItemId(),
                                    originalItem.getDestinationName(),
                                    originalItem.getDestinationAltName(),
                                    originalItem.captureDate,
                                    originalItem.contentType,
                                    originalItem.mimeType,
                                    originalItem.noteColor,
                                    json,
                                    UploadItem.PROGRESS_NONE,
                                    originalItem.backgroundColor,
                                    originalItem.textColor,
                                    originalItem.textAttributes,
                                    originalItem.textSize,
                                    originalItem.completed,
                                    originalItem.entityKey,
                                    originalItem.uploadDate,
                                    originalItem.fileSize,
                                    originalItem.lastError
                            );

                            // Updates the row addressed by the item's id URI, with no extra
                            // selection or selection arguments.
                            context.getContentResolver().update(DorlazoContract.UploadItemContract.buildUploadItemUri(updatedItem.id), updatedItem.getContentValues(), null, null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, error -> {
                    // On a lookup error the row is rewritten with PROGRESS_NONE, so the item does
                    // not stay in its in-progress state.
                    logger.d(error.toString());
                    setUploadItemProgressToNone(originalItem);
                    originalItem.buildResetUploadItem();
                });
    }

    /**
     * Rewrites the row with every field copied from oldItem except progress, which gets
     * PROGRESS_NONE.
     */
    private void setUploadItemProgressToNone(UploadItem oldItem) {
        // The constructor is positional and takes the same 25 arguments in the same order as in
        // oembedLookup, so a reordered argument would land in the wrong field.
        UploadItem uploadItem = new UploadItem(
                oldItem.id,
                oldItem.accountBckey,
                oldItem.communityBckey,
                oldItem.file,
                oldItem.title,
                oldItem.description,
                oldItem.getDestinationType(),
                oldItem.getDestinationItemId(),
                oldItem.getDestinationName(),
                oldItem.getDestinationAltName(),
                oldItem.captureDate,
                oldItem.contentType,
                oldItem.mimeType,
                oldItem.noteColor,
                oldItem.oembedData,
                UploadItem.PROGRESS_NONE,
                oldItem.backgroundColor,
                oldItem.textColor,
                oldItem.textAttributes,
                oldItem.textSize,
                oldItem.completed,
                oldItem.entityKey,
                oldItem.uploadDate,
                oldItem.fileSize,
                oldItem.lastError
        );
        context.getContentResolver().update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id), uploadItem.getContentValues(), null, null);
    }

    public static class OembedLookupRequest {

        /**
         * The item to look up; oembedLookup reads its accountBckey for the path and its
         * description as the URL.
         */
        public final UploadItem uploadItem;

        public OembedLookupRequest(UploadItem uploadItem) {
            this.uploadItem = uploadItem;
        }
    }

    public static class UploadFailedResponse {
        /**
         * Holds the failed item and its message as immutable fields.
         */
        public final UploadItem item;
        public final String message;

        public UploadFailedResponse(UploadItem item, String message) {
            this.item = item;
            this.message = message;
        }
    }
}

/*
 * Models one queued upload (a note, image, video, file or link) together with its target
 * destination, note styling and upload progress. Most fields are final, so a change of state such
 * as reset, queued, completed or a new entity key is made by copying through the 25-argument
 * constructor; a few fields such as completed, mimeType, contentType, text attributes and the
 * destination can be changed in place. Items are saved through a ContentResolver as ContentValues
 * and rebuilt from Cursor rows, so the column names in getContentValues and both fromCursor
 * methods must stay in step. The last chosen destination is kept in SharedPreferences under four
 * keys, and removeUploadItem clears the local file, the database row and the Realm tags whose
 * parent is this item's id.
 */
package com.dorlazo.mobile.data.api.upload.model;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.UploadData;
import com.dorlazo.mobile.data.api.util.Styleable;

import io.realm.Realm;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Parcel
public class UploadItem implements Styleable, Serializable {
    /**
     * SharedPreferences keys for the remembered destination; the store, set, clear and read
     * helpers below all use these four keys.
     */
    private static final String DESTINATION_TYPE = "DESTINATION_TYPE";
    private static final String DESTINATION_ITEM_ID = "DESTINATION_ITEM_ID";
    private static final String DESTINATION_NAME = "DESTINATION_NAME";
    private static final String DESTINATION_ALT_NAME = "DESTINATION_ALT_NAME";
    /**
     * Row id from the content provider; 0 marks an item that has not been inserted, and isSaved
     * checks for a value above 0.
     */
    public final int id;
    public final String accountBckey;
    public final String communityBckey;
    public final String file;
    public final String title;
    public final String description;
    public final Date captureDate;
    public final String noteColor;
    public final String oembedData;
    /**
     * Negative values are the sentinels declared at the end of the class (-3 pending, -2 none, -1
     * queued); any value of 0 or more counts as uploading, and buildCompleted sets 100.
     */
    public final long progress;
    public final String backgroundColor;
    /**
     * Stored in the "asset_link" column and filled in from the upload response by
     * buildWithEntityKey.
     */
    public final String entityKey;
    public final Date uploadDate;
    /**
     * -1 when built through the short constructor; readableFileSize prints "0" for any value at or
     * below 0.
     */
    public final long fileSize;
    public final String lastError;
    /**
     * Not final, and left out of equals and hashCode, so two items that differ only in this flag
     * compare equal.
     */
    public boolean completed;
    public String mimeType;
    public String textSize;
    public String textAttributes;
    public final String textColor;
    /**
     * These four destination fields are private, so the parcel wrapper reaches them by name
     * through reflection; renaming them breaks parceling.
     */
    private DestinationType destinationType;
    private String destinationItemId;
    public ContentType contentType;
    private String destinationName;
    private String destinationAltName;

    /**
     * The full constructor, used by parceling, cursor loading and every copy builder; its argument
     * order must match the read order in the parcel wrapper.
     */
    @ParcelConstructor
    public UploadItem(final int id, final String accountBckey, final String communityBckey, final String file, final String title, final String description, final DestinationType destinationType, final String destinationItemId, final String destinationName, final String destinationAltName, final Date captureDate, final ContentType contentType, final String mimeType, final String noteColor, final String oembedData, final long progress, final String backgroundColor, final String textColor, final String textAttributes, final String textSize, final boolean completed, final String entityKey, final Date uploadDate, final long fileSize, final String lastError) {
        this.id = id;
        this.accountBckey = accountBckey;
        this.communityBckey = communityBckey;
        this.destinationType = destinationType;
        this.contentType = contentType;
        this.file = file;
        this.title = title;
        this.description = description;
        this.destinationItemId = destinationItemId;
        this.destinationName = destinationName;
        this.destinationAltName = destinationAltName;
        this.captureDate = captureDate;
        this.mimeType = mimeType;
        this.noteColor = noteColor;
        this.oembedData = oembedData;
        this.progress = progress;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textAttributes = textAttributes;
        this.textSize = textSize;
        this.completed = completed;
        this.entityKey = entityKey;
        this.uploadDate = uploadDate;
        this.fileSize = fileSize;
        this.lastError = lastError;
    }

    /**
     * Short constructor for new notes: the destination is NONE, the type is NOTE, the file size is
     * -1 and the upload fields are null, while completed stays false and mimeType and the
     * destination strings stay null.
     */
    public UploadItem(final int id, final String accountBckey, final String communityBckey, final String file, final String title, final String description, final Date captureDate, final String noteColor, final String oembedData, final long progress, final String backgroundColor, final String textColor, final String textAttributes, final String textSize) {
        this.id = id;
        this.accountBckey = accountBckey;
        this.communityBckey = communityBckey;
        this.destinationType = DestinationType.NONE;
        this.contentType = ContentType.NOTE;
        this.file = file;
        this.title = title;
        this.description = description;
        this.captureDate = captureDate;
        this.noteColor = noteColor;
        this.oembedData = oembedData;
        this.progress = progress;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textAttributes = textAttributes;
        this.textSize = textSize;
        this.entityKey = null;
        this.uploadDate = null;
        this.fileSize = -1L;
        this.lastError = null;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public void setContentType(final ContentType contentType) {
        this.contentType = contentType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(final String mimeType) {
        this.mimeType = mimeType;
    }

    /**
     * Builds an unsaved note with id 0 and the current time as capture date, no progress, the
     * default colours and the "auto" font size; it has no file, so twoStageUploadRequired is false
     * for it.
     */
    public static UploadItem buildNoteUploadItem(final String accountBckey, final String communityBckey)  {
        return new UploadItem(
                0,
                accountBckey,
                communityBckey,
                null,
                null,
                null,
                new Date(),
                null,
                null,
                PROGRESS_NONE,
                DEFAULT_BACKGROUND_COLOR,
                DEFAULT_TEXT_COLOR,
                null,
                FONT_SIZE_AUTO
        );
    }

    public DestinationType getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(final DestinationType destinationType) {
        this.destinationType = destinationType;
    }

    public String getDestinationItemId() {
        return destinationItemId;
    }

    public void setDestinationItemId(final String destinationItemId) {
        this.destinationItemId = destinationItemId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(final String destinationName) {
        this.destinationName = destinationName;
    }

    public String getDestinationAltName() {
        return destinationAltName;
    }

    public void setDestinationAltName(final String destinationAltName) {
        this.destinationAltName = destinationAltName;
    }

    public String getTextAttributes() {
        return textAttributes;
    }

    public void setTextAttributes(final String textAttributes) {
        this.textAttributes = textAttributes;
    }

    /**
     * Maps every stored field to its provider column, apart from the id, which insert receives
     * back from the provider.
     */
    public ContentValues getContentValues() {
        final ContentValues contentValues = new ContentValues();
        contentValues.put("accountbckey", this.accountBckey);
        contentValues.put("communitybckey", this.communityBckey);
        contentValues.put("file", this.file);
        contentValues.put("title", this.title);
        contentValues.put("description", this.description);
        // Enums are stored by toString, and because neither enum overrides it that is the constant
        // name that fromCursor reads back with valueOf. destinationType, captureDate and
        // contentType are dereferenced here and must be non-null.
        contentValues.put("destinationid", this.destinationType.toString());
        contentValues.put("destinationitemid", this.destinationItemId);
        contentValues.put("destinationname", this.destinationName);
        contentValues.put("destinationaltname", this.destinationAltName);
        contentValues.put("captureDate", this.captureDate.getTime());
        contentValues.put("contenttype", this.contentType.toString());
        contentValues.put("mimetype", this.mimeType);
        contentValues.put("notecolor", this.noteColor);
        contentValues.put("oembedData", this.oembedData);
        contentValues.put("progress", this.progress);
        contentValues.put("bg_color", this.backgroundColor);
        contentValues.put("text_color", this.textColor);
        contentValues.put("text_attributes", this.textAttributes);
        contentValues.put("text_size", this.textSize);
        contentValues.put("completed", this.completed ? 1 : 0);
        contentValues.put("asset_link", this.entityKey);
        // A null upload date is stored as 0, and fromCursor turns it back into a Date at epoch 0
        // rather than null.
        contentValues.put("upload_date", this.uploadDate == null ? 0L : this.uploadDate.getTime());
        contentValues.put("file_size", this.fileSize);
        contentValues.put("upload_error", this.lastError);
        return contentValues;
    }

    /**
     * Reads the remaining rows of the cursor with moveToNext and leaves closing it to the caller.
     * It counts items that are not completed, and separately those that are not completed and have
     * a destination. For example, rows (completed, WALL), (incomplete, NONE) and (incomplete,
     * MISSION) give an incomplete count of 2 and a destination count of 1.
     */
    public static UploadData fromCursor(final Cursor cursor) {
        final List<UploadItem> uploadItems = new ArrayList<>();
        int incompleteItemCount = 0;
        int destinationItemCount = 0;
        while (cursor.moveToNext()) {
            final int id = cursor.getInt(cursor.getColumnIndex("_id"));
            final String accountBckey = cursor.getString(cursor.getColumnIndex("accountbckey"));
            final String communityBckey = cursor.getString(cursor.getColumnIndex("communitybckey"));
            final String file = cursor.getString(cursor.getColumnIndex("file"));
            final String title = cursor.getString(cursor.getColumnIndex("title"));
            final String description = cursor.getString(cursor.getColumnIndex("description"));
            // valueOf throws when the stored name is null or matches no constant, so every row
            // must hold a valid destination and content type name.
            final DestinationType destinationType = DestinationType.valueOf(cursor.getString(cursor.getColumnIndex("destinationid")));
            final String destinationItemId = cursor.getString(cursor.getColumnIndex("destinationitemid"));
            final String destinationName = cursor.getString(cursor.getColumnIndex("destinationname"));
            final String destinationAltName = cursor.getString(cursor.getColumnIndex("destinationaltname"));
            final Date captureDate = new Date(cursor.getLong(cursor.getColumnIndex("captureDate")));
            final ContentType contentType = ContentType.valueOf(cursor.getString(cursor.getColumnIndex("contenttype")));
            final String mimeType = cursor.getString(cursor.getColumnIndex("mimetype"));
            final String noteColor = cursor.getString(cursor.getColumnIndex("notecolor"));
            final String oembedData = cursor.getString(cursor.getColumnIndex("oembedData"));
            final long progress = cursor.getLong(cursor.getColumnIndex("progress"));
            final String backgroundColor = cursor.getString(cursor.getColumnIndex("bg_color"));
            final String textColor = cursor.getString(cursor.getColumnIndex("text_color"));
            final String textAttributes = cursor.getString(cursor.getColumnIndex("text_attributes"));
            final String textSize = cursor.getString(cursor.getColumnIndex("text_size"));
            final String entityKey = cursor.getString(cursor.getColumnIndex("asset_link"));
            final boolean completed = cursor.getInt(cursor.getColumnIndex("completed")) == 1;
            // Never null: a stored 0 becomes the epoch Date.
            final Date uploadDate = new Date(cursor.getLong(cursor.getColumnIndex("upload_date")));
            final String lastError = cursor.getString(cursor.getColumnIndex("upload_error"));
            final long fileSize = cursor.getLong(cursor.getColumnIndex("file_size"));

            if (!completed) {
                incompleteItemCount++;
            }

            final UploadItem uploadItem = new UploadItem(
                    id,
                    accountBckey,
                    communityBckey,
                    file,
                    title,
                    description,
                    destinationType,
                    destinationItemId,
                    destinationName,
                    destinationAltName,
                    captureDate,
                    contentType,
                    mimeType,
                    noteColor,
                    oembedData,
                    progress,
                    backgroundColor,
                    textColor,
                    textAttributes,
                    textSize,
                    completed,
                    entityKey,
                    uploadDate,
                    fileSize,
                    lastError
            );


            // Counts only pending work that has a destination; completed items with a destination
            // are not counted.
            if (uploadItem.hasDestination() && !uploadItem.completed) {
                destinationItemCount++;
            }

            uploadItems.add(uploadItem);
        }

        return new UploadData(uploadItems, incompleteItemCount, destinationItemCount);
    }

    /**
     * Loads the queue rows for one account and community on the io scheduler and reports the whole
     * list and its incomplete count to the listener on the Android main thread once the query
     * finishes. Each item is also emitted through onNext, but those emissions are ignored. The
     * error handler does nothing, so a failure never reaches the listener.
     */
    public static void fromCursor(final ContentResolver contentResolver, final Community community, final OnUploadItemsLoadedListener listener) {
        final List<UploadItem> uploadItems = new ArrayList<>();
        // A one-element array, because the lambda can only capture effectively final variables; it
        // is written on the io thread and read in the completion callback.
        final Integer[] totalIncompleteItems = { 0 };

        Observable.create((Subscriber<? super UploadItem> subscriber) -> {
            // The URI picks the rows for this community's accountBckey and bckey.
            final Uri uploadQueueUri = DorlazoContract.UploadItemContract.buildUploadItemsByAccountAndCommunityUri(
                    community.accountBckey,
                    community.bckey
            );
            final Cursor cursor = contentResolver.query(uploadQueueUri, null, null, null, null);
            while (cursor.moveToNext()) {
                final int id = cursor.getInt(cursor.getColumnIndex("_id"));
                final String accountBckey = cursor.getString(cursor.getColumnIndex("accountbckey"));
                final String communityBckey = cursor.getString(cursor.getColumnIndex("communitybckey"));
                final String file = cursor.getString(cursor.getColumnIndex("file"));
                final String title = cursor.getString(cursor.getColumnIndex("title"));
                final String description = cursor.getString(cursor.getColumnIndex("description"));
                final DestinationType destinationType = DestinationType.valueOf(cursor.getString(cursor.getColumnIndex("destinationid")));
                final String destinationItemId = cursor.getString(cursor.getColumnIndex("destinationitemid"));
                final String destinationName = cursor.getString(cursor.getColumnIndex("destinationname"));
                final String destinationAltName = cursor.getString(cursor.getColumnIndex("destinationaltname"));
                final Date captureDate = new Date(cursor.getLong(cursor.getColumnIndex("captureDate")));
                final ContentType contentType = ContentType.valueOf(cursor.getString(cursor.getColumnIndex("contenttype")));
                final String mimeType = cursor.getString(cursor.getColumnIndex("mimetype"));
                final String noteColor = cursor.getString(cursor.getColumnIndex("notecolor"));
                final String oembedData = cursor.getString(cursor.getColumnIndex("oembedData"));
                final long progress = cursor.getLong(cursor.getColumnIndex("progress"));
                final String lastError = cursor.getString(cursor.getColumnIndex("upload_error"));
                final long fileSize = cursor.getLong(cursor.getColumnIndex("file_size"));
                final String backgroundColor = cursor.getString(cursor.getColumnIndex("bg_color"));
                final String textColor = cursor.getString(cursor.getColumnIndex("text_color"));
                final String textAttributes = cursor.getString(cursor.getColumnIndex("text_attributes"));
                final String textSize = cursor.getString(cursor.getColumnIndex("text_size"));
                final String entityKey = cursor.getString(cursor.getColumnIndex("asset_link"));
                final boolean completed = cursor.getInt(cursor.getColumnIndex("completed")) == 1;
                final Date uploadDate = new Date(cursor.getLong(cursor.getColumnIndex("upload_date")));

                final UploadItem uploadItem = new UploadItem(
                        id,
                        accountBckey,
                        communityBckey,
                        file,
                        title,
                        description,
                        destinationType,
                        destinationItemId,
                        destinationName,
                        destinationAltName,
                        captureDate,
                        contentType,
                        mimeType,
                        noteColor,
                        oembedData,
                        progress,
                        backgroundColor,
                        textColor,
                        textAttributes,
                        textSize,
                        completed,
                        entityKey,
                        uploadDate,
                        fileSize,
                        lastError
                );

                if (!completed) {
                    totalIncompleteItems[0] += 1;
                }

                subscriber.onNext(uploadItem);
                // The list is filled on the io thread, and observeOn means the listener reads it
                // only after onCompleted is delivered to the main thread.
                uploadItems.add(uploadItem);
            }
            // The cursor is closed before completion is signalled, so the listener runs after the
            // query resources are released.
            cursor.close();
            subscriber.onCompleted();
        })
                .onBackpressureDrop()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                        (UploadItem data) -> {},
                        (Throwable e) -> {},
                        () -> listener.onUploadItemsLoaded(uploadItems, totalIncompleteItems[0])
                );

    }

    /**
     * Copy for a retry: progress goes back to none and completed to false, while the upload date,
     * entity key and last error are kept.
     */
    @NonNull
    public UploadItem buildResetUploadItem() {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                PROGRESS_NONE,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                false,
                this.entityKey,
                this.uploadDate,
                this.fileSize,
                this.lastError
        );
    }

    /**
     * Same reset as above, but the given error replaces lastError.
     */
    @NonNull
    public UploadItem buildResetUploadItem(@NonNull String error) {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                PROGRESS_NONE,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                false,
                this.entityKey,
                this.uploadDate,
                this.fileSize,
                error
        );
    }

    /**
     * Copy marked as finished: progress 100, completed true and the upload date set to the current
     * time. Because progress is 100, isUploading and isInProgress still return true for it.
     */
    public UploadItem buildCompleted() {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                100,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                true,
                this.entityKey,
                new Date(),
                this.fileSize,
                this.lastError
        );
    }

    /**
     * Returns null, not a copy, when the envelope has no asset bckey, so callers must check for
     * null; otherwise only the entity key changes.
     */
    public UploadItem buildWithEntityKey(final UploadFileEnvelope uploadFileEnvelope) {
        final String entityKey = uploadFileEnvelope.getAssetBckey();
        return entityKey != null ? new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                this.progress,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                this.completed,
                entityKey,
                this.uploadDate,
                this.fileSize,
                this.lastError
        ) : null;
    }

    /**
     * Copies with the given entity key, and a null argument clears it.
     */
    public UploadItem buildWithEntityKey(@Nullable final String entityKey) {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                this.progress,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                this.completed,
                entityKey,
                this.uploadDate,
                this.fileSize,
                this.lastError
        );
    }

    /**
     * Copy with progress set to queued (-1), which makes isQueued and isInProgress true; the
     * getters return the same private destination fields the other builders read directly.
     */
    public UploadItem buildQueuedItem() {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.getDestinationType(),
                this.getDestinationItemId(),
                this.getDestinationName(),
                this.getDestinationAltName(),
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                PROGRESS_QUEUED,
                this.backgroundColor,
                this.textColor,
                this.textAttributes,
                this.textSize,
                this.completed,
                this.entityKey,
                this.uploadDate,
                this.fileSize,
                this.lastError
        );
    }

    /**
     * The local file goes first, then the provider row, then the Realm tags; the result of the
     * file delete is ignored, so the row and tags are removed even if the file stays.
     */
    public void removeUploadItem(final Context context) {
        removeUploadItemFromFileSystem(context);
        removeUploadItemFromDB(context);
        removeUploadItemTagsFromRealm(this.id);
    }

    /**
     * Tags point at their item through a string parent, so id 42 matches parent "42"; the Realm
     * instance is closed in finally even if the transaction throws.
     */
    private void removeUploadItemTagsFromRealm(int id) {
        final Realm instance = Realm.getDefaultInstance();
        try {
            instance.executeTransaction((Realm realm) -> {
                realm.where(Tag.class)
                        .equalTo("parent", Integer.toString(id))
                        .findAll()
                        .deleteAllFromRealm();
            });
        } finally {
            instance.close();
        }
    }

    /**
     * Deletes by the single-item URI built from id, so an unsaved item with id 0 targets the URI
     * for 0.
     */
    private void removeUploadItemFromDB(final Context context) {
        context.getContentResolver().delete(
                DorlazoContract.UploadItemContract.buildUploadItemUri(id),
                null,
                null
        );
    }

    /**
     * Deletes the copy in the app's external Pictures directory that has the same last path
     * segment as the file URI; for example, a file URI ending in photo.jpg maps to the Pictures
     * directory plus /photo.jpg. Returns true when there is no directory, no file value or no such
     * file, and otherwise the result of delete.
     */
    private boolean removeUploadItemFromFileSystem(final Context context) {
        final File localDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (localDir != null && this.file != null) {
            final Uri sourceUri = Uri.parse(this.file);
            final String pathSegment = sourceUri.getLastPathSegment();
            final String fullPath = String.format(
                    "%s/%s",
                    localDir.getAbsolutePath(),
                    pathSegment
            );
            final File localFile = new File(fullPath);
            if (localFile.exists()) {
                return localFile.delete();
            }
        }

        return true;
    }

    public boolean isComplete() {
        return completed;
    }

    /**
     * True for the queued sentinel (-1) or any progress of 0 or more, which includes completed
     * items at 100.
     */
    public boolean isInProgress() { return isQueued() || isUploading(); }

    public boolean isImage() {
        return ContentType.IMAGE.equals(this.contentType);
    }

    public boolean isVideo() {
        return ContentType.VIDEO.equals(this.contentType);
    }

    /**
     * Static form of isVideo; the item must be non-null.
     */
    public static boolean isVideo(final UploadItem uploadItem) {
        return ContentType.VIDEO.equals(uploadItem.contentType);
    }

    public boolean isNote() {
        return ContentType.NOTE.equals(this.contentType);
    }

    public boolean isLink() {
        return ContentType.LINK.equals(this.contentType);
    }

    public boolean isFile() {
        return ContentType.FILE.equals(this.contentType);
    }

    /**
     * Only items with a non-empty file and an image, video, file or link type need the two-stage
     * upload; notes never do.
     */
    public boolean twoStageUploadRequired() {
        return !TextUtils.isEmpty(file) && (isImage() || isVideo() || isFile() || isLink());
    }

    /**
     * True for MISSION and WALL, and also when destinationType is null, because NONE.equals(null)
     * is false.
     */
    public boolean hasDestination() {
        return !DestinationType.NONE.equals(destinationType);
    }

    public boolean isSaved() {
        return this.id > 0;
    }

    public boolean isPending() { return progress == PROGRESS_PENDING; }

    public boolean isQueued() { return progress == PROGRESS_QUEUED; }

    /**
     * Any value of 0 or more, including 100; the three negative sentinels give false.
     */
    public boolean isUploading() { return progress >= 0; }

    /**
     * digitGroups is the whole part of log base 1024 of the size and picks the unit: 1536 bytes
     * gives log10(1536)/log10(1024) ≈ 1.06, so group 1, and 1536/1024 = 1.5 prints as "1.5 kB",
     * while 500 stays in group 0 as "500 B". The pattern keeps at most one decimal and groups
     * thousands.
     */
    public String readableFileSize() {
        if(this.fileSize <= 0) {
            return "0";
        }

        final String[] units = {"B", "kB", "MB", "GB", "TB"};
        final int digitGroups = (int) (Math.log10(this.fileSize) / Math.log10(1024));

        return new DecimalFormat("#,##0.#")
                .format(this.fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Same formatting as above, applied to the given size instead of this item's fileSize.
     */
    public String readableFileSize(final long fileSize) {
        if(fileSize <= 0) {
            return "0";
        }

        final String[] units = {"B", "kB", "MB", "GB", "TB"};
        final int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024));

        return new DecimalFormat("#,##0.#")
                .format(fileSize / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
    }

    /**
     * Inserts the item's content values and parses the id from the last path segment of the
     * returned URI, which must be numeric. It returns a copy carrying that id with progress reset
     * to none, and the argument itself keeps its old id.
     */
    public static UploadItem insert(ContentResolver contentResolver, final UploadItem uploadItem) {
        final int id = Integer.parseInt(contentResolver.insert(
                DorlazoContract.UploadItemContract.buildUploadItemsUri(),
                uploadItem.getContentValues()
        ).getLastPathSegment());

        return new UploadItem(
                id,
                uploadItem.accountBckey,
                uploadItem.communityBckey,
                uploadItem.file,
                uploadItem.title,
                uploadItem.description,
                uploadItem.destinationType,
                uploadItem.destinationItemId,
                uploadItem.destinationName,
                uploadItem.destinationAltName,
                uploadItem.captureDate,
                uploadItem.contentType,
                uploadItem.mimeType,
                uploadItem.noteColor,
                uploadItem.oembedData,
                PROGRESS_NONE,
                uploadItem.backgroundColor,
                uploadItem.textColor,
                uploadItem.textAttributes,
                uploadItem.textSize,
                uploadItem.completed,
                uploadItem.entityKey,
                uploadItem.uploadDate,
                uploadItem.fileSize,
                uploadItem.lastError
        );
    }

    /**
     * Removes all four destination keys in one edit; apply writes to disk in the background.
     */
    public static void clearStoredDestination(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().remove(DESTINATION_TYPE)
                .remove(DESTINATION_ITEM_ID)
                .remove(DESTINATION_NAME)
                .remove(DESTINATION_ALT_NAME)
                .apply();
    }

    /**
     * Cleared only when all four keys are absent; the read helpers below return NONE or "" for a
     * missing key, so this check is the one that tells unset apart from empty.
     */
    public static boolean isDestinationCleared(final SharedPreferences sharedPreferences) {
        return    sharedPreferences.getString(DESTINATION_TYPE,     null) == null
                && sharedPreferences.getString(DESTINATION_ITEM_ID, null) == null
                && sharedPreferences.getString(DESTINATION_NAME,    null) == null
                && sharedPreferences.getString(DESTINATION_ALT_NAME, null) == null;
    }

    /**
     * Each key is saved in its own edit and apply; destinationType must be non-null because
     * toString is called on it.
     */
    public void storeDestinationUserPreference(final SharedPreferences sharedPreferences) {
        sharedPreferences.edit().putString(DESTINATION_TYPE, this.destinationType.toString()).apply();
        sharedPreferences.edit().putString(DESTINATION_ITEM_ID, this.destinationItemId).apply();
        sharedPreferences.edit().putString(DESTINATION_NAME, this.destinationName).apply();
        sharedPreferences.edit().putString(DESTINATION_ALT_NAME, this.destinationAltName).apply();
    }

    /**
     * Stored by name, matching the valueOf in getDestinationUserPreference.
     */
    public static void setDestination(final SharedPreferences sharedPreferences, final DestinationType destinationType) {
        sharedPreferences.edit().putString(DESTINATION_TYPE, destinationType.name()).apply();
    }

    public static void setDestinationItemId(final SharedPreferences sharedPreferences, final String destinationItemId) {
        sharedPreferences.edit().putString(DESTINATION_ITEM_ID, destinationItemId).apply();
    }

    public static void setDestinationAltName(final SharedPreferences sharedPreferences, final String destinationAltName) {
        sharedPreferences.edit().putString(DESTINATION_ALT_NAME, destinationAltName).apply();
    }

    public static void setDestinationName(final SharedPreferences sharedPreferences, final String destinationName) {
        sharedPreferences.edit().putString(DESTINATION_NAME, destinationName).apply();
    }

    /**
     * Falls back to NONE when nothing is stored; a stored name that matches no constant makes
     * valueOf throw.
     */
    public static DestinationType getDestinationUserPreference(final SharedPreferences sharedPreferences) {
        return DestinationType.valueOf(sharedPreferences.getString(DESTINATION_TYPE, DestinationType.NONE.name()));
    }

    /**
     * Returns "" rather than null when unset, and so do the name getters below.
     */
    public static String getDestinationItemIdUserPreference(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(DESTINATION_ITEM_ID, "");
    }

    public static String getDestinationName(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(DESTINATION_NAME, "");
    }

    public static String getDestinationAltName(final SharedPreferences sharedPreferences) {
        return sharedPreferences.getString(DESTINATION_ALT_NAME, "");
    }

    /**
     * Compares id, progress, the text fields, the four destination fields, captureDate,
     * contentType, mimeType, noteColor and oembedData. Colours, text style, completed, entityKey,
     * uploadDate, fileSize and lastError are ignored, so a reset copy that differs only in its
     * error is equal to the original.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final UploadItem that = (UploadItem) o;

        if (id != that.id) return false;
        if (progress != that.progress) return false;
        if (accountBckey != null ? !accountBckey.equals(that.accountBckey) : that.accountBckey != null)
            return false;
        if (communityBckey != null ? !communityBckey.equals(that.communityBckey) : that.communityBckey != null)
            return false;
        if (file != null ? !file.equals(that.file) : that.file != null) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (description != null ? !description.equals(that.description) : that.description != null)
            return false;
        if (destinationType != that.destinationType) return false;
        if (destinationItemId != null ? !destinationItemId.equals(that.destinationItemId) : that.destinationItemId != null)
            return false;
        if (destinationName != null ? !destinationName.equals(that.destinationName) : that.destinationName != null)
            return false;
        if (destinationAltName != null ? !destinationAltName.equals(that.destinationAltName) : that.destinationAltName != null)
            return false;
        if (captureDate != null ? !captureDate.equals(that.captureDate) : that.captureDate != null)
            return false;
        if (contentType != that.contentType) return false;
        if (mimeType != null ? !mimeType.equals(that.mimeType) : that.mimeType != null)
            return false;
        if (noteColor != null ? !noteColor.equals(that.noteColor) : that.noteColor != null)
            return false;
        return oembedData != null ? oembedData.equals(that.oembedData) : that.oembedData == null;

    }

    /**
     * Uses the same fields as equals, so equal items always hash alike; progress is folded from 64
     * bits to 32 by XOR of its two halves.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (accountBckey != null ? accountBckey.hashCode() : 0);
        result = 31 * result + (communityBckey != null ? communityBckey.hashCode() : 0);
        result = 31 * result + (file != null ? file.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (destinationType != null ? destinationType.hashCode() : 0);
        result = 31 * result + (destinationItemId != null ? destinationItemId.hashCode() : 0);
        result = 31 * result + (destinationName != null ? destinationName.hashCode() : 0);
        result = 31 * result + (destinationAltName != null ? destinationAltName.hashCode() : 0);
        result = 31 * result + (captureDate != null ? captureDate.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
        result = 31 * result + (noteColor != null ? noteColor.hashCode() : 0);
        result = 31 * result + (oembedData != null ? oembedData.hashCode() : 0);
        result = 31 * result + (int) (progress ^ (progress >>> 32));
        return result;
    }

    /**
     * Copy that differs only in text colour; unlike the attribute setters it leaves this item
     * unchanged.
     */
    public UploadItem buildWithTextColor(@NonNull final String textColor) {
        return new UploadItem(
                this.id,
                this.accountBckey,
                this.communityBckey,
                this.file,
                this.title,
                this.description,
                this.destinationType,
                this.destinationItemId,
                this.destinationName,
                this.destinationAltName,
                this.captureDate,
                this.contentType,
                this.mimeType,
                this.noteColor,
                this.oembedData,
                this.progress,
                this.backgroundColor,
                textColor,
                this.textAttributes,
                this.textSize,
                this.completed,
                this.entityKey,
                this.uploadDate,
                this.fileSize,
                this.lastError
        );
    }

    /**
     * Each style setter toggles its word in textAttributes, changing this item in place.
     */
    public void setBoldText() {
        setAttribute("bold");
    }

    public void setItallics() {
        setAttribute("italic");
    }

    public void setStrikethrough() {
        setAttribute("strikethrough");
    }

    public void setUnderline() {
        setAttribute("underline");
    }

    // Toggles the attribute in the comma-separated attribute list
    private void setAttribute(@NonNull final String attribute) {
        // To remove a word, the list is split on commas, empty pieces are skipped, and pieces
        // equal to the word, ignoring case, are dropped. For example, toggling bold on
        // "bold,italic" leaves "italic", and removing the last word leaves "" rather than null.
        if (this.textAttributes != null) {
            if (hasAttribute(attribute)) {
                String[] attributes = this.textAttributes.split(",");
                String newAttributes = "";
                for (String attr : attributes) {
                    if (!attr.isEmpty()) {
                        if (!attr.equalsIgnoreCase(attribute)) {
                            newAttributes += attr + ",";
                        }
                    }
                }
                // Drops the comma that the loop adds after every kept piece.
                if (newAttributes.endsWith(",")) {
                    newAttributes = newAttributes.substring(0, newAttributes.length() - 1);
                }
                setTextAttributes(newAttributes);
            } else {
                addTextAttribute(attribute);
            }
        } else {
            addTextAttribute(attribute);
        }
    }

    /**
     * Appends with a comma separator: null becomes "bold", and "bold" becomes "bold,italic".
     */
    private void addTextAttribute(@NonNull final String attribute) {
        if (this.textAttributes != null) {
            setTextAttributes(this.textAttributes + "," + attribute);
        } else {
            setTextAttributes(attribute);
        }
    }

    @Override
    public boolean hasAttribute(@NonNull final String attribute) {
        // Tests for the word anywhere in the raw comma-separated string; null or empty gives
        // false.
        return this.textAttributes != null && !this.textAttributes.isEmpty() && this.textAttributes.contains(attribute);
    }

    @Override
    public boolean isBold() {
        return hasAttribute("bold");
    }

    @Override
    public boolean isItallics() {
        return hasAttribute("italic");
    }

    @Override
    public boolean hasStrikethrough() {
        return hasAttribute("strikethrough");
    }

    @Override
    public boolean isUnderline() {
        return hasAttribute("underline");
    }

    /**
     * Null when no attributes are set; the list from Arrays.asList is fixed-size, so adding or
     * removing throws.
     */
    public List<String> buildTextAttributesAsList() {
        return this.textAttributes != null ? Arrays.asList(this.textAttributes.split(",")) : null;
    }

    /**
     * backgroundColor must be non-null, since getValidColor calls startsWith on it.
     */
    public String getValidBackgroundColor() {
        return getValidColor(this.backgroundColor);
    }

    public String getValidTextColor() {
        // A null text colour falls back to the default colour.
        return this.textColor != null ? getValidColor(this.textColor) : getValidColor(DEFAULT_TEXT_COLOR);
    }

    // Drops the leading '#' and appends full alpha
    private String getValidColor(@NonNull final String color) {
        // For example, "#fff899" becomes "fff899ff", and a colour without '#' just gets "ff"
        // added.
        final boolean strip = color.startsWith("#");
        return (strip ?  color.substring(1, color.length()) : color) + "ff";
    }

    /**
     * MISSION gives "Missions: " plus the name, WALL gives the alt name, " : " and the name, and
     * NONE or null gives an empty string.
     */
    @NonNull
    public String readableDestination() {
        String result = "";
        if (this.destinationType == DestinationType.MISSION) {
            result = String.format("Missions: %s", this.destinationName);
        } else if (this.destinationType == DestinationType.WALL) {
            result = String.format("%s : %s", this.destinationAltName, this.destinationName);
        }
        return result;
    }

    /**
     * Null or empty titles display as "Untitled".
     */
    public String title() {
        return this.title == null || this.title.isEmpty() ? "Untitled" : this.title;
    }

    /**
     * Constant names are saved in the database, parcels and preferences and read back with
     * valueOf, so renaming or removing a constant breaks stored data.
     */
    public enum DestinationType {
        NONE,
        MISSION,
        WALL
    }

    /**
     * Stored by constant name, not by value, so LINK is saved as "LINK" even though its value
     * label is "Oembed"; isStreamable is true for image, video and file.
     */
    public enum ContentType {

        IMAGE("Image", true),
        VIDEO("Video", true),
        NOTE("Note", false),
        FILE("File", true),
        LINK("Oembed", false);

        public final String value;
        public final boolean isStreamable;

        ContentType(
                final String value,
                final boolean streamable
        ) {
            this.value = value;
            isStreamable = streamable;
        }
    }

    /**
     * Called on the Android main thread once the asynchronous fromCursor finishes; it is not
     * called when loading fails.
     */
    public interface OnUploadItemsLoadedListener {
        void onUploadItemsLoaded(final List<UploadItem> uploadItems, final int totalIncompleteItems);
    }

    /**
     * "auto" is the font size given to new notes by buildNoteUploadItem.
     */
    public static final String FONT_SIZE_AUTO = "auto";
    /**
     * The progress sentinels are distinct negative numbers, so any value of 0 or more can mean
     * real progress.
     */
    public static final long PROGRESS_NONE = -2L;
    public static final long PROGRESS_QUEUED = -1L;
    public static final long PROGRESS_PENDING = -3L;
    /**
     * '#'-prefixed hex colours; getValidColor strips the '#' and appends "ff".
     */
    private static final String DEFAULT_BACKGROUND_COLOR = "#fff899";
    private static final String DEFAULT_TEXT_COLOR = "#01090d";
}

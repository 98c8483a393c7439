/*
 * Background job that sends each pending upload for the active account and community to the
 * server. onRun reads upload rows through the ContentResolver and writes a queued state back to
 * each incomplete row that has a destination. It then processes those items one at a time, setting
 * the shared uploadItem field before each handleUpload call. Two-stage items first fetch an upload
 * URL from the API and then post a multipart form, built either from a local file or from media
 * downloaded from a link; other items are notes or oEmbed links, each created by a single API
 * call. Progress and results are written back to the upload rows, while returned wall items and
 * per-item tags live in the Realm instance that stays open only for the duration of onRun.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.CountingFileRequestBody;
import com.dorlazo.mobile.data.api.CountingTypedFile;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.CreateFileWrapper;
import com.dorlazo.mobile.data.api.upload.model.UploadFileEnvelope;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.upload.model.UploadWrapper;
import com.dorlazo.mobile.data.api.util.ExternalContentUtil;
import com.dorlazo.mobile.data.realm.RealmManager;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.MimeUtil;
import com.dorlazo.mobile.util.Strings;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import retrofit2.Response;

public class SmartUploadJob extends Job {
    /**
     * Sends the final multipart POST to the upload URL the server returned.
     */
    @Inject
    OkHttpClient client;

    @Inject
    UploadBusService uploadBusService;

    @Inject
    CrashReporter logger;

    /**
     * Reads and updates upload rows addressed by DorlazoContract URIs; every state change of an
     * item goes through it.
     */
    @Inject
    ContentResolver contentResolver;

    @Inject
    SharedPreferences sharedPreferences;

    @Inject
    UploadApiService api;

    @Inject
    Gson gson;

    /**
     * Created lazily with default settings on the first link upload, and used only to download the
     * link target, not to talk to the server.
     */
    private OkHttpClient emptyClient;
    /**
     * Last progress percent written to the row, shared by the progress listeners of every item in
     * the run; it starts at 0 and is set to -1 after each upload ends.
     */
    private int previousPercent = 0;
    /**
     * The item currently being processed; handleUpload and both URL fetchers read it instead of
     * taking a parameter.
     */
    private UploadItem uploadItem;
    /**
     * Valid only while onRun runs; saveWallItemFromResponse and clearTagsForUploadItem use it, so
     * they must be reached from inside onRun.
     */
    private Realm realm;

    public static SmartUploadJob build(@NonNull Params params) {
        return new SmartUploadJob(params);
    }

    protected SmartUploadJob(Params params) {
        super(params);
    }

    @Override
    public void onAdded() { }

    @Override
    public void onRun() throws Throwable {
        // Opened before the try so the finally block can close it however the run ends.
        realm = Realm.getDefaultInstance();
        try {
        String accountBckey = Account.getActiveAccountId(sharedPreferences);
        String communityBckey = Community.getActiveCommunityId(sharedPreferences);

        // The query runs only when Strings.allNullOrEmpty does not report the account and
        // community ids as empty.
        if (!Strings.allNullOrEmpty(accountBckey, communityBckey)) {
            List<UploadItem> queuedUploads = new ArrayList<>();

            Cursor cursor = contentResolver.query(
                DorlazoContract.UploadItemContract.buildUploadItemsByAccountAndCommunityUri(accountBckey, communityBckey),
                null, null, null, null
            );

            // A queued copy is built for every row, but only incomplete rows with a destination
            // are written back and collected; the rest stay as they are.
            for (UploadItem item : UploadItem.fromCursor(cursor).uploadItems) {
                UploadItem queuedItem = item.buildQueuedItem();

                if (!item.completed && item.hasDestination()) {
                    // The queued state is stored before any network work, so items waiting behind
                    // the current upload already show as queued.
                    contentResolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(queuedItem.id), queuedItem.getContentValues(), null, null);
                    queuedUploads.add(queuedItem);
                }
            }
            cursor.close();

            if (!queuedUploads.isEmpty()) {
                // Items upload in turn on this thread; each pass overwrites the uploadItem field
                // that handleUpload reads.
                for (UploadItem item : queuedUploads) {
                    this.uploadItem = item;
                    handleUpload();
                }
            }
        }
        } finally {
            realm.close();
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) { }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }

    /**
     * twoStageUploadRequired picks between fetching an upload URL and making a direct create call,
     * and the destination type picks mission or wall. A destination type other than MISSION or
     * WALL gets no action, so that row stays queued.
     */
    private void handleUpload() {
        if (uploadItem.twoStageUploadRequired()) {
            if (uploadItem.getDestinationType() == UploadItem.DestinationType.MISSION) {
                String missionUploadUrl = getMissionFileUploadUrl();

                // A null URL ends work on this item; the fetch resets the row when the request
                // throws or returns an error status.
                if (missionUploadUrl != null) {
                    uploadLinkOrFile(missionUploadUrl, uploadItem);
                }
            }
            else if (uploadItem.getDestinationType() == UploadItem.DestinationType.WALL) {
                String wallUploadUrl = getWallFileUploadUrl();

                if (wallUploadUrl != null) {
                    uploadLinkOrFile(wallUploadUrl, uploadItem);
                }
            }
        }
        else {
            if (uploadItem.getDestinationType() == UploadItem.DestinationType.MISSION) {
                createFileForMission(uploadItem);
            }
            else if (uploadItem.getDestinationType() == UploadItem.DestinationType.WALL) {
                createFileForWall(uploadItem);
            }
        }
    }

    /**
     * A link is first downloaded and then posted as a file; anything else is read from the local
     * path in uploadItem.file.
     */
    private void uploadLinkOrFile(@NonNull String uploadUrl, @NonNull UploadItem uploadItem) {
        if (uploadItem.isLink()) {
            executeLinkUpload(uploadUrl, uploadItem);
        }
        else {
            executeFileUpload(uploadUrl, uploadItem);
        }
    }

    /**
     * Requests a video or a general file upload URL for the destination mission and returns the
     * first entry of urls. It returns null when the call throws, gets an error status, or the body
     * or urls is missing.
     */
    @Nullable
    private String getMissionFileUploadUrl() {
        Response<UploadWrapper> fileUrlResponse = null;

        try {
            if (uploadItem.isVideo()) {
                fileUrlResponse = api.getMissionVideoUploadUrl(uploadItem.getDestinationItemId()).execute();
            }
            else {
                fileUrlResponse = api.getMissionFileUploadUrl(uploadItem.getDestinationItemId()).execute();
            }
        }
        catch (IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }

        if (fileUrlResponse == null || !fileUrlResponse.isSuccessful()) {
            resetAndNotfiyFailedUpload(uploadItem);
        }
        else if (fileUrlResponse.body() != null && fileUrlResponse.body().urls != null) {
            return fileUrlResponse.body().urls[0];
        }

        return null;
    }

    /**
     * Same lookup as the mission version, made against the wall endpoints.
     */
    @Nullable
    private String getWallFileUploadUrl() {
        try {
            Response<UploadWrapper> fileUrlResponse = null;

            if (uploadItem.isVideo()) {
                fileUrlResponse = api.getWallVideoUploadUrl(uploadItem.getDestinationItemId()).execute();
            }
            else {
                fileUrlResponse = api.getWallFileUploadUrl(uploadItem.getDestinationItemId()).execute();
            }

            if (fileUrlResponse == null || !fileUrlResponse.isSuccessful()) {
                resetAndNotfiyFailedUpload(uploadItem);
            }
            else if (fileUrlResponse.body() != null && fileUrlResponse.body().urls != null) {
                return fileUrlResponse.body().urls[0];
            }
        }
        catch (IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }

        return null;
    }

    /**
     * Only NOTE and LINK content types lead to an API call; any other type makes no request.
     */
    private void createFileForMission(UploadItem uploadItem) {
        if(uploadItem.contentType == UploadItem.ContentType.NOTE) {
            createNoteForMission(uploadItem);
        }
        else if(uploadItem.contentType == UploadItem.ContentType.LINK) {
            createOembedForMission(uploadItem);
        }
    }

    private void createFileForWall(UploadItem uploadItem) {
        if(uploadItem.contentType == UploadItem.ContentType.NOTE) {
            createNoteForWall(uploadItem);
        }
        else if(uploadItem.contentType == UploadItem.ContentType.LINK) {
            createOembedForWall(uploadItem);
        }
    }

    /**
     * Sends the note text, tags, colors and text attributes in one call. On success it stores the
     * returned wall items in Realm, clears the item's tags and marks the row completed, keyed by
     * the first wall item.
     */
    private void createNoteForMission(final UploadItem uploadItem) {
        // Tags are stored in Realm with parent set to the item id as a string; they are read
        // before the call because success deletes them.
        List<String> tags = getTagValues(getTags(Integer.toString(uploadItem.id)));

        try {
            Response<DorlazoResponse<CreateFileWrapper>> response = api.createNoteForMission(
                uploadItem.getDestinationItemId(),
                uploadItem.description,
                tags,
                uploadItem.contentType.value,
                uploadItem.getValidBackgroundColor(),
                uploadItem.getValidTextColor(),
                "auto",
                uploadItem.buildTextAttributesAsList()
            ).execute();

            if (response.isSuccessful()) {
                saveWallItemFromResponse(response);
                clearTagsForUploadItem(uploadItem);

                String wallItemId = saveWallItemFromResponse(response);

                UploadItem completedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(wallItemId);
                clearTagsForUploadItem(completedUploadItem);
                updateUploadItem(completedUploadItem);
            }
            else {
                resetAndNotfiyFailedUpload(uploadItem);
            }
        }
        catch (IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }
    }

    /**
     * Copies every returned wall item into Realm in one transaction and returns the key of the
     * first one. If the body, its data or its wall item list is missing, it writes nothing and
     * returns null. copyToRealmOrUpdate replaces stored objects that have the same primary key
     * instead of adding duplicates.
     */
    private String saveWallItemFromResponse(final Response<DorlazoResponse<CreateFileWrapper>> response) {
        if (response != null
            && response.body() != null
            && response.body().data != null
            && response.body().data.wallItems != null) {
            String wallItemId = response.body().data.wallItems.get(0).getBckey();

            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.copyToRealmOrUpdate(response.body().data.wallItems);
                }
            });

            return wallItemId;
        }

        return null;
    }

    /**
     * Writes the item's reset form over its row; null input is ignored, and nothing is thrown or
     * reported elsewhere.
     */
    private void resetAndNotfiyFailedUpload(@Nullable UploadItem uploadItem) {
        if (uploadItem != null) {
            UploadItem resetUploadItem = uploadItem.buildResetUploadItem();
            contentResolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id), resetUploadItem.getContentValues(), null, null);
            // TODO: possibly notify uploadBusService that this failed
        }
    }

    // TODO: combine similar Mission and Wall methods if possible
    private void createNoteForWall(final UploadItem uploadItem) {
        List<String> tags = getTagValues(getTags(Integer.toString(uploadItem.id)));

        try {
            Response<DorlazoResponse<CreateFileWrapper>> response = api.createNoteForWall(
                uploadItem.getDestinationItemId(),
                uploadItem.description,
                tags,
                uploadItem.contentType.value,
                uploadItem.getValidBackgroundColor(),
                uploadItem.getValidTextColor(),
                "auto",
                uploadItem.buildTextAttributesAsList()
            ).execute();

            // A null response is handled like an unsuccessful one and resets the row.
            if (response != null && response.isSuccessful()) {
                String wallItemId = saveWallItemFromResponse(response);
                // buildWithEntityKey receives null when the body held no wall items.
                UploadItem completedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(wallItemId);

                clearTagsForUploadItem(completedUploadItem);
                updateUploadItem(completedUploadItem);
            }
            else {
                resetAndNotfiyFailedUpload(uploadItem);
            }
        }
        catch (IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }
    }

    /**
     * Creates a link entry from the title, description, tags and stored oEmbed data; a successful
     * call stores the wall items, clears the tags and marks the row completed.
     */
    private void createOembedForMission(UploadItem uploadItem) {
        List<String> tags = getTagValues(getTags(Integer.toString(uploadItem.id)));

        try {
            Response<DorlazoResponse<CreateFileWrapper>> response = api.createOembedForMission(
                uploadItem.getDestinationItemId(),
                uploadItem.title,
                uploadItem.description,
                tags,
                uploadItem.contentType.value,
                uploadItem.oembedData
            ).execute();

            if (response.isSuccessful()) {
                String wallItemId = saveWallItemFromResponse(response);
                UploadItem completedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(wallItemId);

                clearTagsForUploadItem(completedUploadItem);
                updateUploadItem(completedUploadItem);
            }
            else {
                resetAndNotfiyFailedUpload(uploadItem);
            }
        }
        catch(IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }
    }

    // TODO: combine similar Mission and Wall methods if possible
    private void createOembedForWall(UploadItem uploadItem) {
        List<String> tags = getTagValues(getTags(Integer.toString(uploadItem.id)));

        try {
            Response<DorlazoResponse<CreateFileWrapper>> response = api.createOembedForWall(
                uploadItem.getDestinationItemId(),
                uploadItem.title,
                uploadItem.description,
                tags,
                uploadItem.contentType.value,
                uploadItem.oembedData
            ).execute();

            if (response.isSuccessful()) {
                saveWallItemFromResponse(response);
                clearTagsForUploadItem(uploadItem);
                // On success this wall variant deletes the upload row, where the other create
                // methods mark it completed.
                contentResolver.delete(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id), null, null);
            }
            else {
                resetAndNotfiyFailedUpload(uploadItem);
            }
        }
        catch(IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
        }
    }

    /**
     * Posts the local file as a multipart form with name, description, the file part and one
     * tags[] part per Realm tag, writing progress to the row as bytes go out. On success the row
     * is marked completed with an entity key parsed from the JSON response; an error status or
     * IOException resets the row.
     */
    private void executeFileUpload(@NonNull String uploadUrl, @NonNull final UploadItem uploadItem) {
        // The size is read once, and every progress percent is computed against it.
        final long totalSize = new File(uploadItem.file).length();
        CountingTypedFile.ProgressListener progressListener = new CountingTypedFile.ProgressListener() {
            @Override
            public void transferred(long num) {
                // Example: 512 of 2048 bytes sent gives 25; with previousPercent at 20 the test 25
                // > 23 passes, so 25 is written and becomes the new previousPercent.
                int percent = (int) ((float) num / totalSize * 100.0F);
                // Only persist progress once it has advanced by more than 3 percent
                if (percent > previousPercent+3) {
                    // Copies every field of the current item and replaces only the progress value
                    // with percent.
                    UploadItem newUploadItem = new UploadItem(uploadItem.id, uploadItem.accountBckey, uploadItem.communityBckey, uploadItem.file,
                        uploadItem.title, uploadItem.description, uploadItem.getDestinationType(), uploadItem.getDestinationItemId(),
                        uploadItem.getDestinationName(), uploadItem.getDestinationAltName(), uploadItem.captureDate, uploadItem.contentType,
                        uploadItem.mimeType, uploadItem.noteColor, uploadItem.oembedData, percent, uploadItem.backgroundColor,
                        uploadItem.textColor, uploadItem.textAttributes, uploadItem.textSize, uploadItem.completed, uploadItem.entityKey,
                        uploadItem.uploadDate, uploadItem.fileSize, uploadItem.lastError);
                    updateUploadItem(newUploadItem);
                    previousPercent = percent;
                }
            }
        };

        // The mime type is derived from the file name only when it is absent, and the content type
        // from that mime type only when it is also absent; a stored mime type leaves both
        // unchanged.
        if (uploadItem.mimeType == null) {
            uploadItem.setMimeType(MimeUtil.getMimeForFileName(uploadItem.file));

            if (uploadItem.contentType == null) {
                uploadItem.setContentType(MimeUtil.getContentType(uploadItem.getMimeType()));
            }
        }

        // An empty title becomes the localized untitled string and an empty description becomes
        // "", so both parts are always sent.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("name", Strings.isNullOrEmpty(uploadItem.title) ?
                getApplicationContext().getString(R.string.upload_item_untitled) : uploadItem.title)
            .addFormDataPart("description", Strings.isNullOrEmpty(uploadItem.description) ? "" : uploadItem.description)
            .addFormDataPart(
                "file",
                uploadItem.file,
                new CountingFileRequestBody(new File(uploadItem.file), uploadItem.getMimeType(), progressListener)
            );

        for (Tag tag : getTags(Integer.toString(uploadItem.id))) {
            multipartBuilder.addFormDataPart("tags[]", tag.getTag());
        }

        MultipartBody requestBody = multipartBuilder.build();

        Request request = new Request.Builder()
            .url(HttpUrl.parse(uploadUrl))
            .post(requestBody)
            .build();

        try {
            // The body is read as a string before the status check, so error responses are read in
            // full too.
            okhttp3.Response okHttpResponse = client.newCall(request).execute();
            String jsonBody = okHttpResponse.body().string();

            if (okHttpResponse.isSuccessful()) {
                UploadFileEnvelope envelope = gson.fromJson(jsonBody, UploadFileEnvelope.class);
                UploadItem completedUploadItem = uploadItem.buildCompleted();

                // The entity key comes from the parsed upload response, not from Realm.
                completedUploadItem = completedUploadItem.buildWithEntityKey(envelope);
                updateUploadItem(completedUploadItem);

                // TODO: possibly notify uploadBusService that the item uploaded successfully

                okHttpResponse.close();
                // Setting -1 lowers the threshold for the next item: its first write happens as
                // soon as the percent passes 2, since -1 + 3 = 2.
                previousPercent = -1;
            }
            else {
                // TODO: possibly notify uploadBusService that this failed
                resetAndNotfiyFailedUpload(uploadItem);
                previousPercent = -1;
            }
        }
        catch (IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
            previousPercent = -1;
        }
    }

    /**
     * Downloads the URL held in uploadItem.file into a new media file, then posts that file with
     * the oEmbed data and category to the upload URL, always declared as image/jpeg. If the
     * download gets an error status, the response is closed and the row is neither reset nor
     * updated.
     */
    private void executeLinkUpload(@NonNull String uploadUrl, @NonNull final UploadItem uploadItem) {
        try {
            if (emptyClient == null) {
                emptyClient = new OkHttpClient();
            }

            Request request = new Request.Builder().url(uploadItem.file).build();
            okhttp3.Response externalResponse = emptyClient.newCall(request).execute();

            if (externalResponse.isSuccessful()) {
                File mediaFile = ExternalContentUtil.createMediaFile(sharedPreferences, getApplicationContext());

                // The nested finally blocks close the sink and then the source, even when the copy
                // fails.
                BufferedSource bufferedSource = externalResponse.body().source();
                try {
                    Sink sink = Okio.sink(mediaFile);
                    try {
                        bufferedSource.readAll(sink);
                    } finally {
                        sink.close();
                    }
                } finally {
                    bufferedSource.close();
                }

                final long totalSize = mediaFile.length();

                CountingTypedFile.ProgressListener progressListener = new CountingTypedFile.ProgressListener() {
                    @Override
                    public void transferred(long num) {
                        int percent = (int) ((float) num / totalSize * 100.0F);
                        if (percent > previousPercent+3 && percent > 0) {
                            UploadItem newUploadItem = new UploadItem(uploadItem.id, uploadItem.accountBckey, uploadItem.communityBckey, uploadItem.file,
                                uploadItem.title, uploadItem.description, uploadItem.getDestinationType(), uploadItem.getDestinationItemId(),
                                uploadItem.getDestinationName(), uploadItem.getDestinationAltName(), uploadItem.captureDate, uploadItem.contentType,
                                uploadItem.mimeType, uploadItem.noteColor, uploadItem.oembedData, percent, uploadItem.backgroundColor,
                                uploadItem.textColor, uploadItem.textAttributes, uploadItem.textSize, uploadItem.completed, uploadItem.entityKey,
                                uploadItem.uploadDate, uploadItem.fileSize, uploadItem.lastError);
                            updateUploadItem(newUploadItem);
                            previousPercent = percent;
                        }
                    }
                };

                // TODO: make this work for videos
                MultipartBody.Builder multipartBuilder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("name", Strings.isNullOrEmpty(uploadItem.title) ?
                        getApplicationContext().getString(R.string.upload_item_untitled) : uploadItem.title)
                    .addFormDataPart("description", Strings.isNullOrEmpty(uploadItem.description) ? "" : uploadItem.description)
                    .addFormDataPart("oembed_data", uploadItem.oembedData)
                    .addFormDataPart("category", uploadItem.contentType.value)
                    .addFormDataPart(
                        "file",
                        mediaFile.toString(),
                        new CountingFileRequestBody(mediaFile, "image/jpeg", progressListener)
                    );

                for (Tag tag : getTags(Integer.toString(uploadItem.id))) {
                    multipartBuilder.addFormDataPart("tags[]", tag.getTag());
                }

                MultipartBody requestBody = multipartBuilder.build();

                Request finalRequest = new Request.Builder()
                    .url(HttpUrl.parse(uploadUrl))
                    .post(requestBody)
                    .build();

                // Sent with the injected client, unlike the download above, which uses
                // emptyClient.
                okhttp3.Response okHttpResponse = client.newCall(finalRequest).execute();
                String jsonBody = okHttpResponse.body().string();

                if (okHttpResponse.isSuccessful()) {
                    UploadFileEnvelope envelope = gson.fromJson(jsonBody, UploadFileEnvelope.class);
                    UploadItem completedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(envelope);

                    updateUploadItem(completedUploadItem);
                    // TODO: possibly notify uploadBusService that the upload was successful
                    okHttpResponse.close();
                    previousPercent = -1;
                } else {
                    // TODO: possibly notify uploadBusService that the upload was unsuccessful
                    resetAndNotfiyFailedUpload(uploadItem);
                    previousPercent = -1;
                }
            }
            else {
                externalResponse.close();
            }
        }
        catch(IOException e) {
            resetAndNotfiyFailedUpload(uploadItem);
            previousPercent = -1;
        }
    }

    /**
     * Writes every content value of the given item to the row with its id; progress snapshots and
     * completed items both go through here.
     */
    private void updateUploadItem(UploadItem uploadItem) {
        contentResolver.update(
            DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id),
            uploadItem.getContentValues(),
            null,
            null
        );
    }

    /**
     * Deletes, in its own Realm transaction, every tag whose parent equals the item id as a
     * string. It uses the realm opened in onRun, so it must run on that thread.
     */
    private void clearTagsForUploadItem(final UploadItem uploadItem) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<Tag> results = realm.where(Tag.class).equalTo("parent", Integer.toString(uploadItem.id)).findAll();
                results.deleteAllFromRealm();
            }
        });
    }

    /**
     * Finds tags through RealmManager.Operator, matching parent against the given id, rather than
     * querying the job's realm field.
     */
    private RealmResults<Tag> getTags(String uploadItemId) {
        return RealmManager.Operator.findAllFor(
            Tag.class,
            "parent",
            uploadItemId
        );
    }

    /**
     * Copies tag strings into a plain list for the API calls; an empty result gives an empty list.
     */
    private List<String> getTagValues(RealmResults<Tag> from) {

        List<String> strings = new ArrayList<>();
        for (Tag tag : from) {
            strings.add(tag.getTag());
        }

        return strings;
    }
}

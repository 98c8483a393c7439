/*
 * Runs one queued upload as a persistent background job that needs the network. Two-stage items
 * first fetch an upload URL from the API and then post a multipart file; all other items are
 * created directly as a note or link-embed record. onAdded marks the item queued, and onRun
 * injects dependencies, opens a Realm instance, listens on the bus for cancellation and dispatches
 * through handleUpload. Progress, completion and failure are written back through contentResolver
 * under the item's id. Tags are read from and cleared in Realm by the item's id string.
 */
package com.dorlazo.mobile.data.api.upload;

import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.CountingFileRequestBody;
import com.dorlazo.mobile.data.api.CountingTypedFile;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.upload.model.CreateFileWrapper;
import com.dorlazo.mobile.data.api.upload.model.UploadFileEnvelope;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.upload.model.UploadWrapper;
import com.dorlazo.mobile.data.api.util.ExternalContentUtil;
import com.dorlazo.mobile.data.realm.RealmManager;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.setting.SettingInteractor;
import com.dorlazo.mobile.util.MimeUtil;
import com.dorlazo.mobile.util.RxBus;
import com.dorlazo.mobile.util.Strings;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import okio.BufferedSource;
import okio.Okio;
import okio.Sink;

import retrofit2.Response;

import rx.Subscription;

public class UploadJob extends Job {

  /**
   * Request tag that cancelUpload matches among running calls; only the request built in
   * executeFileUpload carries it.
   */
  private static final String FILE_UPLOAD_TAG = "cancel::file::upload";
  /**
   * Jobs sharing a group id are run one at a time by the job queue, so uploads proceed
   * sequentially rather than in parallel.
   */
  private static final String GROUP_ID = "UploadJob";

  /**
   * Serialized with the job because of persist(); every transient field below is null after the
   * job is restored, so onAdded and onRun inject them again before use.
   */
  private final UploadItem uploadItem;
  private transient Realm realm;
  @Inject transient UploadBusService uploadBusService;
  @Inject transient NotificationManager notificationManager;
  @Inject transient ContentResolver contentResolver;
  @Inject transient UploadApiService api;
  @Inject transient Gson gson;
  @Inject transient OkHttpClient client;
  @Inject @Named("empty") transient OkHttpClient emptyClient;
  @Inject transient CrashReporter logger;
  @Inject transient RxBus bus;
  @Inject transient SharedPreferences sharedPreferences;
  @Inject transient SettingInteractor settingInteractor;
  private transient Subscription busSub;
  /**
   * Last percent written by a progress listener. A new progress write happens only when the
   * percent passes this value by more than 3. It starts at 0 and is set to -1 after a successful
   * upload.
   */
  private int previousPercent = 0;
  /**
   * Set by every updateUploadItem call, progress writes included, so it may hold an item that is
   * not yet completed.
   */
  private UploadItem completedUpload;

  public UploadJob(@NonNull final UploadItem uploadItem) {
    // Priority 1000; singleInstanceBy keeps at most one waiting job per item id, and the id tag
    // lets the queue find or cancel this item's job by tag.
    super(new Params(1000).requireNetwork()
        .setGroupId(GROUP_ID)
        .singleInstanceBy(Integer.toString(uploadItem.id))
        .persist()
        .addTags(Integer.toString(uploadItem.id)));
    this.uploadItem = uploadItem;
  }

  @Override
  public void onAdded() {
    ((MainApplication) getApplicationContext()).getComponent().inject(this);

    // Records the queued state as soon as the job enters the queue, before any network work runs.
    final UploadItem queueItem = uploadItem.buildQueuedItem();
    contentResolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id),
        queueItem.getContentValues(), null, null);
  }

  @Override
  public void onRun() {
    ((MainApplication) getApplicationContext()).getComponent().inject(this);

    realm = Realm.getDefaultInstance();
    try {
      // Any event on the bus, whatever its type, triggers cancelUpload. The empty error handler
      // keeps a bus error from propagating into the job.
      busSub = bus.toObserverable().subscribe(event -> cancelUpload(), throwable -> { });
      handleUpload();
      // completedUpload is the last item written by updateUploadItem, or null if none was written;
      // the completion notice is shown only for an item written as completed.
      if (completedUpload != null && completedUpload.completed) {
        new UploadNotification(getApplicationContext(), uploadItem.id, settingInteractor.uploadCompleteNotifications())
            .showUploadCompletedNotification(notificationManager, completedUpload);
      }
    } catch (final Throwable t) {
      // Any throwable from the upload path is turned into a reset item carrying the message, plus
      // a failure notification; the exception does not leave onRun.
      resetAndNotfiyFailedUpload(uploadItem, t.getMessage());
    } finally {
      // The Realm instance and bus subscription opened above are released on every path, success
      // or failure.
      realm.close();
      busSub.unsubscribe();
    }
  }

  /**
   * Scans the shared client's running calls and cancels only those tagged FILE_UPLOAD_TAG; if
   * injection has not happened yet, nothing is cancelled.
   */
  private void cancelUpload() {
    if (client != null) {
      for (final Call call : client.dispatcher().runningCalls()) {
        if (call.request().tag().equals(FILE_UPLOAD_TAG)) {
          call.cancel();
          if (call.isCanceled()) {
            Log.d("Upload", "Successfully cancelled upload request: " + call.toString());
          }
        }
      }
    }
  }

  @Override
  protected void onCancel(final int cancelReason, @Nullable final Throwable throwable) {
    Log.d("UploadJob", String.format(
        "Cancelled job with reason %d, message:%s", cancelReason,
        throwable != null ? throwable.getLocalizedMessage() : null));
    // Removes the notification posted under the item's id, the same id passed to
    // UploadNotification and clearNotification.
    notificationManager.cancel(uploadItem.id);
  }

  @Override
  protected RetryConstraint shouldReRunOnThrowable(@NonNull final Throwable throwable, final int runCount,
      final int maxRunCount) {
    return null;
  }

  /**
   * Two-stage items get an upload URL for their destination and then send a link or file. Other
   * items are created directly. Destination types other than MISSION and WALL do nothing, and a
   * null URL ends the work without an upload.
   */
  private void handleUpload() throws Throwable {

    if (uploadItem.twoStageUploadRequired()) {

      if (uploadItem.getDestinationType() == UploadItem.DestinationType.MISSION) {
        final String uploadUrl = getMissionFileUploadUrl();
        if (uploadUrl != null) {
          uploadLinkOrFile(uploadUrl, uploadItem);
        }
      } else if (uploadItem.getDestinationType() == UploadItem.DestinationType.WALL) {
        final String uploadUrl = getWallFileUploadUrl();
        if (uploadUrl != null) {
          uploadLinkOrFile(uploadUrl, uploadItem);
        }
      }

    } else {

      if (uploadItem.getDestinationType() == UploadItem.DestinationType.MISSION) {
        createFileForMission(uploadItem);
      } else if (uploadItem.getDestinationType() == UploadItem.DestinationType.WALL) {
        createFileForWall(uploadItem);
      }

    }

  }

  @Subscribe
  public void onUploadCancelEventReceived(UploadJobReceiver.CancelUploadEvent event) {
    Log.d("Upload", "Cancel received!");
  }

  private void uploadLinkOrFile(@NonNull final String uploadUrl, @NonNull final UploadItem uploadItem) throws Throwable {
    if (uploadItem.isLink()) {
      executeLinkUpload(uploadUrl, uploadItem);
    } else {
      executeFileUpload(uploadUrl, uploadItem);
    }
  }


  /**
   * Chooses the video or file URL endpoint by item type. A failed HTTP response resets the item
   * and notifies before returning null. A missing body or urls array returns null with no
   * notification. Otherwise the first URL is used, and an empty array throws, which onRun reports
   * as a failure.
   */
  @Nullable
  private String getMissionFileUploadUrl() throws Throwable {
    final Response<UploadWrapper> uploadWrapperResponse;
    if (uploadItem.isVideo()) {
      uploadWrapperResponse = api.getMissionVideoUploadUrl(uploadItem.getDestinationItemId()).execute();
    } else {
      uploadWrapperResponse = api.getMissionFileUploadUrl(uploadItem.getDestinationItemId()).execute();
    }

    if (uploadWrapperResponse == null || !uploadWrapperResponse.isSuccessful()) {
      resetAndNotfiyFailedUpload(uploadItem, null);
      return null;
    }

    final UploadWrapper uploadWrapper = uploadWrapperResponse.body();
    if (uploadWrapper == null || uploadWrapper.urls == null) {
      return null;
    }

    return uploadWrapper.urls[0];
  }

  /**
   * Mirrors getMissionFileUploadUrl against the wall endpoints, with the same null and failure
   * handling.
   */
  @Nullable
  private String getWallFileUploadUrl() throws Throwable {
    final Response<UploadWrapper> uploadWrapperResponse;
    if (uploadItem.isVideo()) {
      uploadWrapperResponse = api.getWallVideoUploadUrl(uploadItem.getDestinationItemId()).execute();
    } else {
      uploadWrapperResponse = api.getWallFileUploadUrl(uploadItem.getDestinationItemId()).execute();
    }

    if (uploadWrapperResponse == null || !uploadWrapperResponse.isSuccessful()) {
      resetAndNotfiyFailedUpload(uploadItem, null);
      return null;
    }

    final UploadWrapper uploadWrapper = uploadWrapperResponse.body();
    if (uploadWrapper == null || uploadWrapper.urls == null) {
      return null;
    }

    return uploadWrapper.urls[0];
  }

  /**
   * Only NOTE and LINK content types lead to a request; any other type returns without writing the
   * item.
   */
  private void createFileForMission(final UploadItem uploadItem) throws Throwable {
    if (uploadItem.contentType == UploadItem.ContentType.NOTE) {
      createNoteForMission(uploadItem);
    } else if (uploadItem.contentType == UploadItem.ContentType.LINK) {
      createOembedForMission(uploadItem);
    }
  }

  private void createFileForWall(final UploadItem uploadItem) throws Throwable {
    if (uploadItem.contentType == UploadItem.ContentType.NOTE) {
      createNoteForWall(uploadItem);
    } else if (uploadItem.contentType == UploadItem.ContentType.LINK) {
      createOembedForWall(uploadItem);
    }
  }

  /**
   * Sends the note with the item's tag values and colours. On success it stores the returned wall
   * items, clears the tags and writes a completed item keyed by the first wall item's key. On
   * failure it resets and notifies.
   */
  private void createNoteForMission(final UploadItem uploadItem) throws Throwable {
    final List<String> tagValues = getTagValues(getTags(Integer.toString(uploadItem.id)));

    final Response<DorlazoResponse<CreateFileWrapper>> noteResponse =
        api.createNoteForMission(uploadItem.getDestinationItemId(), uploadItem.description, tagValues,
            uploadItem.contentType.value, uploadItem.getValidBackgroundColor(), uploadItem.getValidTextColor(),
            "auto", uploadItem.buildTextAttributesAsList()).execute();

    if (noteResponse.isSuccessful()) {

      saveWallItemFromResponse(noteResponse);
      clearTagsForUploadItem(uploadItem);

      // mark the note as completed and update the UploadItem
      final String entityKey = saveWallItemFromResponse(noteResponse);
      final UploadItem completeUploadItemNoteItem = uploadItem.buildCompleted()
          .buildWithEntityKey(entityKey);
      clearTagsForUploadItem(completeUploadItemNoteItem);
      updateUploadItem(completeUploadItemNoteItem);

    } else {
      resetAndNotfiyFailedUpload(uploadItem, null);
    }
  }

  /**
   * Returns the first wall item's key and copies the whole returned list into Realm in one
   * transaction. Any null along the response chain returns null and saves nothing. An empty list
   * throws at get(0).
   */
  private String saveWallItemFromResponse(final Response<DorlazoResponse<CreateFileWrapper>> noteResponse) {
    if (noteResponse != null && noteResponse.body() != null && noteResponse.body().data != null &&
        noteResponse.body().data.wallItems != null) {
      final String wallItemBckey = noteResponse.body().data.wallItems.get(0).getBckey();

      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(final Realm realm) {
          realm.copyToRealmOrUpdate(noteResponse.body().data.wallItems);
        }
      });

      return wallItemBckey;
    } else {
      return null;
    }
  }

  /**
   * Uses the message variant of the reset builder only when a message is given. It writes the
   * reset values, then shows a failed notification under the item's id. A null item does nothing.
   */
  private void resetAndNotfiyFailedUpload(@Nullable final UploadItem uploadItem, @Nullable final String message) {
    if (uploadItem != null) {
      final UploadItem itemToUpdate = message != null ? uploadItem.buildResetUploadItem(message)
          : uploadItem.buildResetUploadItem();
      contentResolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id),
          itemToUpdate.getContentValues(), null, null);

      final UploadNotification notification =
          new UploadNotification(getApplicationContext(), uploadItem.id,
              settingInteractor.uploadFailedNotifications());
      notification.showUploadFailedNotification(notificationManager, uploadItem);
    }
  }

  /**
   * Same flow as createNoteForMission but against the wall endpoint; a null response is treated as
   * a failure here.
   */
  private void createNoteForWall(final UploadItem uploadItem) throws Throwable {
    final List<String> tagValues = getTagValues(getTags(Integer.toString(uploadItem.id)));


    final Response<DorlazoResponse<CreateFileWrapper>> noteResponse =
        api.createNoteForWall(uploadItem.getDestinationItemId(), uploadItem.description, tagValues,
            uploadItem.contentType.value,
            uploadItem.getValidBackgroundColor(), uploadItem.getValidTextColor(), "auto",
            uploadItem.buildTextAttributesAsList()
        ).execute();

    if (noteResponse != null && noteResponse.isSuccessful()) {
      // when a note is created, return a normal wall item and then save it

      final String entityKey = saveWallItemFromResponse(noteResponse);

      final UploadItem completeUploadItemNoteItem = uploadItem.buildCompleted()
          .buildWithEntityKey(entityKey);

      clearTagsForUploadItem(completeUploadItemNoteItem);
      updateUploadItem(completeUploadItemNoteItem);

    } else {
      resetAndNotfiyFailedUpload(uploadItem, null);
    }

  }

  /**
   * Creates a link embed for a mission from the stored oembedData. On success it saves the
   * returned items and writes the item as completed with the returned key.
   */
  private void createOembedForMission(final UploadItem uploadItem) throws Throwable {
    final List<String> tagValues = getTagValues(getTags(Integer.toString(uploadItem.id)));

    final Response<DorlazoResponse<CreateFileWrapper>> oembedResponse =
        api.createOembedForMission(uploadItem.getDestinationItemId(), uploadItem.title, uploadItem.description, tagValues,
            uploadItem.contentType.value, uploadItem.oembedData).execute();

    if (oembedResponse.isSuccessful()) {

      final String entityKey = saveWallItemFromResponse(oembedResponse);
      final UploadItem completeOembedItem = uploadItem.buildCompleted().buildWithEntityKey(entityKey);

      clearTagsForUploadItem(completeOembedItem);
      updateUploadItem(completeOembedItem);
    } else {
      resetAndNotfiyFailedUpload(uploadItem, null);
    }
  }

  /**
   * Unlike the other create paths, success deletes the upload item row instead of writing a
   * completed item, so completedUpload stays unset and onRun shows no completion notification.
   */
  private void createOembedForWall(final UploadItem uploadItem) throws Throwable {
    final List<String> tagValues = getTagValues(getTags(Integer.toString(uploadItem.id)));

    final Response<DorlazoResponse<CreateFileWrapper>> oembedResponse =
        api.createOembedForWall(uploadItem.getDestinationItemId(), uploadItem.title, uploadItem.description, tagValues,
            uploadItem.contentType.value, uploadItem.oembedData
        ).execute();


    if (oembedResponse.isSuccessful()) {

      saveWallItemFromResponse(oembedResponse);

      clearTagsForUploadItem(uploadItem);
      contentResolver.delete(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id), null, null);

    } else {
      resetAndNotfiyFailedUpload(uploadItem, null);
    }
  }

  /**
   * Posts the local file as a multipart form. A progress listener reports bytes sent, updating the
   * item and its notification in steps. The response is parsed into an envelope that supplies the
   * completed item's entity key.
   */
  private void executeFileUpload(@NonNull final String uploadUrl, @NonNull final UploadItem uploadItem)
      throws Throwable {

    final UploadNotification uploadProgressNotification = new UploadNotification(this.getApplicationContext(),
        uploadItem.id, settingInteractor.uploadProgressNotifications());
    uploadProgressNotification.showUploadProgressNotification(notificationManager, uploadItem);

    // build up the request body with the progress listener
    final long length = new File(uploadItem.file).length();
    final CountingTypedFile.ProgressListener progressListener = new CountingTypedFile.ProgressListener() {
      @Override
      public void transferred(final long bytes) throws IOException {
        // Example: with length 1000 and previousPercent 0, 400 bytes gives 40, which exceeds 3 and
        // is written. 420 bytes then gives 42, which does not exceed 43 and is skipped.
        final float progress = (float) bytes / length;
        final int percent = (int) (progress * 100);
        if (percent > (previousPercent + 3)) {
          // A copy of the item with every field unchanged except the upload percent.
          final UploadItem updatedUploadItem =
              new UploadItem(uploadItem.id, uploadItem.accountBckey, uploadItem.communityBckey, uploadItem.file,
                  uploadItem.title, uploadItem.description, uploadItem.getDestinationType(),
                  uploadItem.getDestinationItemId(), uploadItem.getDestinationName(),
                  uploadItem.getDestinationAltName(), uploadItem.captureDate, uploadItem.contentType, uploadItem.mimeType,
                  uploadItem.noteColor, uploadItem.oembedData, percent,
                  uploadItem.backgroundColor, uploadItem.textColor, uploadItem.textAttributes, uploadItem.textSize,
                  uploadItem.completed, uploadItem.entityKey, uploadItem.uploadDate, uploadItem.fileSize,
                  uploadItem.lastError);
          updateUploadItem(updatedUploadItem);

          uploadProgressNotification.showUpdatedProgressNotification(notificationManager, updatedUploadItem);

          previousPercent = percent;
        }

        // Checked outside the threshold test, so reaching 100 clears the progress notification
        // even when that step is not written.
        if (percent == 100) {
          uploadProgressNotification.clearNotification(notificationManager, uploadItem.id);
        }
      }

    };

    // The MIME type is inferred from the file name only when missing. The content type is filled
    // from it only in that same case and only if it is also missing.
    if (uploadItem.mimeType == null) {
      uploadItem.setMimeType(MimeUtil.getMimeForFileName(uploadItem.file));

      if (uploadItem.contentType == null) {
        uploadItem.setContentType(MimeUtil.getContentType(uploadItem.getMimeType()));
      }
    }
    // now build up the entity using the fields the API requires
    final MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
        .setType(MultipartBody.FORM)
        .addFormDataPart("name",
            Strings.isNullOrEmpty(uploadItem.title) ? getApplicationContext()
                .getString(R.string.upload_item_untitled) : uploadItem.title)
        .addFormDataPart("description", Strings.isNullOrEmpty(uploadItem.description) ? "" : uploadItem.description)
        .addFormDataPart("file", uploadItem.file,
            new CountingFileRequestBody(new File(uploadItem.file), uploadItem.getMimeType(), progressListener));

    // Each tag becomes a repeated "tags[]" form part.
    final List<Tag> tagsToAttach = getTags(Integer.toString(uploadItem.id));

    for (final Tag tag : tagsToAttach) {
      bodyBuilder.addFormDataPart("tags[]", tag.getTag());
    }

    final MultipartBody multipartBody = bodyBuilder.build();


    // Tagged so a bus event during the transfer can find and cancel this call.
    final Request fileUploadRequest = new Request.Builder()
        .url(HttpUrl.parse(uploadUrl))
        .tag(FILE_UPLOAD_TAG)
        .post(multipartBody)
        .build();
    // Executes synchronously on the job's thread; a cancelled call or I/O error throws into
    // onRun's catch.
    final okhttp3.Response response = client.newCall(fileUploadRequest).execute();
    // The body is read before the status check, so the error response is consumed too.
    final String jsonResponse = response.body().string();

    if (response.isSuccessful()) {
      final UploadFileEnvelope uploadFileEnvelope = gson.fromJson(jsonResponse, UploadFileEnvelope.class);

      // file was successfully uploaded. Mark the job as complete.
      final UploadItem completedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(uploadFileEnvelope);

      updateUploadItem(completedUploadItem);
      // Closed only on the success path, after the completed item is written.
      response.close();

      // reset the percent so we can use it for future uploads
      this.previousPercent = -1;
    } else {
      resetAndNotfiyFailedUpload(uploadItem, null);
    }
  }

  /**
   * Downloads the URL stored in uploadItem.file with the separate empty client into a new media
   * file. It then uploads that file with the oembed data and category, declaring its type as
   * image/jpeg. Progress, completion and failure handling follow executeFileUpload.
   */
  private void executeLinkUpload(@NonNull final String uploadUrl, @NonNull final UploadItem uploadItem)
      throws Throwable {

    final UploadNotification uploadProgressNotification = new UploadNotification(getApplicationContext(),
        uploadItem.id, settingInteractor.uploadProgressNotifications());
    uploadProgressNotification.showUploadProgressNotification(notificationManager, uploadItem);

    // download the file to upload
    final Request request = new Request.Builder().url(uploadItem.file).build();
    final okhttp3.Response response = emptyClient.newCall(request).execute();

    if (response.isSuccessful()) {
      final File outputFile = ExternalContentUtil.createMediaFile(sharedPreferences, getApplicationContext());
      final BufferedSource source = response.body().source();
      try {
        // Sink and source are closed in nested finally blocks, so both are released even if
        // readAll throws.
        final Sink sink = Okio.sink(outputFile);
        try {
          source.readAll(sink);
        } finally {
          sink.close();
        }
      } finally {
        source.close();
      }

      final long length = outputFile.length();
      final CountingTypedFile.ProgressListener progressListener = new CountingTypedFile.ProgressListener() {
        @Override
        public void transferred(final long bytes) {
          // Progress is ignored once the job has been cancelled, so a cancelled job writes no
          // further percent updates.
          if (!isCancelled()) {
            final float progress = (float) bytes / length;
            final int percent = (int) (progress * 100);
            if (percent > (previousPercent + 3)) {
              if (percent > 0) {
                final UploadItem updatedUploadItem =
                    new UploadItem(uploadItem.id, uploadItem.accountBckey, uploadItem.communityBckey, uploadItem.file,
                        uploadItem.title, uploadItem.description, uploadItem.getDestinationType(),
                        uploadItem.getDestinationItemId(), uploadItem.getDestinationName(),
                        uploadItem.getDestinationAltName(), uploadItem.captureDate, uploadItem.contentType, uploadItem.mimeType,
                        uploadItem.noteColor, uploadItem.oembedData, percent,
                        uploadItem.backgroundColor, uploadItem.textColor, uploadItem.textAttributes, uploadItem.textSize,
                        uploadItem.completed, uploadItem.entityKey, uploadItem.uploadDate, uploadItem.fileSize,
                        uploadItem.lastError);
                updateUploadItem(updatedUploadItem);

                uploadProgressNotification.showUpdatedProgressNotification(notificationManager, updatedUploadItem);

                previousPercent = percent;
              }

              // Here the 100 check sits inside the threshold test, so the notification is cleared
              // only when the final step is written; the success branch below clears it again
              // regardless.
              if (percent == 100) {
                uploadProgressNotification.clearNotification(notificationManager, uploadItem.id);
              }
            }
          }
        }
      };

      // now build up the entity using the fields the API requires
      final MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
          .setType(MultipartBody.FORM)
          .addFormDataPart("name",
              Strings.isNullOrEmpty(uploadItem.title) ? getApplicationContext()
                  .getString(R.string.upload_item_untitled) : uploadItem.title)
          .addFormDataPart("description",
              Strings.isNullOrEmpty(uploadItem.description) ? "" : uploadItem.description)
          .addFormDataPart("oembed_data", uploadItem.oembedData)
          .addFormDataPart("category", uploadItem.contentType.value)
          .addFormDataPart("file", outputFile.toString(),
              new CountingFileRequestBody(outputFile, "image/jpeg", progressListener));

      final List<Tag> tagsToAttach = getTags(Integer.toString(uploadItem.id));

      for (final Tag tag : tagsToAttach) {
        bodyBuilder.addFormDataPart("tags[]", tag.getTag());
      }

      final MultipartBody multipartBody = bodyBuilder.build();

      // Built without FILE_UPLOAD_TAG.
      final Request fileUploadRequest = new Request.Builder()
          .url(HttpUrl.parse(uploadUrl))
          .post(multipartBody)
          .build();
      final okhttp3.Response fileUploadResponse = client.newCall(fileUploadRequest).execute();
      final String jsonResponse = fileUploadResponse.body().string();

      if (fileUploadResponse.isSuccessful()) {
        final UploadFileEnvelope uploadFileEnvelope = gson.fromJson(jsonResponse, UploadFileEnvelope.class);
        final UploadItem updatedUploadItem = uploadItem.buildCompleted().buildWithEntityKey(uploadFileEnvelope);
        updateUploadItem(updatedUploadItem);
        fileUploadResponse.close();

        // Removes the progress notification after the completed item has been written.
        uploadProgressNotification.clearNotification(notificationManager, uploadItem.id);

        // reset the percent so we can use it for future uploads
        this.previousPercent = -1;
      } else {
        resetAndNotfiyFailedUpload(uploadItem, null);
      }
    } else {
      // When the download fails, no upload is attempted; the response is closed and the
      // notification cleared before the item is reset.
      response.close();
      uploadProgressNotification.clearNotification(notificationManager, uploadItem.id);
      resetAndNotfiyFailedUpload(uploadItem, null);
    }
  }

  public final class CancelledException extends Throwable {
  }

  /**
   * Writes the item's values under its id, then remembers it for onRun's completion check.
   */
  private void updateUploadItem(final UploadItem uploadItem) {
    contentResolver.update(DorlazoContract.UploadItemContract.buildUploadItemUri(uploadItem.id),
        uploadItem.getContentValues(), null, null);
    this.completedUpload = uploadItem;
  }

  /**
   * Deletes every Tag whose parent equals the item's id string, in one transaction on the Realm
   * opened in onRun; it must run between the open and close there.
   */
  private void clearTagsForUploadItem(final UploadItem uploadItem) {
    realm.executeTransaction(new Realm.Transaction() {
      @Override
      public void execute(final Realm realm) {
        realm.where(Tag.class).equalTo("parent", Integer.toString(uploadItem.id)).findAll().deleteAllFromRealm();
      }
    });
  }


  /**
   * Looks up tags through RealmManager rather than the job's own Realm field.
   */
  private RealmResults<Tag> getTags(final String id) {
    return RealmManager.Operator.findAllFor(Tag.class, "parent", id);
  }

  /**
   * Copies each tag's string into a plain list, keeping Realm result order; empty results give an
   * empty list.
   */
  private List<String> getTagValues(final RealmResults<Tag> tags) {
    final List<String> tagValues = new ArrayList<>();
    for (final Tag tag : tags) {
      tagValues.add(tag.getTag());
    }
    return tagValues;
  }
}

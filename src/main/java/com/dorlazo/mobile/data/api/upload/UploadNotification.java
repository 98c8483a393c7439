/*
 * Builds and posts the Android notifications that follow one upload: a progress bar while it runs,
 * a retry prompt if it fails, and a success entry with a group summary when it completes. Each
 * instance holds a Context, the id used for its progress and success notifications, and a show
 * flag. When show is false, each method still builds its notification but posts nothing.
 * Notifications fall into three groups by key (uploading, failed and complete) so the system can
 * bundle them. Every builder uses the channel id read from one string resource.
 */
package com.dorlazo.mobile.data.api.upload;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.ui.upload.UploadActivity;
import com.dorlazo.mobile.ui.wall.AssetDetailActivity;

import java.io.Serializable;

public class UploadNotification implements Serializable {

  /**
   * Posting under this fixed id each time replaces the previous completed-group summary instead of
   * adding another one.
   */
  private static final int UPLOAD_COMPLETE_SUMMARY_ID = 1002;
  static final int PROGRESS_NOTIFICATION_SUMMARY_ID = 1001;
  private static final String UPLOAD_COMPLETE_GROUP_KEY = "group::complete::upload";
  private static final String CURRENTLY_UPLOADING_GROUP_KEY = "group::currently::uploading";
  private static final int UPLOAD_FAILED_GROUP_ID = 1003;
  private static final String UPLOAD_FAILED_GROUP_KEY = "group::failed::upload";

  private final Context context;
  private final boolean show;
  /**
   * This upload's progress and success notifications share this id, so the success entry replaces
   * the progress bar in place. Failure notifications use item.id instead.
   */
  private final int notificationId;

  UploadNotification(final Context context, final int notificationId, final boolean show) {
    this.notificationId = notificationId;
    this.context = context;
    this.show = show;
  }

  /**
   * Channels exist only from API 26 (O), and below that this does nothing. Android allows creating
   * an existing channel again, so calling this before each post is harmless.
   */
  private void createChannel(@NonNull final NotificationManager notificationManager) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      final String id = context.getString(R.string.notification_channel_uploads);
      NotificationChannel channel =
          new NotificationChannel(id, "Uploads", NotificationManager.IMPORTANCE_LOW);
      channel.enableVibration(false);
      channel.setImportance(NotificationManager.IMPORTANCE_LOW);
      notificationManager.createNotificationChannel(channel);
    }
  }

  private NotificationCompat.Builder buildProgressNotification(@NonNull UploadItem uploadItem) {
    final NotificationCompat.Builder builder = baseProgressNotification(context);
    builder.setContentTitle(String.format("Uploading %s ...", uploadItem.title()));
    builder.setVibrate(null);
    // progress is a long cast to int against a maximum of 100, so it is read as a percent: 42
    // draws the bar 42% full.
    builder.setProgress(100, (int) uploadItem.progress, false);
    builder.setGroup(CURRENTLY_UPLOADING_GROUP_KEY);
    return builder;
  }

  /**
   * Posts under notificationId, so each call replaces this upload's earlier progress notification
   * rather than adding a new one.
   */
  void showUploadProgressNotification(@NonNull NotificationManager notificationManager,
      @NonNull UploadItem item) {
    createChannel(notificationManager);
    final Notification notification = buildProgressNotification(item).build();
    if (show) {
      notificationManager.notify(notificationId, notification);
    }
  }

  void showUploadFailedNotification(@NonNull NotificationManager notificationManager,
      @NonNull UploadItem item) {
    createChannel(notificationManager);
    final NotificationCompat.Builder builder = failedNotification(context, item);
    // Each item uses its own id as the request code, so intents that differ only in extras get
    // separate PendingIntents and each keeps its own item's extras.
    final PendingIntent retryPendingIntent = PendingIntent.getBroadcast(context,
        item.id,
        UploadJobReceiver.Companion.buildRetryIntent(context, item),
        PendingIntent.FLAG_UPDATE_CURRENT);
    builder.addAction(R.drawable.ic_notification_retry, "Retry", retryPendingIntent);
    builder.setGroup(UPLOAD_FAILED_GROUP_KEY);
    builder.setVibrate(null);
    // Tapping the body fires the same retry broadcast as the Retry button, and auto-cancel clears
    // the notification on that tap.
    builder.setContentIntent(retryPendingIntent);
    builder.setAutoCancel(true);

    if (show) {
      // Posted under item.id, the same value used as the retry request code, so a later failure
      // for the same item replaces this notification.
      NotificationManagerCompat.from(context).notify(item.id, builder.build());
    }
  }

  /**
   * Acts only while progress is below 100. At 100 or more nothing is built or posted, and the last
   * progress notification stays until the completed one replaces it under the same id.
   */
  void showUpdatedProgressNotification(@NonNull NotificationManager notificationManager,
      @NonNull UploadItem uploadItem) {
    if (uploadItem.progress < 100) {
      final NotificationCompat.Builder builder = buildProgressNotification(uploadItem);
      builder.setContentIntent(
          PendingIntent.getActivity(context, 0, UploadActivity.buildIntent(context, null),
              PendingIntent.FLAG_UPDATE_CURRENT));
      builder.setProgress(100, (int) uploadItem.progress, false);
      // With progress 42 the text reads "42 % complete". The doubled %% in the format is a literal
      // percent sign.
      builder.setContentText(String.format("%s %% complete", Long.toString(uploadItem.progress)));
      builder.setGroup(CURRENTLY_UPLOADING_GROUP_KEY);

      final NotificationCompat.Action action = new NotificationCompat.Action(
          R.drawable.ic_notification_clear, "Cancel",
          PendingIntent.getBroadcast(context, UploadJobReceiver.Companion.getREQUEST_CANCEL(),
              UploadJobReceiver.Companion.buildCancelIntent(uploadItem),
              PendingIntent.FLAG_UPDATE_CURRENT));

      builder.addAction(action);
      if (show) {
        notificationManager.notify(notificationId, builder.build());
      }
    }
  }

  void showUploadCompletedNotification(@NonNull NotificationManager notificationManager,
      @NonNull UploadItem item) {
    createChannel(notificationManager);
    // Notes open the detail screen through buildIntent with false, and other items through
    // buildAssetIntent; both are keyed by entityKey.
    final Intent intent = item.isNote()
        ? AssetDetailActivity.buildIntent(context, item.entityKey, false)
        : AssetDetailActivity.buildAssetIntent(context, item.entityKey);
    final Intent uploadIntent = UploadActivity.buildIntent(context, null);

    NotificationCompat.Builder builder = successfullNotification(context);
    builder.setContentIntent(
        PendingIntent.getActivity(context, 0, uploadIntent, PendingIntent.FLAG_UPDATE_CURRENT));
    builder.addAction(R.drawable.ic_open_in, "View Asset",
        PendingIntent.getActivity(context, item.id, intent, PendingIntent.FLAG_UPDATE_CURRENT));
    builder.setContentTitle(String.format("Successfully uploaded %s", item.title()));
    builder.setGroup(UPLOAD_COMPLETE_GROUP_KEY);
    builder.setVibrate(null);
    builder.setContentText(item.readableDestination());
    builder.setAutoCancel(true);

    if (show) {
      // Posts the group summary first, then the success notification under notificationId, which
      // replaces this upload's progress notification.
      NotificationManagerCompat.from(context)
          .notify(UPLOAD_COMPLETE_SUMMARY_ID, buildCompletedSummaryNotification());
      NotificationManagerCompat.from(context).notify(notificationId, builder.build());
    }
  }

  /**
   * Summary entry for the completed group. Tapping it opens the upload screen through the same
   * request-code-0 PendingIntent that the progress notifications use.
   */
  private Notification buildCompletedSummaryNotification() {
    final NotificationCompat.Builder builder =
        new NotificationCompat.Builder(context,
            context.getString(R.string.notification_channel_uploads)).setGroup(
            UPLOAD_COMPLETE_GROUP_KEY).setGroupSummary(true).setAutoCancel(true);
    return builder.setContentIntent(PendingIntent.getActivity(context, 0,
        UploadActivity.buildIntent(context, null), PendingIntent.FLAG_UPDATE_CURRENT))
        .setContentTitle("Your uploads have completed")
        .setContentText("Tap to view uploads")
        .setColor(ContextCompat.getColor(context, R.color.dorlazo_blue))
        .setSmallIcon(R.drawable.ic_notification_check)
        .build();
  }

  /**
   * Shared base for progress notifications: brand color, the platform upload icon and auto-cancel.
   */
  private NotificationCompat.Builder baseProgressNotification(final Context context) {
    return new NotificationCompat.Builder(context,
        context.getString(R.string.notification_channel_uploads)).setColor(
        ContextCompat.getColor(context, R.color.dorlazo_blue))
        .setSmallIcon(android.R.drawable.stat_sys_upload)
        .setAutoCancel(true);
  }

  private NotificationCompat.Builder successfullNotification(final Context context) {
    return new NotificationCompat.Builder(context,
        context.getString(R.string.notification_channel_uploads)).setColor(
        ContextCompat.getColor(context, R.color.dorlazo_blue))
        .setSmallIcon(R.drawable.ic_notification_check)
        .setAutoCancel(true);
  }

  /**
   * When title() returns "photo.jpg", the title reads "Upload Incomplete - photo.jpg", and the
   * body shows the tap-to-retry string.
   */
  private NotificationCompat.Builder failedNotification(final Context context,
      @NonNull UploadItem item) {
    return new NotificationCompat.Builder(context,
        context.getString(R.string.notification_channel_uploads)).setContentTitle(
        String.format("Upload Incomplete - %s", item.title()))
        .setContentText(context.getString(R.string.notification_tap_to_retry))
        .setColor(ContextCompat.getColor(context, R.color.dorlazo_blue))
        .setSmallIcon(R.drawable.ic_notification_error)
        .setAutoCancel(true);
  }

  /**
   * Cancels whatever was posted under id: pass notificationId for progress or success, or item.id
   * for a failure.
   */
  void clearNotification(@NonNull NotificationManager notificationManager, int id) {
    notificationManager.cancel(id);
  }
}

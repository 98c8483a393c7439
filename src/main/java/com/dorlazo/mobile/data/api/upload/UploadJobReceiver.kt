/*
 * Handles broadcasts from upload notifications that either retry or cancel an upload. The
 * companion builds the intents and stores the UploadItem as a Parceler-wrapped extra under a
 * single key. onReceive unwraps that item and dispatches on the action string. A retry dismisses
 * the item's notification and queues a fresh UploadJob on the JobManager. A cancel posts a
 * CancelUploadEvent on the RxBus for its subscribers.
 */
package com.dorlazo.mobile.data.api.upload

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import androidx.core.app.NotificationManagerCompat

import com.dorlazo.mobile.BuildConfig
import com.dorlazo.mobile.app.MainApplication
import com.dorlazo.mobile.data.api.upload.model.UploadItem
import com.dorlazo.mobile.util.RxBus
import com.birbit.android.jobqueue.JobManager

import javax.inject.Inject

import org.parceler.Parcels

class UploadJobReceiver : BroadcastReceiver() {
    var notificationManager: NotificationManagerCompat? = null

    @Inject lateinit var bus: RxBus
    @Inject lateinit var jobManager: JobManager

    override fun onReceive(context: Context, intent: Intent) {
        notificationManager = NotificationManagerCompat.from(context)
        (context.applicationContext as MainApplication).component.inject(this)

        // Intents with any other action are ignored, and a null unwrapped item skips its handler.
        when (intent.action) {
            ACTION_RETRY_UPLOAD -> Parcels.unwrap<UploadItem>(intent.getParcelableExtra<Parcelable>(KEY_UPLOAD_ITEM))
                    ?.run { this@UploadJobReceiver.retryUpload(this) }
            ACTION_CANCEL_UPLOAD -> Parcels.unwrap<UploadItem>(intent.getParcelableExtra<Parcelable>(KEY_UPLOAD_ITEM))
                    ?.let { this@UploadJobReceiver.cancelUpload(it) }
        }
    }

    private fun retryUpload(uploadItem: UploadItem) {
        // Dismisses the notification posted under the item's id before the new job is queued.
        notificationManager?.cancel(uploadItem.id)
        val newJob = UploadJob(uploadItem)
        jobManager.addJobInBackground(newJob)
    }

    private fun cancelUpload(uploadItem: UploadItem) {
        bus.send(CancelUploadEvent())
    }

    /**
     * Marker event with no payload, so subscribers react to its type alone.
     */
    class CancelUploadEvent

    companion object {
        private val ACTION_RETRY_UPLOAD = "com.dorlazo.mobile.action.retry_upload"
        private val ACTION_CANCEL_UPLOAD = "com.dorlazo.mobile.action.cancel_upload"

        private val KEY_UPLOAD_ITEM = "key::upload::item"

        val REQUEST_CANCEL = 1

        fun buildRetryIntent(
                context: Context,
                uploadItem: UploadItem): Intent {
            val retryIntent = Intent(context, UploadJobReceiver::class.java)
            retryIntent.action = ACTION_RETRY_UPLOAD

            retryIntent.putExtra(KEY_UPLOAD_ITEM, Parcels.wrap<UploadItem>(uploadItem))

            return retryIntent
        }

        fun buildCancelIntent(uploadItem: UploadItem): Intent {
            // Limited to this app's package, so the manifest's receiver gets it on Android 8+,
            // which delivers no implicit broadcasts to manifest receivers.
            val cancelIntent = Intent(ACTION_CANCEL_UPLOAD)
            cancelIntent.setPackage(BuildConfig.APPLICATION_ID)
            cancelIntent.putExtra(KEY_UPLOAD_ITEM, Parcels.wrap<UploadItem>(uploadItem))

            return cancelIntent
        }
    }
}

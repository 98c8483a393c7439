/*
 * Defines a job-queue job that deletes completed upload rows whose upload date is more than 30
 * days old. When it runs, it first gets its ContentResolver injected from the application's
 * component. It then queries rows with completed == 1, keeps the old ones and deletes them in one
 * content provider batch.
 */
package com.dorlazo.mobile.data.api.upload;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.inject.Inject;

public class UploadCleanupJob extends Job {
    @Inject
    ContentResolver contentResolver;

    public UploadCleanupJob(Params params) {
        // The params argument is ignored and the job always uses new Params(500), which is why
        // build() can pass null.
        super(new Params(500));
    }

    public static UploadCleanupJob build() {
        return new UploadCleanupJob(null);
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        ((MainApplication) getApplicationContext()).getComponent().inject(this);
        deleteOldCompletedUploads();
    }

    private void deleteOldCompletedUploads() {
        Date currentDate = new Date();
        Calendar cal = new GregorianCalendar();
        cal.setTime(currentDate);

        // The cutoff is 30 calendar days before now, so for a run at noon it is noon 30 days
        // earlier.
        cal.add(Calendar.DATE, -30);
        Date monthAgoDate = cal.getTime();

        final Cursor cursor = contentResolver.query(DorlazoContract.UploadItemContract.buildUploadItemsUri(),
                null,
                "completed == 1",
                null, null);
        if (cursor != null) {
            final UploadData uploadData = UploadItem.fromCursor(cursor);

            List<UploadItem> items = new ArrayList<>();
            for (final UploadItem item : uploadData.uploadItems) {
                if (item.uploadDate != null) {
                    // Date.compareTo returns 1 only when the cutoff is later than the upload date.
                    // An item uploaded 40 days ago is deleted, while one from 10 days ago, or one
                    // exactly at the cutoff, is kept; rows with no upload date are never deleted.
                    if (monthAgoDate.compareTo(item.uploadDate) == 1) {
                        items.add(item);
                    }
                }
            }

            final ArrayList<ContentProviderOperation> cpo = new ArrayList<>();
            for (final UploadItem item : items) {
                cpo.add(ContentProviderOperation
                        .newDelete(DorlazoContract.UploadItemContract.buildUploadItemUri(item.id))
                        .build());
            }

            // All deletes go in one applyBatch call, which is skipped when nothing qualifies; a
            // failing batch is printed, and the cursor is still closed afterwards.
            try {
                if (!cpo.isEmpty()) {
                    contentResolver.applyBatch("com.dorlazo.mobile.provider", cpo);
                }
            } catch (RemoteException | OperationApplicationException e) {
                e.printStackTrace();
            }
            cursor.close();
        }
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}

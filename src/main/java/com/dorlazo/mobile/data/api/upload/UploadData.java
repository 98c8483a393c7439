/*
 * Holds a list of upload items together with incomplete and ready counts, which are stored as
 * given and not derived from the list.
 */
package com.dorlazo.mobile.data.api.upload;

import com.dorlazo.mobile.data.api.upload.model.UploadItem;

import java.util.List;

public class UploadData {

    public final List<UploadItem> uploadItems;
    public final int incompleteUploadCount;
    public final int readyUploadCount;

    public UploadData(List<UploadItem> uploadItems, int incompleteCount, int readyCount) {
        this.uploadItems = uploadItems;
        this.incompleteUploadCount = incompleteCount;
        this.readyUploadCount = readyCount;
    }

}

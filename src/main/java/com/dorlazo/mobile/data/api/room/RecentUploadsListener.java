/*
 * Callback receiving a fetched WallItemWrapper of recent uploads.
 */
package com.dorlazo.mobile.data.api.room;

import com.dorlazo.mobile.data.api.composites.WallItemWrapper;

public interface RecentUploadsListener {
    void onRecentUploadsFetched(WallItemWrapper wallItemWrapper);
}

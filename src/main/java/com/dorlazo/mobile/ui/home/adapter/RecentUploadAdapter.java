package com.dorlazo.mobile.ui.home.adapter;

import com.dorlazo.mobile.data.api.composites.WallItem;

/**
 * Recent uploads are listed by HomeAdapter (RecentUploadNote / RecentUploadFile rows); what remains
 * here is the click listener HomeModule provides for them.
 */
public class RecentUploadAdapter {

    public interface RecentUploadItemClickListener {
        void onRecentUploadItemClicked(WallItem wallItem);
    }
}

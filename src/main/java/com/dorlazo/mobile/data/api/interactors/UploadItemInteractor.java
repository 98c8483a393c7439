/*
 * Declares a single operation: load the upload items for a community and report them to the given
 * listener.
 */
package com.dorlazo.mobile.data.api.interactors;

import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;

public interface UploadItemInteractor {

    void queryUploadItems(Community community, UploadItem.OnUploadItemsLoadedListener onUploadItemsLoadedListener);
}

/*
 * Tag operations for an asset or an upload item. The caller starts from either one, adds or
 * removes tags on it, searches organic tags through a listener, and looks up assets and rooms by
 * primary key. It is also a RealmListener of Tag.
 */
package com.dorlazo.mobile.ui.tag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.upload.model.UploadItemTag;
import com.dorlazo.mobile.data.realm.RealmListener;
import com.dorlazo.mobile.ui.tag.imp.TagInteractorI;

public interface TagInteractor extends Interactor, RealmListener<Tag> {
    /**
     * The asset may be null here, unlike the upload item in the overload below.
     */
    void initTags(@Nullable Asset asset);

    void initTags(@NonNull UploadItemTag tag);

    void addTagToAsset(@NonNull String tag);

    void addTagToUpload(@NonNull UploadItemTag uploadItemTag, @NonNull String tag);

    void removeTagFromAsset(@NonNull String tag);

    void removeTagFromUpload(@NonNull UploadItemTag uploadItemTag, @NonNull String tag);

    void fetchOrganicTags(@NonNull String query, @NonNull TagInteractorI.OrganicTagListener listener);

    Asset getAsset(@NonNull String primaryKey);

    Room getRoom(@NonNull String primaryKey);
}

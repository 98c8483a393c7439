/*
 * Sets out the data operations of the home screen: querying and fetching rooms, filtering them by
 * a type together with a category id, a flag or a selection string, loading recent uploads into a
 * given Realm, checking analytics and reading a deferred deep link. It also listens for changes to
 * WallItem results and serves upload items. Results come back through HomeInteractorI callbacks,
 * or as live RealmResults from rooms().
 */
package com.dorlazo.mobile.ui.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.interactors.UploadItemInteractor;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.RealmCollectionListener;
import com.dorlazo.mobile.ui.home.imp.HomeInteractorI;

import io.realm.Realm;
import io.realm.RealmResults;

public interface HomeInteractor extends Interactor, UploadItemInteractor, RealmCollectionListener<RealmResults<WallItem>> {
    void queryRooms(HomeInteractorI.HomeCallback callback);

    void fetchRooms(@NonNull String tag, HomeInteractorI.HomeCallback callback);

    void fetchRecentUploads(Realm realm);

    void initRecentUploads(Realm realm);

    void filterRoomsBy(@NonNull String type, int categoryId, HomeInteractorI.RoomCallback callback);

    void filterRoomsBy(@NonNull String type, boolean boolValue, HomeInteractorI.RoomCallback callback);

    void filterRoomsBy(@NonNull String type, @NonNull String selectType, HomeInteractorI.RoomCallback callback);

    void checkAnalytics();

    @Nullable
    String deferredDeeplinkUrl(@Nullable Intent intent, @Nullable Bundle savedInstanceState);

    RealmResults<Room> rooms();

    @Override
    void queryUploadItems(Community community, UploadItem.OnUploadItemsLoadedListener listener);
}

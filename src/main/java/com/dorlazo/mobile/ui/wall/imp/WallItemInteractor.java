/*
 * Watches a single wall item in the local Realm, or fetches it from the room API and stores it.
 * subscribeToObject looks the item up by bckey. When it is found, the Realm it came from stays
 * open in a field so the listener methods can use the item, and cleanup later closes that Realm
 * and drops the item. fetchWallItem writes the response's users and wall items in one transaction,
 * then reports the key as ready to the optional watcher.
 */
package com.dorlazo.mobile.ui.wall.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;

import retrofit2.Call;
import retrofit2.Response;

public class WallItemInteractor implements RealmSingleObjectListener<WallItem>,Interactor {

    private final RoomApiService roomApiService;

    /**
     * Null when nothing is subscribed or the key was not found; both listener methods then do
     * nothing.
     */
    private WallItem wallItem;

    /**
     * Open only while wallItem is held, because a managed Realm object cannot be read once its
     * Realm is closed.
     */
    private Realm realm;

    public WallItemInteractor(RoomApiService roomApiService) {
        this.roomApiService = roomApiService;
    }

    @Override
    public void cleanup() {
        wallItem = null;
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void subscribeToObject(@NonNull String objectKey, RealmObjectWatcher<WallItem> watcher) {

        // Releases any earlier subscription first, so each call holds at most one open Realm.
        cleanup();
        Realm realm = Realm.getDefaultInstance();

        try {
            wallItem = realm
                    .where(WallItem.class)
                    .equalTo("bckey",objectKey)
                    .findFirst();

            // Nothing is held in this case; the watcher is only told the key has no stored item.
            if(wallItem == null){
                watcher.onObjectNotReady(objectKey);
            }
        }finally {
            // The Realm is closed if the query finds nothing or throws; otherwise ownership passes
            // to the field, and cleanup closes it.
            if (wallItem == null) {
                realm.close();
            } else {
                this.realm = realm;
            }
        }
    }

    @Override
    public void unsubscribeFromObject() {
        cleanup();
    }

    @Override
    public void addChangeListenerToObject(RealmChangeListener<WallItem> listener) {
        if (wallItem != null) {
            wallItem.addChangeListener(listener);
            // Called once right away, so the listener gets the current state without waiting for
            // the first change.
            listener.onChange(wallItem);
        }
    }

    @Override
    public void removeChangeListenerFromObject(RealmChangeListener<WallItem> listener) {
        if (wallItem != null) {
            wallItem.removeChangeListener(listener);
        }
    }


    public void fetchWallItem(@NonNull final String wallItemKey,@Nullable final RealmObjectWatcher<WallItem> objectWatcher){


        roomApiService.getWallItem(wallItemKey).enqueue(new retrofit2.Callback<DorlazoResponse<DeepLinkApi.WallItemResponse>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<DeepLinkApi.WallItemResponse>> call, final Response<DorlazoResponse<DeepLinkApi.WallItemResponse>> response) {

                // Only successful responses are stored; neither an unsuccessful response nor
                // onFailure reaches the watcher.
                if(response != null && response.isSuccessful()) {

                    // This callback uses its own Realm instance, separate from the subscribed one,
                    // and closes it in the finally block.
                    Realm realm = Realm.getDefaultInstance();

                    try {

                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Users and wall items are inserted or updated together, so either
                                // both are stored or neither is.
                                realm.copyToRealmOrUpdate(response.body().data.users);
                                realm.copyToRealmOrUpdate(response.body().data.wallItems);
                            }
                        });

                        // Notified only after the transaction has committed, so a lookup made from
                        // onObjectReady can find the item.
                        if (objectWatcher != null) {
                            objectWatcher.onObjectReady(wallItemKey);
                        }

                    }finally {
                        realm.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<DeepLinkApi.WallItemResponse>> call, Throwable t) {

            }
        });
    }
}

/*
 * Holds one Asset looked up by bckey and sends like and follow requests for assets to the room
 * API. subscribeToObject stores the Realm match in the asset field. addChangeListenerToObject then
 * attaches a single listener to that asset and fires it once straight away, and cleanup and
 * unsubscribeFromObject clear the field. fetchAsset downloads assets, writes them into the default
 * Realm and then tells the watcher they are ready. like and subscribe choose the API call from the
 * current state, and a successful response adjusts the asset's personal and total counters inside
 * a Realm transaction.
 */
package com.dorlazo.mobile.ui.wall.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AssetInteractor implements RealmSingleObjectListener<Asset>, Interactor {

    /**
     * Type name sent as the first argument of every like, unlike, follow and unfollow request.
     */
    private static final String FILE = "file";
    private final RoomApiService roomApiService;
    /**
     * Set by subscribeToObject and read by the listener methods. It is null until a match is
     * found, and again after cleanup.
     */
    private Asset asset;

    public AssetInteractor(@Api("dorlazo") RoomApiService roomApiService) {
        this.roomApiService = roomApiService;
    }

    @Override
    public void cleanup() {
        asset = null;
    }

    @Override
    public void subscribeToObject(@NonNull String bckey, RealmObjectWatcher<Asset> objectWatcher) {
        Realm realm = Realm.getDefaultInstance();
        try {
            asset = realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
            // A missing local copy is reported to the watcher with the requested key, and the
            // field stays null.
            if (asset == null) {
                objectWatcher.onObjectNotReady(bckey);
            }
        } finally {
            // Closes this reference to the default instance on every path, including when the
            // query throws.
            realm.close();
        }
    }

    @Override
    public void unsubscribeFromObject() {
        cleanup();
    }

    @Override
    public void addChangeListenerToObject(RealmChangeListener<Asset> listener) {
        if (asset != null) {
            // Clearing every listener first keeps at most one attached, so repeated calls do not
            // stack callbacks.
            asset.removeAllChangeListeners();
            asset.addChangeListener(listener);
            // Calls the new listener at once, so the caller sees the current state without waiting
            // for a change.
            listener.onChange(asset);
        }
    }

    @Override
    public void removeChangeListenerFromObject(RealmChangeListener<Asset> listener) {
        if (asset != null) {
            // Removes every listener on the asset, not just the one passed in.
            asset.removeAllChangeListeners();
        }
    }

    /**
     * objectWatcher may be null; the data is then still stored but nobody is notified.
     */
    public void fetchAsset(@NonNull final String bckey, @Nullable final RealmObjectWatcher<Asset> objectWatcher) {
        Call<DorlazoResponse<RealmList<Asset>>> call = roomApiService.getAssets(bckey);
        call.enqueue(new Callback<DorlazoResponse<RealmList<Asset>>>() {
            @Override
            public void onResponse(Call<DorlazoResponse<RealmList<Asset>>> call, final Response<DorlazoResponse<RealmList<Asset>>> response) {
                // Non-successful responses, empty bodies and network failures leave Realm
                // untouched and never reach the watcher.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    //copy asset to realm
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Inserts or replaces the returned assets by primary key, so
                                // refetching an asset overwrites the stored copy.
                                realm.copyToRealmOrUpdate(response.body().data);
                            }
                        });
                        if (objectWatcher != null) {
                            // Runs only after the transaction has committed.
                            objectWatcher.onObjectReady(bckey);
                        }
                    } finally {
                        realm.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse<RealmList<Asset>>> call, Throwable t) {
                //ignore
            }
        });
    }

    public void like(@NonNull final String assetBckey, final boolean alreadyLiked) {
        // alreadyLiked picks the request: false sends like and true sends unlike. The same flag
        // later tells handleLikeResponse which way to move the counters.
        if (!alreadyLiked) {
            roomApiService.like(FILE, assetBckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override
                public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleLikeResponse(response, alreadyLiked, assetBckey);
                }

                @Override
                public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {

                }
            });
        } else {
            roomApiService.unlike(FILE, assetBckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override
                public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleLikeResponse(response, alreadyLiked, assetBckey);
                }

                @Override
                public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {

                }
            });
        }
    }

    private void handleLikeResponse(Response<DorlazoResponse<Object>> response, final boolean alreadyLiked, @NonNull final String bckey) {
        // Only a successful response changes local state, and the body is never read.
        if (response != null && response.isSuccessful()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Re-queries the asset by bckey inside the transaction instead of using
                        // the stored field, so this also works when no subscription is active.
                        Asset safeObject = realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
                        if (safeObject != null) {
                            if (!alreadyLiked) {
                                // Example: with a total of 4, liking sets your count to 1 and the
                                // total to 5. A later unlike sets yours to 0 and the total back to
                                // 4.
                                safeObject.getYourStats().setLikeCount(1);
                                safeObject.getStats().setLikeCount(safeObject.getStats().getLikeCount() + 1);
                            } else {
                                safeObject.getYourStats().setLikeCount(0);
                                safeObject.getStats().setLikeCount(safeObject.getStats().getLikeCount() - 1);
                            }
                            //force notification RealmChangeListener
                            safeObject.setCreatedOn(safeObject.getCreatedOn());
                            realm.copyToRealmOrUpdate(safeObject);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
    }

    public void subscribe(@NonNull final String bckey, final boolean subscribed) {
        // subscribed picks follow when false and unfollow when true, the same pattern as like.
        if (!subscribed) {
            roomApiService.follow(FILE, bckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override
                public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleFollowResponse(response, bckey, subscribed);
                }

                @Override
                public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {

                }
            });
        } else {
            roomApiService.unfollow(FILE, bckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override
                public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleFollowResponse(response, bckey, subscribed);
                }

                @Override
                public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) {

                }
            });
        }
    }

    private void handleFollowResponse(Response<DorlazoResponse<Object>> response, @NonNull final String bckey, final boolean subscribed) {
        // As with likes, only a successful response touches Realm.
        if (response != null && response.isSuccessful()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Asset safeObject = realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
                        if (safeObject != null) {
                            if (!subscribed) {
                                // Example: with 10 followers, following sets your count to 1 and
                                // the total to 11. Unfollowing sets yours to 0 and the total back
                                // to 10.
                                safeObject.getYourStats().setFollowerCount(1);
                                safeObject.getStats().setFollowerCount(safeObject.getStats().getFollowerCount() + 1);
                            } else {
                                safeObject.getYourStats().setFollowerCount(0);
                                safeObject.getStats().setFollowerCount(safeObject.getStats().getFollowerCount() - 1);
                            }
                            //force notification RealmChangeListener
                            safeObject.setCreatedOn(safeObject.getCreatedOn());
                            realm.copyToRealmOrUpdate(safeObject);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
    }
}

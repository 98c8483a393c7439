/*
 * Reads composites, categories and blocks from the default Realm, downloads a composite from the
 * room API into Realm, and applies like and follow toggles first on the server and then to the
 * stored counts. The nullable composite field is the shared state. subscribeToObject fills it from
 * Realm, the change-listener methods act on it only while it is non-null, and
 * unsubscribeFromObject and cleanup drop it. When the lookup finds nothing, the watcher gets
 * onObjectNotReady, and fetchComposite later stores the server copy and reports onObjectReady.
 * Network failures in every call are ignored, so local data stays as it was.
 */
package com.dorlazo.mobile.ui.wall.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.Api;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.Composite;
import com.dorlazo.mobile.data.api.room.CompositeWrapper;
import com.dorlazo.mobile.data.api.room.RoomApiService;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompositeInteractor implements RealmSingleObjectListener<Composite>, Interactor {

    /**
     * Entity type sent as the first argument of like, unlike, follow and unfollow, so the server
     * applies the action to a composite.
     */
    private static final String COMPOSITE = "composite";

    private final RoomApiService roomApiService;

    /**
     * Set by subscribeToObject; null before that, after cleanup or unsubscribeFromObject, or when
     * no row matched the bckey.
     */
    @Nullable private Composite composite;

    public CompositeInteractor(@Api("dorlazo") RoomApiService roomApiService) {
        this.roomApiService = roomApiService;
    }

    /**
     * A miss leaves the field null and hands the same key to the watcher, so the listener methods
     * below do nothing until a later lookup succeeds.
     */
    @Override public void subscribeToObject(@NonNull String compositeKey, RealmObjectWatcher<Composite> objectWatcher) {
        Realm realm = Realm.getDefaultInstance();
        try {
            composite = realm.where(Composite.class).equalTo("bckey", compositeKey).findFirst();
            if (composite == null) {
                objectWatcher.onObjectNotReady(compositeKey);
            }
        } finally {
            realm.close();
        }
    }

    @Override public void unsubscribeFromObject() {
        composite = null;
    }

    /**
     * Besides registering, calls the listener once with the current composite so the UI shows
     * existing state without waiting for a change; does nothing when no composite is held.
     */
    @Override public void addChangeListenerToObject(RealmChangeListener<Composite> listener) {
        if (composite != null) {
            composite.addChangeListener(listener);
            listener.onChange(composite);
        }
    }

    @Override public void removeChangeListenerFromObject(RealmChangeListener<Composite> listener) {
        if (composite != null) {
            composite.removeChangeListener(listener);
        }
    }

    /**
     * Returns the first Category whose bckey matches, or null when none is stored.
     */
    @Nullable public Category getCategory(@NonNull String bckey) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Category.class).equalTo("bckey", bckey).findFirst();
        } finally {
            realm.close();
        }
    }

    /**
     * Blocks of the given parent in ascending order field; findAllAsync returns at once and the
     * results fill in when Realm finishes the query.
     */
    @Nullable public RealmResults<Block> getBlocks(@NonNull String parentKey) {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.where(Block.class).equalTo("parent", parentKey).sort("order").findAllAsync();
        } finally {
            realm.close();
        }
    }

    public void fetchComposite(@NonNull final String bckey, @Nullable final RealmObjectWatcher<Composite> objectWatcher) {
        roomApiService.getComposite(bckey).enqueue(new Callback<DorlazoResponse<CompositeWrapper>>() {
            @Override public void onResponse(Call<DorlazoResponse<CompositeWrapper>> call, final Response<DorlazoResponse<CompositeWrapper>> response) {
                // Only a successful response with a body is stored; anything else ends silently
                // and the watcher is not called.
                if (response != null && response.body() != null && response.isSuccessful()) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // copyToRealmOrUpdate overwrites rows with the same primary key,
                                // so fetching the same composite again updates it rather than
                                // duplicating it.
                                realm.copyToRealmOrUpdate(response.body().data.getComposites());
                            }
                        });
                    } finally {
                        realm.close();
                    }

                    // The watcher runs only after the synchronous transaction has committed, so a
                    // lookup by bckey made from onObjectReady finds the stored row.
                    if (objectWatcher != null) {
                        objectWatcher.onObjectReady(bckey);
                    }
                }
            }

            @Override public void onFailure(Call<DorlazoResponse<CompositeWrapper>> call, Throwable t) { }
        });
    }

    @Override
    public void cleanup() {
        composite = null;
    }

    /**
     * liked is the current state: false sends like and true sends unlike, and both paths pass the
     * same flag on so the local update mirrors the request.
     */
    public void like(@NonNull final String bckey, final boolean liked) {
        if (!liked) {
            roomApiService.like(COMPOSITE, bckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleLikeResponse(response, bckey, liked);
                }

                @Override public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) { }
            });
        } else {
            roomApiService.unlike(COMPOSITE, bckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleLikeResponse(response, bckey, liked);
                }

                @Override public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) { }
            });
        }
    }

    /**
     * Example: a composite with 4 likes that the user had not liked (liked false) ends with
     * yourStats likeCount 1 and stats likeCount 5; with liked true, 5 drops to 4 and yourStats
     * goes to 0. Nothing changes when the response failed or the composite is not stored locally.
     */
    private void handleLikeResponse(Response<DorlazoResponse<Object>> response, @NonNull final String bckey, final boolean liked) {
        if (response != null && response.isSuccessful()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Composite composite = realm.where(Composite.class).equalTo("bckey", bckey).findFirst();
                        if (composite != null) {
                            if (!liked) {
                                composite.getYourStats().setLikeCount(1);
                                composite.getStats().setLikeCount(composite.getStats().getLikeCount() + 1);
                            } else {
                                composite.getYourStats().setLikeCount(0);
                                composite.getStats().setLikeCount(composite.getStats().getLikeCount() - 1);
                            }
                            composite.setCreatedOn(composite.getCreatedOn());
                            realm.copyToRealmOrUpdate(composite);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
    }

    /**
     * Same toggle as like but for following: subscribed false sends follow and true sends
     * unfollow.
     */
    public void subscribe(@NonNull final String compositeBckey, boolean subscribed) {
        if (!subscribed) {
            roomApiService.follow(COMPOSITE, compositeBckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleSubscribeResponse(response, compositeBckey, subscribed);
                }

                @Override public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) { }
            });
        } else {
            roomApiService.unfollow(COMPOSITE, compositeBckey, "").enqueue(new Callback<DorlazoResponse<Object>>() {
                @Override public void onResponse(Call<DorlazoResponse<Object>> call, Response<DorlazoResponse<Object>> response) {
                    handleSubscribeResponse(response, compositeBckey, subscribed);
                }

                @Override public void onFailure(Call<DorlazoResponse<Object>> call, Throwable t) { }
            });
        }
    }

    /**
     * Mirrors handleLikeResponse for followers: following sets yourStats followerCount to 1 and
     * raises the total by one, for example 10 to 11; unfollowing sets it to 0 and lowers the
     * total, 11 to 10.
     */
    private void handleSubscribeResponse(Response<DorlazoResponse<Object>> response, @NonNull final String compositeBckey, final boolean subscribed) {
        if (response != null && response.isSuccessful()) {
            Realm realm = Realm.getDefaultInstance();
            try {
                realm.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        Composite composite = realm.where(Composite.class).equalTo("bckey", compositeBckey).findFirst();
                        if (composite != null) {
                            if (!subscribed) {
                                composite.getYourStats().setFollowerCount(1);
                                composite.getStats().setFollowerCount(composite.getStats().getFollowerCount() + 1);
                            } else {
                                composite.getYourStats().setFollowerCount(0);
                                composite.getStats().setFollowerCount(composite.getStats().getFollowerCount() - 1);
                            }
                            composite.setCreatedOn(composite.getCreatedOn());
                            realm.copyToRealmOrUpdate(composite);
                        }
                    }
                });
            } finally {
                realm.close();
            }
        }
    }
}

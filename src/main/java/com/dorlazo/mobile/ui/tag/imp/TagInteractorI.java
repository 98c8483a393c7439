/*
 * Reads and writes the tags of either an upload item or a cached asset in Realm, and downloads a
 * room's organic tags from the upload API. For an upload, tags are Tag rows keyed by the item's id
 * in their parent field. For an asset, tags are the RealmString entries in its list. The caller
 * first calls one initTags overload to pick the target. addChangeListener then watches that
 * target, and the asynchronous add and remove transactions reach the view through it. The single
 * Realm opened in the constructor serves every query until cleanup closes it.
 */
package com.dorlazo.mobile.ui.tag.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.interactors.Failable;
import com.dorlazo.mobile.data.api.upload.UploadApiService;
import com.dorlazo.mobile.data.api.upload.model.UploadItemTag;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.ui.tag.TagInteractor;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

public class TagInteractorI implements TagInteractor {

    /**
     * One default Realm instance per interactor, opened on the constructing thread. The live
     * results and managed objects handed out by this class are valid only on that thread and only
     * until cleanup.
     */
    private final Realm realm;
    private final UploadApiService api;

    private Asset asset;
    private RealmResults<Tag> tags;
    private Subscription organicSubscription;

    public TagInteractorI(UploadApiService api) {
        this.api = api;
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void addChangeListener(@Nullable RealmChangeListener callback, boolean invokeNow) {
        if (callback != null) {
            // The callback's type picks the target. An upload callback watches the tag results and
            // an asset callback watches the asset. If that target was never initialised, the call
            // does nothing.
            if (tags != null && callback instanceof TagPresenterI.UploadViewCallback) {
                tags.addChangeListener(callback);
                // invokeNow pushes the current state at once, so the view shows the existing tags
                // without waiting for the first database change.
                if (invokeNow) callback.onChange(tags);
            } else if (asset != null && callback instanceof TagPresenterI.AssetViewCallback) {
                asset.addChangeListener(callback);
                if (invokeNow) callback.onChange(asset);
            }
        }
    }

    @Override
    public void removeChangeListener(@Nullable RealmChangeListener callback) {
        if (callback != null) {
            if (tags != null && callback instanceof TagPresenterI.UploadViewCallback) {
                tags.removeChangeListener(callback);
            } else if (asset != null && callback instanceof TagPresenterI.AssetViewCallback) {
                asset.removeChangeListener(callback);
            }
        }
    }

    @Override
    public void initTags(@NonNull UploadItemTag item) {
        // findAll returns live results that refresh after each committed transaction. Tags written
        // later for this parent therefore show up here and trigger the attached listener.
        this.tags = realm.where(Tag.class).equalTo("parent", item.getId()).findAll();
    }

    @Override
    public void initTags(@Nullable Asset asset) {
        // May be null when no cached asset matched the key. The asset add and remove methods then
        // return without doing anything, and no asset listener is attached.
        this.asset = asset;
    }

    @Override
    public void addTagToUpload(@NonNull UploadItemTag item, @NonNull String tag) {
        final String id = item.getId();
        // executeTransactionAsync runs this block on a background thread and passes in that
        // thread's Realm. The queries below use the parameter, not the field, which belongs to the
        // calling thread.
        Realm.Transaction work = new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Blank tags are ignored. An existing exact match of the trimmed tag under the same
                // parent blocks a second row.
                if (!tag.trim().isEmpty()) {
                    Tag existing = realm.where(Tag.class).equalTo("parent", item.getId()).findAll()
                            .where().equalTo("tag", tag.trim()).findFirst();
                    if (existing == null) {
                        Tag newTag = realm.createObject(Tag.class);
                        newTag.setTag(tag.trim());
                        newTag.setParent(id);
                        realm.copyToRealm(newTag);
                    }
                }
            }
        };
        realm.executeTransactionAsync(work);
    }

    @Override
    public void removeTagFromUpload(@NonNull UploadItemTag item, @NonNull String tag) {
        Realm.Transaction work = new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Matching here ignores case and does not trim. Removing "sofa" deletes both
                // "Sofa" and "sofa" under this parent, while " sofa" matches nothing and deletes
                // no rows.
                realm.where(Tag.class).equalTo("parent", item.getId()).findAll()
                        .where().equalTo("tag", tag, Case.INSENSITIVE).findAll().deleteAllFromRealm();
            }
        };
        realm.executeTransactionAsync(work);
    }

    @Override
    public void addTagToAsset(@NonNull String tag) {
        // Only blank input is rejected. No duplicate check is made, so adding "Sofa" twice appends
        // two equal strings to the asset's list.
        if (!tag.trim().isEmpty() && asset != null) {
            // The key is read here, on the owning thread, because the managed asset can't be
            // touched inside the background transaction. The asset is looked up again there by
            // this key.
            final String bckey = asset.getBckey();
            Realm.Transaction work = new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Asset cached = realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
                    if (cached != null) {
                        RealmString realmString = realm.createObject(RealmString.class);
                        realmString.setStringValue(tag.trim());
                        cached.getTags().add(realmString);
                        realm.copyToRealmOrUpdate(cached);
                    }
                }
            };
            realm.executeTransactionAsync(work);
        }
    }

    @Override
    public void removeTagFromAsset(@NonNull String tag) {
        if (!tag.isEmpty() && asset != null) {
            final String bckey = asset.getBckey();
            Realm.Transaction work = new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    Asset cached = realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
                    if (cached != null) {
                        // The loop keeps the last matching index, and equality is exact and
                        // untrimmed. With tags [a, b, a], removing "a" deletes index 2 only. With
                        // no match, i stays -1 and the list is left unchanged.
                        int i = -1;
                        for (int k = 0; k < cached.getTags().size(); k++) {
                            if (cached.getTags().get(k).getStringValue().equals(tag)) {
                                i = k;
                            }
                        }
                        if (i >= 0) cached.getTags().remove(i);
                        realm.copyToRealmOrUpdate(cached);
                    }
                }
            };
            realm.executeTransactionAsync(work);
        }
    }

    @Override
    public Room getRoom(@NonNull String bckey) {
        // Returns a managed Room from this interactor's Realm, or null if no room has this key. It
        // must not be used after cleanup.
        return realm.where(Room.class).equalTo("bckey", bckey).findFirst();
    }

    @Override
    public Asset getAsset(@NonNull String bckey) {
        return realm.where(Asset.class).equalTo("bckey", bckey).findFirst();
    }

    /**
     * Fetch organic tags for this room
     *
     * @param bckey The room id
     */
    @Override
    public void fetchOrganicTags(@NonNull String bckey, @NonNull final OrganicTagListener listener) {
        // Responses with no body or no data are dropped by the filter. The listener then gets
        // neither onSuccess nor onFail for that request.
        Observable<List<String>> download = api.fetchOrganicTags(bckey)
                .filter(new Func1<DorlazoArrayResponse<UploadApiService.OrganicTag>, Boolean>() {
                    @Override
                    public Boolean call(DorlazoArrayResponse<UploadApiService.OrganicTag> response) {
                        return response != null && response.data != null;
                    }
                })
                .map(new Func1<DorlazoArrayResponse<UploadApiService.OrganicTag>, List<String>>() {
                    @Override
                    public List<String> call(DorlazoArrayResponse<UploadApiService.OrganicTag> response) {
                        List<String> tags = new ArrayList<>();
                        UploadApiService.OrganicTag[] array = response.data;
                        for (UploadApiService.OrganicTag item : array) {
                            tags.add(item.tag);
                        }
                        return tags;
                    }
                });

        // Results are delivered on the main thread, so the listener may touch views directly. The
        // subscription is kept so that cleanup can stop delivery.
        organicSubscription = download.observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<String>>() {
            @Override
            public void call(List<String> strings) {
                listener.onSuccess(strings);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
                listener.onFail(throwable);
            }
        });
    }

    @Override
    public void cleanup() {
        // The subscription is stopped before the Realm closes. After this no other method should
        // be called, because every query needs the closed Realm.
        this.tags = null;
        if (organicSubscription != null) organicSubscription.unsubscribe();
        this.realm.close();
    }

    /**
     * Receives the organic tag strings, in the order the server returned them, through onSuccess.
     * onFail, inherited from Failable, is called on a request error.
     */
    public interface OrganicTagListener extends Failable {

        void onSuccess(@NonNull List<String> results);

    }
}

/*
 * Keeps the local Realm copy of missions in step with the mission API and lets callers watch it.
 * Fetches are observed on the main thread, and successful payloads are handed to Realm
 * transactions that copy missions and users in. The live missions results then push changes to the
 * listener registered through addChangeListener. To watch a single mission, call subscribeToObject
 * with its key and then addChangeListenerToObject. If the key is not stored yet, the watcher is
 * told so, and fetchMission can load it and report readiness.
 */
package com.dorlazo.mobile.data.api.interactors;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.mission.MissionApiService;
import com.dorlazo.mobile.data.api.mission.model.MissionWrapper;
import com.dorlazo.mobile.data.realm.CopyToTransaction;
import com.dorlazo.mobile.data.realm.RealmDiff;
import com.dorlazo.mobile.data.realm.RealmListener;
import com.dorlazo.mobile.data.realm.converters.RealmSingleObjectListener;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import retrofit2.Call;
import retrofit2.Response;

import rx.android.schedulers.AndroidSchedulers;

public class MissionInteractor implements RealmListener<Mission>, Interactor,
        RealmSingleObjectListener<Mission> {

    /* Transforms */
    private final CopyToTransaction missionTransaction;
    private final CopyToTransaction userTransaction;

    /* Networking */
    private final MissionApiService missionApi;

    /* Realm */
    private final RealmResults<Mission> missions;
    /**
     * The listener last passed to addChangeListener; queryMissions reuses it to push the full
     * results on demand.
     */
    private RealmChangeListener<RealmResults<Mission>> changeListener;

    /**
     * The mission currently watched by key; subscribeToObject sets it, and unsubscribeFromObject
     * and cleanup clear it.
     */
    private Mission mission;
    /**
     * Unmanaged list that gathers missions across the pages of one fetchPagingMissions pass and is
     * emptied once the last page arrives.
     */
    private RealmList<Mission> pagedMissions;

    public MissionInteractor(MissionApiService missionApi) {
        this.missionApi = missionApi;

        missionTransaction = new CopyToTransaction();
        userTransaction = new CopyToTransaction();
        pagedMissions = new RealmList<>();
        missions = Mission.getMissions();
    }

    @Override
    public void addChangeListener(@Nullable RealmChangeListener realmChangeListener, boolean withInitialNotification) {
        // A null listener is ignored. Otherwise it replaces the stored reference, is attached to
        // the live results, and can receive the current results at once.
        if (realmChangeListener != null) {
            changeListener = realmChangeListener;
            missions.addChangeListener(changeListener);
            if (withInitialNotification) {
                changeListener.onChange(missions);
            }
        }
    }

    @Override
    public void removeChangeListener(@Nullable RealmChangeListener changeListener) {
        // Acts only once some listener has been added, and the argument, not the stored field, is
        // what gets detached.
        if (this.changeListener != null) {
            missions.removeChangeListener(changeListener);
        }
    }

    @Override
    public void subscribeToObject(@NonNull String missionKey, RealmObjectWatcher<Mission> objectWatcher) {
        mission = findMission(missionKey);
        // A missing key is reported so the caller can load it, for example with fetchMission and
        // the same watcher.
        if (mission == null) {
            objectWatcher.onObjectNotReady(missionKey);
        }
    }

    @Override
    public void unsubscribeFromObject() {
        mission = null;
    }

    @Override
    public void addChangeListenerToObject(RealmChangeListener<Mission> changeListener) {
        // Needs subscribeToObject to have found the mission first, and the listener is also called
        // once right away with its current state.
        if (mission != null) {
            mission.addChangeListener(changeListener);
            changeListener.onChange(mission);
        }
    }

    @Override
    public void removeChangeListenerFromObject(RealmChangeListener<Mission> changeListener) {
        if (mission != null && mission.isValid()) {
            mission.removeChangeListener(changeListener);
        }
    }

    /**
     * Fetch the mission by the passed-in data and store locally
     */
    public void fetchMissions(@NonNull String roomKey, int page, @NonNull final PagingListener listener) {
        // Requests page `page` with 30 missions. Null wrappers are dropped and unsuccessful ones
        // are ignored. Meta is reported before the payload is queued for storage.
        missionApi.fetchMissions(roomKey, true, page, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(wrapper -> wrapper != null)
                .subscribe(wrapper -> {
                    if (wrapper.isSuccessful()) {
                        if (wrapper.meta != null) {
                            listener.onPagingResults(wrapper.meta);
                        }
                        store(wrapper);
                    }
                }, throwable -> {
                    // Request errors go to the listener, and nothing is stored.
                    listener.onFail(throwable);
                });
    }

    /**
     * Writes the wrapper's missions and users in background transactions. The Realm opened to
     * start them is closed at once; the transactions run on their own instances.
     */
    private void store(MissionWrapper wrapper) {
        Realm realm = Realm.getDefaultInstance();
        try {
            if (wrapper.getMissions() != null) {
                realm.executeTransactionAsync(missionTransaction.with(wrapper.getMissions()));
            }
            if (wrapper.getUsers() != null) {
                realm.executeTransactionAsync(userTransaction.with(wrapper.getUsers()));
            }
        } finally {
            realm.close();
        }
    }

    public void fetchPagingMissions(@NonNull String roomKey, int page, @NonNull final PagingListener listener) {
        missionApi.fetchMissions(roomKey, true, page, 30)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(wrapper -> wrapper != null)
                .subscribe(wrapper -> {
                    if (wrapper.isSuccessful()) {
                        if (wrapper.meta != null) {
                            // Missions are gathered only when meta is present, since meta decides
                            // when the pass ends.
                            if (wrapper.getMissions() != null) {
                                pagedMissions.addAll(wrapper.getMissions());
                            }
                            // After the last page the diff sees every page. For example, pages of
                            // 30, 30 and 5 missions leave 65 gathered when hasMore turns false.
                            // Those are compared with the local results, and then the list is
                            // cleared for the next pass.
                            if (!wrapper.meta.hasMore) {
                                new RealmDiff<Mission>(Mission.class, (changed, results) -> {}).deleteIfNeeded(pagedMissions,
                                        missions);
                                pagedMissions.clear();
                            }
                            listener.onPagingResults(wrapper.meta);
                        }
                        store(wrapper);
                    }
                }, throwable -> {
                    listener.onFail(throwable);
                });
    }

    public void fetchMission(@NonNull final String missionKey, @Nullable final RealmObjectWatcher<Mission> objectWatcher) {
        missionApi.fetchMission(missionKey).enqueue(new retrofit2.Callback<MissionWrapper>() {
            @Override
            public void onResponse(Call<MissionWrapper> call, final Response<MissionWrapper> response) {
                // Only a successful response is written; failures leave local data and the watcher
                // untouched.
                if (response != null && response.isSuccessful()) {
                    Realm realm = Realm.getDefaultInstance();
                    try {
                        // The transaction is synchronous, so the mission is committed before the
                        // watcher is told it is ready.
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                RealmList missions = response.body().getMissions();
                                RealmList users = response.body().getUsers();
                                if (missions != null) {
                                    realm.copyToRealmOrUpdate(missions);
                                }
                                if (users != null) {
                                    realm.copyToRealmOrUpdate(users);
                                }
                            }
                        });
                        if (objectWatcher != null) {
                            objectWatcher.onObjectReady(missionKey);
                        }
                    } finally {
                        realm.close();
                    }
                }
            }

            @Override
            public void onFailure(Call<MissionWrapper> call, Throwable t) {
            }
        });
    }

    @Nullable
    public Mission findMission(@NonNull String missionKey) {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Matches on the bckey field and returns the first hit, or null when there is none.
            return realm.where(Mission.class).equalTo("bckey", missionKey)
                    .findFirst();
        } finally {
            realm.close();
        }
    }

    /**
     * Latest-starting mission that nobody has completed yet
     */
    public Mission firstOpenMission() {
        Realm realm = Realm.getDefaultInstance();
        try {
            // Open means missionStats.missionCompletedCount equals 0. Results are sorted by start,
            // newest first, and the first is returned, or null when none match.
            RealmResults<Mission> results = realm.where(Mission.class)
                    .equalTo("missionStats.missionCompletedCount", 0)
                    .sort("start", Sort.DESCENDING)
                    .findAll();

            return !results.isEmpty() ? results.first() : null;
        } finally {
            realm.close();
        }
    }


    @Override
    public void cleanup() {
        // Only releases the watched mission; listeners on the results list stay attached until
        // removeChangeListener is called.
        unsubscribeFromObject();
    }

    public RealmResults<Mission> queryMissionsForRoom(@NonNull String roomKey) {
        return missions.where().equalTo("roomId", roomKey).findAll();
    }

    // Notifies the current change listener with all missions
    public void queryMissions() {
        // Does nothing until a listener has been registered.
        if (changeListener != null) {
            changeListener.onChange(missions);
        }
    }

    /**
     * Receives meta for each successful page that carries it and, through Failable, any request
     * error.
     */
    public interface PagingListener extends Failable {
        void onPagingResults(@NonNull Meta meta);
    }

}

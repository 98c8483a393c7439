/*
 * Runs mission API calls asynchronously through Retrofit. It stores what comes back in the default
 * Realm and, for mission lists, in the missions content provider table. Each outcome is posted as
 * an event on the Otto Bus. Each request object is echoed back in its matching result so
 * subscribers can tell which call an event answers. Every response or transport failure posts one
 * event, and transport failures of the complete and incomplete calls are also logged through
 * CrashReporter.
 */
package com.dorlazo.mobile.data.api.mission;

import android.content.ContentResolver;
import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.mission.model.MissionWrapper;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.util.Optional;
import com.squareup.otto.Bus;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class MissionBusService {

    private final MissionApiService api;
    private final Timber.Tree logger;
    private final CrashReporter crashReporter;
    private final Bus bus;
    private final ContentResolver contentResolver;


    public MissionBusService(MissionApiService api, Timber.Tree logger, CrashReporter crashReporter, Bus bus, ContentResolver contentResolver) {
        this.api = api;
        this.logger = logger;
        this.crashReporter = crashReporter;
        this.bus = bus;
        this.contentResolver = contentResolver;
    }

    /**
     * Always asks for open missions only. A response that is not HTTP-successful posts a failed
     * event; otherwise the event's success flag comes from the body.
     */
    public void findMissions(FindMissionRequest request) {
        final Call<MissionWrapper> call = api.findMissions(request.bckey, true, request.offset, request.count);

        call.enqueue(new Callback<MissionWrapper>() {
            @Override
            public void onResponse(Call<MissionWrapper> call, Response<MissionWrapper> response) {
                if (response != null && response.isSuccessful()) {
                    final RealmList<Mission> missions = response.body().getMissions();
                    final RealmList users = response.body().getUsers();

                    // Every row under the missions content URI is replaced by the fetched missions
                    // (below), the rows RoomWallChooserService offers as direct-share targets.
                    contentResolver.delete(DorlazoContract.MissionContract.buildMissionsUri(), null, null);
                    // Users are copied on Realm's background thread, with the instance closed in
                    // both the success and error callbacks; the call returns at once, so this
                    // write may finish after the event below is posted.
                    if (users != null) {
                        final Realm usersRealm = Realm.getDefaultInstance();
                        usersRealm.executeTransactionAsync(realm -> {
                            realm.copyToRealmOrUpdate(users);
                        }, usersRealm::close, error -> usersRealm.close());
                    }

                    // Missions are written synchronously, then each is mirrored as one provider
                    // row of bckey, name and an is-open flag stored as 1 or 0. When missions is
                    // null, the table stays empty after the delete above.
                    if (missions != null) {
                        final Realm missionsRealm = Realm.getDefaultInstance();
                        try {
                            missionsRealm.executeTransaction(realm -> {
                                realm.copyToRealmOrUpdate(missions);
                            });
                        } finally {
                            missionsRealm.close();
                        }
                        for (Mission mission : missions) {
                            final ContentValues values = new ContentValues();
                            values.put(DorlazoContract.MissionContract.COLUMN_NAME_BCKEY, mission.getBckey());
                            values.put(DorlazoContract.MissionContract.COLUMN_NAME_NAME, mission.getName());
                            values.put(DorlazoContract.MissionContract.COLUMN_NAME_IS_OPEN, mission.isOpen() ? 1 : 0);
                            contentResolver.insert(DorlazoContract.MissionContract.buildMissionsUri(), values);
                        }
                    }

                    bus.post(new FindMissionResponse(request, Optional.of(response.body().getMissions()),
                            response.body().isSuccessful()));
                } else {
                    bus.post(new FindMissionResponse(request, Optional.<List<Mission>>empty(), false));
                }
            }

            @Override
            public void onFailure(Call<MissionWrapper> call, Throwable t) {
                bus.post(new FindMissionResponse(request, Optional.<List<Mission>>empty(), false));
            }
        });
    }

    /**
     * On a body that reports success, the stored mission's completed count is set to 1. The result
     * never carries a mission; its flag is true only on that success path.
     */
    public void markMissionComplete(MissionCompleteRequest request) {
        final Call<DorlazoResponse> call = api.markMissionComplete("", request.misisonKey);

        call.enqueue(new Callback<DorlazoResponse>() {
            @Override
            public void onResponse(Call<DorlazoResponse> call, Response<DorlazoResponse> response) {
                if (response != null && response.body() != null && response.body().isSuccessful()) {
                    final Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                final Mission mission = Mission.queryUnique(realm, request.misisonKey);
                                mission.getMissionStats().setMissionCompletedCount(1);
                                realm.copyToRealmOrUpdate(mission);
                            }
                        });
                    } finally {
                        realm.close();
                    }
                    bus.post(new MissionCompleteResult(request, null, response.body().isSuccessful()));
                } else {
                    bus.post(new MissionCompleteResult(request, null, false));
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse> call, Throwable t) {
                bus.post(new MissionCompleteResult(request, null, false));
                crashReporter.logMessage(String.format("Error marking mission as complete: %s", t.getMessage()));
            }
        });
    }

    /**
     * Keyed by the Mission object the caller holds. On success its completed count is reset to 0,
     * and that same object is written with copyToRealmOrUpdate and returned in the result;
     * otherwise the result's mission is null.
     */
    public void markMissionIncomplete(MissionIncompleteRequest request) {
        final Call<DorlazoResponse> call = api.markMissionIncomplete("", request.mission.getBckey());

        call.enqueue(new Callback<DorlazoResponse>() {
            @Override
            public void onResponse(Call<DorlazoResponse> call, Response<DorlazoResponse> response) {
                if (response != null && response.body() != null && response.body().isSuccessful()) {
                    // update the mission object in realm
                    final Mission m = request.mission;
                    final Realm realm = Realm.getDefaultInstance();
                    try {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // The change sits inside the transaction because a Realm-managed
                                // object may only be modified within one.
                                m.getMissionStats().setMissionCompletedCount(0);
                                realm.copyToRealmOrUpdate(m);
                            }
                        });
                    } finally {
                        realm.close();
                    }

                    bus.post(new MissionIncompleteResult(request, m, response.body().isSuccessful()));

                } else {
                    bus.post(new MissionIncompleteResult(request, null, false));
                }
            }

            @Override
            public void onFailure(Call<DorlazoResponse> call, Throwable t) {
                bus.post(new MissionIncompleteResult(request, null, false));
                crashReporter.logMessage(String.format("Error marking mission as incomplete: %s", t.getMessage()));
            }
        });
    }


    /**
     * missions is never null: an empty Optional marks any failure, including transport errors.
     */
    public static class FindMissionResponse {
        public final FindMissionRequest request;
        public final Optional<List<Mission>> missions;
        public final boolean successful;

        public FindMissionResponse(FindMissionRequest request, @NonNull Optional<List<Mission>> missions, boolean successful) {
            this.request = request;
            this.missions = missions;
            this.successful = successful;
        }
    }

    /**
     * One page of a community's missions; the one-argument constructor asks for the first 30.
     */
    public static class FindMissionRequest {

        public final String bckey;
        public final int count;
        public final int offset;

        public FindMissionRequest(String bckey) {
            this.bckey = bckey;
            this.count = 30;
            this.offset = 0;
        }

        /**
         * Takes count before offset, the reverse of the offset, count order of the API call.
         */
        public FindMissionRequest(String bckey, int count, int offset) {
            this.bckey = bckey;
            this.count = count;
            this.offset = offset;
        }
    }

    /**
     * mission is null on every path, since markMissionComplete never fills it.
     */
    public static class MissionCompleteResult {

        public final MissionCompleteRequest request;
        public final Mission mission;
        public final boolean successful;

        public MissionCompleteResult(MissionCompleteRequest request, Mission m, boolean successful) {
            this.request = request;
            this.mission = m;
            this.successful = successful;
        }
    }

    public static class MissionCompleteRequest {

        public final String misisonKey;

        public MissionCompleteRequest(@NonNull String key) {
            this.misisonKey = key;
        }
    }

    public static class MissionIncompleteResult {
        public final MissionIncompleteRequest request;
        public final Mission mission;
        public final boolean successful;

        public MissionIncompleteResult(MissionIncompleteRequest request, Mission m, boolean successful) {
            this.request = request;
            this.mission = m;
            this.successful = successful;
        }
    }

    /**
     * Holds the whole Mission rather than a key, since markMissionIncomplete reads its bckey for
     * the call and writes the object back.
     */
    public static class MissionIncompleteRequest {

        public final Mission mission;

        public MissionIncompleteRequest(Mission m) {
            this.mission = m;
        }

    }
}

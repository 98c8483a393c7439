/*
 * Retrofit description of the mission endpoints. Both list methods hit the same GET, one as a Call
 * for enqueueing and one as an rx Observable. The two POSTs toggle a mission's completion, with
 * the mission key filling {bckey}.
 */
package com.dorlazo.mobile.data.api.mission;

import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.mission.model.MissionWrapper;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface MissionApiService {

    @GET("/api/v1/community/{bckey}/mission")
    Call<MissionWrapper> findMissions(
            @Path("bckey") String communityKey,
            @Query("is_open") boolean isOpen,
            @Query("offset") int offset,
            @Query("count") int count);

    @GET("/api/v1/community/{bckey}/mission")
    Observable<MissionWrapper> fetchMissions(
            @Path("bckey") String communityKey,
            @Query("is_open") boolean isOpen,
            @Query("offset") int offset,
            @Query("count") int count);

    @GET("/api/v1/mission/{bckey}")
    Call<MissionWrapper> fetchMission(@Path("bckey") String missionKey);

    /**
     * The caller supplies the request body text; the mission key is put into the path.
     */
    @POST("/api/v1/mission/{bckey}/uncomplete")
    Call<DorlazoResponse> markMissionIncomplete(@Body String body, @Path("bckey") String bckey);

    @POST("/api/v1/mission/{bckey}/complete")
    Call<DorlazoResponse> markMissionComplete(@Body String body, @Path("bckey") String bckey);
}

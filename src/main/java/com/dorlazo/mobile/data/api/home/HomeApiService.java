package com.dorlazo.mobile.data.api.home;

import com.dorlazo.mobile.app.onboarding.GsonDorlazoResponse;
import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.model.HomeWrapper;
import com.dorlazo.mobile.ui.deeplink.RoomResponse;

import io.realm.RealmList;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit endpoint definitions for the home screen: the community's rooms, the member's recent
 * rooms, and the member's own account.
 */
public interface HomeApiService {

    @GET("/api/v1/community/{bckey}/room")
    Observable<HomeWrapper> findRooms(@Path("bckey") String communityBckey);

    @GET("/api/v1/community/{bckey}/room/recent")
    Observable<RoomSearchResponse> getRecentRooms(@Path("bckey") String communityBckey);

    @GET("/api/v1/community/{bckey}/room/search")
    Observable<DorlazoResponse<RoomSearchResponse>> searchRooms(
            @Path("bckey") String communityBckey,
            @Query("q") String term,
            @Query("sort") String sort,
            @Query("count") int count,
            @Query("offset") int offset);

    @GET("/api/v1/room/{bckey}")
    Observable<DorlazoResponse<RoomResponse>> getRoom(@Path("bckey") String roomBckey);

    /**
     * Marks the room as viewed now, which puts it on the member's recent rooms.
     */
    @POST("/api/v1/room/{bckey}/open")
    Observable<Object> openRoom(@Path("bckey") String roomBckey);

    @POST("/api/v1/room/{bckey}/close")
    Observable<Object> closeRoom(@Path("bckey") String roomBckey);

    @POST("/api/v1/room/{bckey}/participate")
    Observable<GsonDorlazoResponse<User>> joinRoom(@Path("bckey") String roomBckey, @Body String body);

    @POST("/api/v1/community/{bckey}/user_session")
    Call<DorlazoResponse<Object>> updateUserAnalytics(@Path("bckey") String communityBckey);

    @DELETE("/api/v1/user/{bckey}")
    Call<Object> deleteUser(@Path("bckey") String userBckey);

    /**
     * notifications and notification share the "notifications[]" field name, so the field is
     * sent even when the list is empty.
     */
    @FormUrlEncoded
    @PUT("/api/v1/user/{bckey}")
    Call<DorlazoResponse<RealmList<User>>> updateUser(
            @Path("bckey") String userBckey,
            @Field("notifications[]") List<String> notifications,
            @Field("notifications[]") String notification);

    @GET("/api/v1/user/{bckey}/upload_profile_image")
    Call<DorlazoArrayResponse<String>> getProfileImageUploadUrl(@Path("bckey") String userBckey);

    /**
     * url is the upload URL returned by getProfileImageUploadUrl.
     */
    @Multipart
    @POST
    Call<DorlazoResponse<RealmList<User>>> uploadImage(@Url String url, @Part MultipartBody.Part file);
}

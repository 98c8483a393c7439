/*
 * Declares the Retrofit endpoints for rooms, walls, wall items, files, composites and comments,
 * each path filled from its key arguments. Methods returning Call run only when the caller
 * executes or enqueues them, while those returning an rx Observable send the request when
 * subscribed. Some endpoints come in both styles, such as the room nav list. Responses are wrapped
 * in DorlazoResponse, DorlazoArrayResponse or GsonDorlazoResponse around the model types, some of
 * which are Realm lists.
 */
package com.dorlazo.mobile.data.api.room;

import com.dorlazo.mobile.app.onboarding.GsonDorlazoResponse;
import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.WallItemWrapper;
import com.dorlazo.mobile.data.api.room.model.VideoUrl;

import io.realm.RealmList;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface RoomApiService {

	/**
	 * Same nav list request as fetchRoomDetail, as a Call instead of an Observable.
	 */
	@GET("/api/v1/room/{bckey}/nav_list")
	Call<DorlazoResponse<RoomWrapper>> getRoomDetail(
            @Path("bckey") String bckey);

    @GET("/api/v1/room/{bckey}/nav_list")
    Observable<DorlazoResponse<RoomWrapper>> fetchRoomDetail(
            @Path("bckey") String bckey);

	/**
	 * Paged by the cursor and count query values; sort and exclude_evaluation are sent with them
	 * unchanged.
	 */
	@GET("/api/v1/wall/{bckey}/wallitems")
	Observable<DorlazoResponse<WallItemWrapper>> getWallDetail(
			@Path("bckey") String bckey,
            @Query("sort") String sort,
            @Query("exclude_evaluation") boolean excludeEvaluation,
			@Query("cursor") String cursor,
			@Query("count") int count);

    /**
     * Same query set as getWallDetail, but against a mission's wall items.
     */
    @GET("/api/v1/mission/{bckey}/wallitems")
    Observable<DorlazoResponse<WallItemWrapper>> getMissionWallDetail(
            @Path("bckey") String bckey,
            @Query("sort") String sort,
            @Query("exclude_evaluation") boolean excludeEvaluation,
            @Query("cursor") String cursor,
            @Query("count") int count);

	/**
	 * The quality query value is fixed in the path, so every request asks for high quality.
	 */
	@GET("/api/v1/files/{bckey}/generate_video_url?quality=high")
	Call<DorlazoArrayResponse<VideoUrl>> getVideoUrl(@Path("bckey") String bckey);
	
	/**
	 * Form-encoded, so the message goes as a form field rather than a JSON body.
	 */
	@FormUrlEncoded
	@POST("/api/v1/files/{assetBckey}/comment")
	Observable<GsonDorlazoResponse<Comment>> addComment(
			@Path("assetBckey") String assetBckey,
            @Field("message") String message);

	@FormUrlEncoded
	@PUT("/api/v1/comment/{bckey}")
	Observable<GsonDorlazoResponse<Comment>> updateComment(
            @Path("bckey") String bckey,
            @Field("message") String message);

	@GET("/api/v1/walls/{bckey}/subscribe")
	Observable<Object> subscribe(@Path("bckey") String bckey);

	@GET("/api/v1/walls/{bckey}/unsubscribe")
	Observable<Object> unsubscribe(@Path("bckey") String bckey);

    /**
     * The room key fills the path while wallId is sent as the activity_id field, together with the
     * new wall's name and order.
     */
    @FormUrlEncoded
    @POST("/api/v1/room/{bckey}/wall")
    Observable<DorlazoResponse<RoomWrapper>> createWall(
            @Path("bckey") String roomId,
            @Field("name") String wallName,
            @Field("activity_id") String wallId,
            @Field("order") int order
    );

    @FormUrlEncoded
    @PUT("/api/v1/wall/{bckey}")
    Observable<DorlazoResponse<RoomWrapper>> saveWall(
            @Path("bckey") String wallId,
            @Field("name") String wallName);

    @GET("api/v1/wall/{bckey}")
    Observable<DorlazoResponse<RoomWrapper>> fetchWall(
            @Path("bckey") String wallId);

    /**
     * font_style takes a list, which Retrofit sends as one form field entry per element.
     */
    @FormUrlEncoded
    @PUT("/api/v1/wallitem/{bckey}")
    Call<DorlazoResponse<WallItemWrapper>> saveWallitem(
            @Path("bckey") String wallItemId,
            @Field("description") String description,
            @Field("background_color") String backgroundColor,
            @Field("font_color") String fontColor,
            @Field("font_size") String fontSize,
            @Field("font_style") List<String> fontStyle);

    /**
     * Both tags[] parameters add values under the same repeated field, so the list elements and
     * the single tag are sent together.
     */
    @FormUrlEncoded
    @PUT("/api/v1/file/{bckey}")
    Call<GsonDorlazoResponse<Asset>> saveAsset(
            @Path("bckey") String bckey,
            @Field("name") String name,
            @Field("description") String description,
            @Field("tags[]") List<String> tags,
            @Field("tags[]") String tag
    );

    @GET("/api/v1/file/{bckey}")
    Call<DorlazoResponse<RealmList<Asset>>> getAssets(
            @Path("bckey") String bckey);

    @GET("/api/v1/composite/{bckey}")
    Call<DorlazoResponse<CompositeWrapper>> getComposite(@Path("bckey") String bckey);

    /**
     * Delete responses carry an untyped Object payload.
     */
    @DELETE("/api/v1/file/{assetKey}")
    Call<DorlazoResponse<Object>> deleteAsset(@Path("assetKey") String assetKey);

    @DELETE("/api/v1/composite/{bckey}")
    Call<DorlazoResponse<Object>> deleteComposite(@Path("bckey") String bckey);

    /**
     * The argument named wallId fills the room key in the path.
     */
    @POST("/api/v1/room/{bckey}/leave")
    Call<Object> leaveRoom(@Path("bckey") String wallId);

    /**
     * item is a path segment choosing which kind of object is liked, so one method serves several
     * resource types, and the useeKey string is sent as the request body; unlike, follow and
     * unfollow follow the same pattern, and getComments uses the same item segment.
     */
    @POST("/api/v1/{item}/{bckey}/like")
    Call<DorlazoResponse<Object>> like(@Path("item") String item,
                                        @Path("bckey") String assetBckey, @Body String useeKey);

    @POST("/api/v1/{item}/{bckey}/unlike")
	Call<DorlazoResponse<Object>> unlike(@Path("item") String item,
                                          @Path("bckey") String assetBckey,
                                          @Body String useeKey);

    @POST("/api/v1/{item}/{assetBckey}/follow")
	Call<DorlazoResponse<Object>> follow(@Path("item") String item,
                                          @Path("assetBckey") String assetBckey,
                                          @Body String useeKey);

    @POST("/api/v1/{item}/{assetBckey}/unfollow")
	Call<DorlazoResponse<Object>> unfollow(@Path("item") String item,
                                            @Path("assetBckey") String assetBckey,
                                            @Body String useeKey);

    @GET("/api/v1/composite/{bckey}/block")
    Call<DorlazoResponse<BlockWrapper>> getBlock(@Path("bckey") String bckey);

    @GET("/api/v1/{item}/{bckey}/comment")
	Call<DorlazoResponse<RealmList<Comment>>> getComments(@Path("item") String item,
															 @Path("bckey") String bckey);

    @GET("/api/v1/wallitem/{bckey}")
    Call<DorlazoResponse<DeepLinkApi.WallItemResponse>> getWallItem(@Path("bckey") String bckey);

    /**
     * Declared with a raw GsonDorlazoResponse, so no payload type is given for the reply.
     */
    @DELETE("/api/v1/comment/{bckey}")
    Observable<GsonDorlazoResponse> deleteComment(@Path("bckey") String commentBckey);

    /**
     * The room key fills the path and the second string goes as the request body, the same pattern
     * as like and follow.
     */
    @POST("/api/v1/room/{bckey}/participate")
    Observable<GsonDorlazoResponse<User>> joinRoom(@Path("bckey") String bckey, @Body String commentBckey);
}

/*
 * Declares the Retrofit endpoints that the upload code calls. Four GETs return an UploadWrapper
 * for uploading a file or a video to a mission or a wall. One GET fetches tags for a room, another
 * looks up oembed data for an account, and four form-encoded POSTs to create_file add an oembed
 * item or a note to a wall or a mission. Methods returning Call send nothing until the caller
 * executes or enqueues them, while the Observable ones send their request when subscribed.
 */
package com.dorlazo.mobile.data.api.upload;

import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.upload.model.CreateFileWrapper;
import com.dorlazo.mobile.data.api.upload.model.Oembed;
import com.dorlazo.mobile.data.api.upload.model.UploadWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadApiService {
    /**
     * The four upload-URL methods share one response type and differ only in the mission or walls
     * prefix and the upload_to_wall or upload_video_to_wall suffix; the bckey argument fills the
     * path segment.
     */
    @GET("/api/v1/mission/{bckey}/wallitems/upload_to_wall")
    Call<UploadWrapper> getMissionFileUploadUrl(@Path("bckey") String missionBckey);

    @GET("/api/v1/mission/{bckey}/wallitems/upload_video_to_wall")
    Call<UploadWrapper> getMissionVideoUploadUrl(@Path("bckey") String missionBckey);

    @GET("/api/v1/walls/{bckey}/wallitems/upload_to_wall")
    Call<UploadWrapper> getWallFileUploadUrl(@Path("bckey") String wallBckey);

    @GET("/api/v1/walls/{bckey}/wallitems/upload_video_to_wall")
    Call<UploadWrapper> getWallVideoUploadUrl(@Path("bckey") String wallBckey);

    @GET("/api/v1/room/{bckey}/search/meta/tag")
    Observable<DorlazoArrayResponse<OrganicTag>> fetchOrganicTags(@Path("bckey") String bckey);

    /**
     * Retrofit sends one tags[] field per list element, so tags a and b become tags[]=a&tags[]=b;
     * a null argument for any field leaves that field out of the form body.
     */
    @FormUrlEncoded
    @POST("/api/v1/walls/{bckey}/wallitems/create_file/")
    Call<DorlazoResponse<CreateFileWrapper>> createOembedForWall(
            @Path("bckey") String wallBckey,
            @Field("name") String name,
            @Field("description") String description,
            @Field("tags[]") List<String> tags,
            @Field("category") String category,
            @Field("oembed_data") String oembedData);

    /**
     * Posts to the same path as createOembedForWall but sends no name or oembed_data, only styling
     * fields instead; font_style is repeated once per element under a key without brackets, unlike
     * tags[].
     */
    @FormUrlEncoded
    @POST("/api/v1/walls/{bckey}/wallitems/create_file/")
    Call<DorlazoResponse<CreateFileWrapper>> createNoteForWall(
            @Path("bckey") String wallBckey,
            @Field("description") String description,
            @Field("tags[]") List<String> tags,
            @Field("category") String category,
            @Field("background_color") String backgroundColor,
            @Field("font_color") String fontColor,
            @Field("font_size") String fontSize,
            @Field("font_style") List<String> fontStyles);

    @FormUrlEncoded
    @POST("/api/v1/mission/{bckey}/wallitems/create_file/")
    Call<DorlazoResponse<CreateFileWrapper>> createOembedForMission(
            @Path("bckey") String missionBckey,
            @Field("name") String name,
            @Field("description") String description,
            @Field("tags[]") List<String> tags,
            @Field("category") String category,
            @Field("oembed_data") String oembedData);

    @FormUrlEncoded
    @POST("/api/v1/mission/{bckey}/wallitems/create_file/")
    Call<DorlazoResponse<CreateFileWrapper>> createNoteForMission(
            @Path("bckey") String missionBckey,
            @Field("description") String description,
            @Field("tags[]") List<String> tags,
            @Field("category") String category,
            @Field("background_color") String backgroundColor,
            @Field("font_color") String fontColor,
            @Field("font_size") String fontSize,
            @Field("font_style") List<String> fontStyles);

    /**
     * The url is passed as a query parameter, so Retrofit URL-encodes it rather than placing it in
     * the path.
     */
    @GET("/api/v1/account/{bckey}/oembed")
    Observable<DorlazoResponse<List<Oembed>>> oembedLookup(
            @Path("bckey") String accountBckey,
            @Query("url") String url);

    /**
     * Immutable pair of a tag name and its count, used as the element type that fetchOrganicTags
     * unwraps.
     */
    class OrganicTag {
        public final String tag;
        public final int count;

        public OrganicTag(String tag, int count) {
            this.tag = tag;
            this.count = count;
        }
    }
}

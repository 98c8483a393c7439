/*
 * Retrofit service that declares keyed GET lookups for rooms, composites, wall items, files and
 * missions, each returning an RxJava Observable of the wrapped response. Retrofit builds the
 * implementation and puts each @Path argument into its placeholder. The two nested classes are
 * Gson targets whose fields take the JSON keys named in @SerializedName.
 */
package com.dorlazo.mobile.data;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.DorlazoArrayResponse;
import com.dorlazo.mobile.data.api.DorlazoResponse;
import com.dorlazo.mobile.data.api.composites.Asset;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.api.room.CompositeWrapper;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.ui.deeplink.RoomResponse;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

@SuppressWarnings("unused")
public interface DeepLinkApi
{
  /**
   * The paths start with "/", so Retrofit resolves them against the base URL's host and drops any
   * path part of that URL.
   */
  @GET( "/api/v1/room/{roomKey}" )
  Observable<DorlazoResponse<RoomResponse>> getRoom( @Path( "roomKey" ) String roomKey );

  @GET( "/api/v1/composite/{bckey}" )
  Observable<DorlazoResponse<CompositeWrapper>> getComposite( @Path( "bckey" ) String bckey );

  @GET( "/api/v1/wallitem/{bckey}" )
  Observable<DorlazoResponse<WallItemResponse>> getWallItem( @Path( "bckey" ) String wallItemKey );

  /**
   * Unlike the other calls, this one returns an array wrapper, holding Asset items.
   */
  @GET( "/api/v1/files/{bckey}" )
  Observable<DorlazoArrayResponse<Asset>> getAsset( @Path( "bckey" ) String assetKey );

  @GET( "/api/v1/mission/{bckey}" )
  Observable<DorlazoResponse<MissionResponse>> getMission( @NonNull @Path( "bckey" ) String missionKey );

  class WallItemResponse
  {
    @SerializedName( "wallitems" ) public final RealmList<WallItem> wallItems;
    @SerializedName( "users" ) public final RealmList<User> users;

    public WallItemResponse( RealmList<WallItem> wallItems, RealmList<User> users )
    {
      this.wallItems = wallItems;
      this.users = users;
    }
  }

  class MissionResponse
  {
    /**
     * The JSON key "mission" fills a list, not a single object.
     */
    @SerializedName( "mission" ) public final RealmList<Mission> missions;
    @SerializedName( "users" ) public final RealmList<User> users;

    public MissionResponse( RealmList<Mission> missions, RealmList<User> users )
    {
      this.missions = missions;
      this.users = users;
    }
  }

}

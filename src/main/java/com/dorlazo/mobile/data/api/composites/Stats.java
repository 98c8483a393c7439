/*
 * Holds one set of room statistics stored in Realm and filled from JSON. The two timestamp fields
 * stay as text, and Room parses them with Instant.parse when comparing last view against newest
 * content, so they need ISO-8601 form.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_StatsRealmProxy;

import org.parceler.Parcel;

@Parcel(
    implementations = {com_dorlazo_mobile_data_api_composites_StatsRealmProxy.class},
    value = Parcel.Serialization.BEAN,
    analyze = {Stats.class})
public class Stats extends RealmObject {

  // Text timestamp of the last view; Room reads the user's copy of this value as the last-viewed
  // time.
  @SerializedName("last_viewed")
  private String lastViewed;

  // Text timestamp of the newest content, compared both as a string and as a parsed instant in
  // Room.hasNewContent.
  @SerializedName("content_last_created")
  private String contentLastCreated;

  // Filled from JSON "total_asset_count" despite the field name.
  @SerializedName("total_asset_count")
  private int roomCount;

  @SerializedName("wallitem_count")
  private int wallItemCount;

  public String getContentLastCreated() {
    return contentLastCreated;
  }

  public void setContentLastCreated(String contentLastCreated) {
    this.contentLastCreated = contentLastCreated;
  }

  public String getLastViewed() {
    return lastViewed;
  }

  public void setLastViewed(String lastViewed) {
    this.lastViewed = lastViewed;
  }

  public int getRoomCount() {
    return roomCount;
  }

  public void setRoomCount(int roomCount) {
    this.roomCount = roomCount;
  }

  public int getWallItemCount() {
    return wallItemCount;
  }

  public void setWallItemCount(int wallItemCount) {
    this.wallItemCount = wallItemCount;
  }
}

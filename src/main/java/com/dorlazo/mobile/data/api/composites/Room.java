/*
 * Models one room as a Realm-stored, Gson-mapped and parcel-capable object whose identity is its
 * bckey string. Nested Participation, Stats and BlockStats objects feed the derived checks:
 * canEdit scans permission strings, isActive reads the participation status, and hasNewContent
 * weighs the room-wide content timestamp against the current user's stats. Static helpers query
 * Realm by bckey, and key() exposes the same string to diffing code.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.ui.component.decorators.NewContentDecorator;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.threeten.bp.Instant;

@Parcel(
    implementations = {com_dorlazo_mobile_data_api_composites_RoomRealmProxy.class},
    value = Parcel.Serialization.BEAN,
    analyze = {Room.class})
public class Room extends RealmObject
    implements Diffable<Room>, NewContentDecorator.NewContentItem {
  public static final String KEY = "room:key";

  // Permission strings from the JSON "permissions" array; canEdit looks for an "edit" entry here.
  @SerializedName("permissions")
  private RealmList<RealmString> permissions;

  private Participation participation;

  private boolean promoted;

  // Realm primary key; key(), getUniqueQuery and queryUnique all match on it.
  @PrimaryKey private String bckey;

  private Logos logos;

  // Room-wide statistics from JSON "stats", the source of the content-last-created time used by
  // hasNewContent.
  @SerializedName("stats")
  private Stats roomStats;

  // Not stored by Realm, so it resets whenever a Room is loaded from the database, though it is
  // still parcelled and hashed.
  @Ignore private boolean removed;

  @SerializedName("your_stats")
  private BlockStats yourstats;

  @SerializedName("suggested_tags")
  private RealmList<RealmString> suggestedTags;

  private String champion;
  private String name;
  private String statement;
  private String parent;

  public boolean isRemoved() {
    return removed;
  }

  public void setRemoved(boolean removed) {
    this.removed = removed;
  }

  public Stats getRoomStats() {
    return roomStats;
  }

  public void setRoomStats(Stats roomStats) {
    this.roomStats = roomStats;
  }

  public String getBckey() {
    return bckey;
  }

  public void setBckey(String bckey) {
    this.bckey = bckey;
  }

  public boolean isPromoted() {
    return promoted;
  }

  public void setPromoted(boolean promoted) {
    this.promoted = promoted;
  }

  public String getChampion() {
    return champion;
  }

  public void setChampion(String champion) {
    this.champion = champion;
  }

  public Logos getLogos() {
    return logos;
  }

  public void setLogos(Logos logos) {
    this.logos = logos;
  }

  public RealmList<RealmString> getSuggestedTags() {
    return suggestedTags;
  }

  public RealmList<RealmString> getPermissions() {
    return permissions;
  }

  public String getParent() {
    return parent;
  }

  public void setParent(String parent) {
    this.parent = parent;
  }

  @ParcelPropertyConverter(RealmStringListParcelConverter.class)
  public void setPermissions(RealmList<RealmString> permissions) {
    this.permissions = permissions;
  }

  @ParcelPropertyConverter(RealmStringListParcelConverter.class)
  public void setSuggestedTags(RealmList<RealmString> suggestedTags) {
    this.suggestedTags = suggestedTags;
  }

  public Participation getParticipation() {
    return participation;
  }

  public void setParticipation(Participation participation) {
    this.participation = participation;
  }

  public BlockStats getYourstats() {
    return yourstats;
  }

  public void setYourstats(BlockStats yourstats) {
    this.yourstats = yourstats;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getStatement() {
    return statement;
  }

  public void setStatement(String statement) {
    this.statement = statement;
  }

  public static RealmQuery<Room> getRealmClass() {
    // Each call opens the default Realm instance and builds an unfiltered query over all rooms.
    Realm realm = Realm.getDefaultInstance();
    return realm.where(Room.class);
  }

  public static RealmResults<Room> getUniqueQuery(@NonNull Realm realm, String bckey) {
    // Because bckey is the primary key, the results hold at most one room.
    return realm.where(Room.class).equalTo("bckey", bckey).findAll();
  }

  @Override
  public String key() {
    // Diffing code identifies a room by bckey, so two versions with the same bckey count as the
    // same item.
    return getBckey();
  }

  public boolean canEdit() {
    // A null or empty permission list yields false; otherwise any entry equal to "edit" ignoring
    // case grants it, so ["view", "EDIT"] returns true.
    if (permissions != null && !permissions.isEmpty()) {
      for (RealmString curr : permissions) {
        if (curr.getStringValue() != null && curr.getStringValue().equalsIgnoreCase("edit")) {
          return true;
        }
      }
    }
    return false;
  }

  public boolean isActive() {
    // isValid rejects a participation whose Realm object is no longer usable; the status check is
    // case-sensitive, so "Active" counts as inactive.
    return getParticipation() != null
        && getParticipation().isValid()
        && getParticipation().getStatus() != null
        && getParticipation().getStatus().equals("active");
  }

  public Instant getLastViewed() {
    // The stored text is parsed as an ISO-8601 instant; a missing user-stats object or value
    // yields null, while malformed text makes Instant.parse throw.
    return getYourstats() != null && getYourstats().getLastViewed() != null
        ? Instant.parse(getYourstats().getLastViewed())
        : null;
  }

  @Override
  public boolean hasNewContent() {
    boolean hasNewAssets = false;
    // All three of user stats, room stats and a last-viewed time must exist; otherwise
    // hasNewAssets stays false.
    if (getYourstats() != null && getRoomStats() != null && getLastViewed() != null) {
      // Identical content-last-created strings in the user's and the room's stats mean the user
      // has already caught up with the newest content.
      boolean sameContentCreated =
          getYourstats().getContentLastCreated() != null
              && getRoomStats().getContentLastCreated() != null
              && getYourstats()
                  .getContentLastCreated()
                  .equals(getRoomStats().getContentLastCreated());
      if (getRoomStats().getContentLastCreated() != null) {
        Instant lastCreation = Instant.parse(getRoomStats().getContentLastCreated());
        if (lastCreation != null && getLastViewed() != null) {
          // New only when the room's newest content is strictly later than the last view and the
          // two content strings differ; a later time with equal strings still gives false.
          hasNewAssets = lastCreation.isAfter(getLastViewed()) && !sameContentCreated;
        }
      }
    }
    // Only a follower count of exactly 1 counts as followed; 0 or any other value hides the
    // new-content marker.
    boolean followed = getYourstats() != null && getYourstats().getFollowerCount() == 1;

    return (hasNewAssets && followed);
  }

  // Null-safe static form of the follow rule in hasNewContent, returning false for a null room.
  public static boolean followed(Room room) {
    if (room != null) {
      return room.getYourstats() != null && room.getYourstats().getFollowerCount() == 1;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are folded in order with the usual multiply-by-31 step, starting from bckey's hash or
    // 0 when it is null.
    int result = bckey != null ? bckey.hashCode() : 0;
    result = 31 * result + (promoted ? 1 : 0);
    result = 31 * result + (champion != null ? champion.hashCode() : 0);
    result = 31 * result + (logos != null ? logos.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (statement != null ? statement.hashCode() : 0);
    result = 31 * result + (removed ? 1 : 0);
    result = 31 * result + (suggestedTags != null ? suggestedTags.hashCode() : 0);
    result = 31 * result + (participation != null ? participation.hashCode() : 0);
    result = 31 * result + (yourstats != null ? yourstats.hashCode() : 0);
    result = 31 * result + (roomStats != null ? roomStats.hashCode() : 0);
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Classes must match exactly, so a Room and a subclass instance such as the Realm proxy never
    // compare equal.
    if (o == null || getClass() != o.getClass()) return false;

    Room room = (Room) o;

    if (name != null ? !name.equals(room.name) : room.name != null) return false;

    if (promoted != room.promoted) return false;
    if (champion != null ? !champion.equals(room.champion) : room.champion != null) return false;
    if (logos != null ? !logos.equals(room.logos) : room.logos != null) return false;
    if (statement != null && !statement.equals(room.statement)) return false;
    if (suggestedTags != null
        ? !suggestedTags.equals(room.getSuggestedTags())
        : room.getSuggestedTags() != null) return false;
    if (participation != null
        ? !participation.equals(room.getParticipation())
        : room.getParticipation() != null) return false;
    if (yourstats != null
        ? !yourstats.equals(room.getYourstats())
        : room.getYourstats() != null) return false;
    if (roomStats != null
        ? !roomStats.equals(room.getRoomStats())
        : room.getRoomStats() != null) return false;

    return true;
  }

  /**
   * Basic Realm query operations for this Model
   */

  public static Room queryUnique(@NonNull Realm realm, @NonNull String bckey) {
    // findFirst returns null when no room has this bckey.
    return realm.where(Room.class).equalTo("bckey", bckey).findFirst();
  }
}

/*
 * Stores one wall as a Realm object keyed by bckey, filled by Gson and passed between screens
 * through Parceler with bean access, so Wall$$Parcelable uses these getters and setters. Two Stats
 * objects carry timestamps: stats for the wall as a whole and yourStats for the current user.
 * getLastViewed combines yourStats with a Room's participation and activity, and hasNewContent
 * compares the two content timestamps against an instant from the caller. Permission and
 * file-restriction lists answer canEdit and isContentTypeRestricted, and key() exposes the primary
 * key for diffing.
 */
package com.dorlazo.mobile.data.api.composites;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.realm.converters.RealmStringListParcelConverter;
import com.dorlazo.mobile.data.realm.model.RealmString;
import com.dorlazo.mobile.util.Strings;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_composites_WallRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelPropertyConverter;
import org.threeten.bp.Instant;

/**
 * BEAN serialization makes Parceler go through the accessors, and listing the Realm proxy class
 * lets managed instances be wrapped as well as plain ones.
 */
@Parcel(analyze = Wall.class, implementations = com_dorlazo_mobile_data_api_composites_WallRealmProxy.class, value = Parcel.Serialization.BEAN)
public class Wall extends RealmObject implements Diffable {
	public static final String KEY = "wall::key";
	@SerializedName("logo_name")
	private String logoName;
	@SerializedName("activity")
	private String activityId;
	@SerializedName("permissions")
	private RealmList<RealmString> permissions;
	private String name;
	@SerializedName("your_stats")
	private Stats yourStats;
	/**
	 * Primary key, also returned by key() as the diff identity.
	 */
	@PrimaryKey
	private String bckey;
	private String description;
	@SerializedName("file_category_optout")
	private RealmList<RealmString> fileRestrictions;
	private String room;
	private Stats stats;
	private int order;

	public Wall() {
	}

	public RealmList<RealmString> getPermissions() {
		return permissions;
	}

	@ParcelPropertyConverter(RealmStringListParcelConverter.class)
	public void setPermissions(RealmList<RealmString> permissions) {
		this.permissions = permissions;
	}

	public RealmList<RealmString> getFileRestrictions() {
		return fileRestrictions;
	}

	@ParcelPropertyConverter(RealmStringListParcelConverter.class)
	public void setFileRestrictions(RealmList<RealmString> fileRestrictions) {
		this.fileRestrictions = fileRestrictions;
	}

	public String getBckey() {
		return bckey;
	}

	public void setBckey(String bckey) {
		this.bckey = bckey;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getLogoName() {
		return logoName;
	}

	public void setLogoName(String logoName) {
		this.logoName = logoName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getOrder() {
		return order;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getRoom() {
		return room;
	}

	public void setRoom(String room) {
		this.room = room;
	}

	public Stats getStats() {
		return stats;
	}

	public void setStats(Stats stats) {
		this.stats = stats;
	}

	public Stats getYourStats() {
		return yourStats;
	}

	public void setYourStats(Stats stats) {
		yourStats = stats;
	}

	@Override
	public String key() {
		return getBckey();
	}

	/**
	 * Returns null for a missing or invalid room, a missing or invalid participation, an inactive
	 * room, or no usable time; otherwise yourStats' last-viewed time if set, else the later of
	 * join time and defaultInstant. E.g. joined 10:00 with default 09:00 gives 10:00, joined 08:00
	 * gives 09:00.
	 */
	public Instant getLastViewed(Room room, Instant defaultInstant) {
		if (room == null || !room.isValid() || room.getParticipation() == null || !room.getParticipation().isValid()) {
			return null;
		}
		boolean isActive = room.isActive();
		String joined = room.getParticipation().getCreatedOn();
		Instant joinedInstant = null;
		if (joined != null) {
			// Instant.parse expects ISO-8601 and throws on other text; this runs before the
			// isActive check, so it applies to inactive rooms too.
			joinedInstant = Instant.parse(joined);
		}
		Instant yourStatsInstant = getLastViewed();

		// only return lastViewed stats for active rooms
		if (!isActive) {
			return null;
		}

		if (yourStatsInstant != null) {
			return yourStatsInstant;
		}

		if (joinedInstant == null) {
			return null;
		}

		boolean isEqual = joinedInstant.equals(defaultInstant);
		boolean isAfter = joinedInstant.isAfter(defaultInstant);

		// A join time equal to the default counts as later, so the join time is returned.
		if (isEqual || isAfter) {
			return joinedInstant;
		}

		return defaultInstant;
	}

	public Instant getLastViewed() {
		if (getYourStats() != null &&
				getYourStats().getLastViewed() != null ) {
			// Parsed as ISO-8601; a missing yourStats or missing value gives null instead.
			return Instant.parse(getYourStats().getLastViewed());
		}
		return null;
	}

	/**
	 * True only when both Stats are valid, activityInstant is non-null, the wall's content time is
	 * after activityInstant and its string differs from yours. E.g. wall at T+5, activityInstant
	 * T, yours at T+2 gives true; yours equal to the wall's text gives false.
	 */
	public boolean hasNewContent(@Nullable Instant activityInstant) {
		Stats s = getStats();
		boolean newContent = false;
		if (s != null && getStats().isValid() &&
				getYourStats() != null && getYourStats().isValid()) {

			String yourLastViewed = getYourStats().getContentLastCreated();
			String wallViewed = getStats().getContentLastCreated();
			if (activityInstant != null) {

				boolean equals = false;
				if (wallViewed != null && yourLastViewed != null) {
					// Compared as strings, so one instant written in two formats counts as
					// different.
					equals = wallViewed.equals(yourLastViewed);
				}

				if (wallViewed != null &&
						Instant.parse(wallViewed).isAfter(activityInstant) &&
						!equals) {
					newContent = true;
				}
			}
		}
		return newContent;
	}

	public static boolean isContentTypeRestricted(UploadItem.ContentType type, Wall w) {
		// A null wall or a null or empty list means nothing is restricted.
		if (w != null && w.getFileRestrictions() != null &&
				!w.getFileRestrictions().isEmpty()) {

			for (RealmString rs : w.getFileRestrictions()) {
				if (Strings.is(rs.getStringValue(), type.value)) return true;
			}
		}
		return false;
	}

	/**
	 * Any entry matching "edit" ignoring case grants editing; null entries are skipped and a null
	 * list gives false.
	 */
	public boolean canEdit() {
		if (getPermissions() != null) {
			for (RealmString rs : getPermissions()) {
				if (rs != null && "edit".equalsIgnoreCase(rs.getStringValue())) {
					return true;
				}
			}
		}
		return false;
	}

	public static Wall queryUnique(@NonNull Realm realm, @NonNull String key) {
		// findFirst returns null when no wall has this key; bckey being the primary key allows at
		// most one match.
		return realm.where(Wall.class)
				.equalTo("bckey", key)
				.findFirst();
	}
}

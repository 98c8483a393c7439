/*
 * Holds one account record that Gson fills from JSON fields and Realm stores with bckey as its
 * primary key, plus plain getters and setters for each field. missionNotificationsEnabled reads
 * the stored push notification list to decide whether mission notifications are on. Static helpers
 * build an unmanaged sample user, fetch a stored user by key, and keep a welcome flag in
 * SharedPreferences, apart from the Realm record.
 */
package com.dorlazo.mobile.data.api.composites;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.realm.model.RealmString;
import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {
    /**
     * Primary key, so Realm keeps at most one User per bckey value, and queryUnique relies on that
     * to return a single match.
     */
    @SerializedName("bckey")
    @PrimaryKey
    private String bckey;
    @SerializedName("channel_mobile")
    private String channelMobile;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("uuid")
    private String uuid;
    @SerializedName("avatar_color")
    private String avatarColor;
    @SerializedName("display_name")
    private String displayName;
    @SerializedName("logos")
    private Logos logos;
    @SerializedName("available")
    private boolean available;
    @SerializedName("push_notifications")
    private RealmList<RealmString> pushNotifications;
    @SerializedName("parent")
    private String parent;
    @SerializedName("realtime_auth_key")
    private String realtimeAuthKey;
    @SerializedName("intercom_mobile_hash_android")
    private String intercomHash;
    @SerializedName("is_purged")
    private boolean isPurged;


	/**
	 * Realm needs a public no-argument constructor on a RealmObject subclass to create and proxy
	 * instances.
	 */
	public User() {}

    public RealmList<RealmString> getPushNotifications() {
        return pushNotifications;
    }

    public void setPushNotifications(RealmList<RealmString> list) {
        pushNotifications = list;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public Logos getLogos() {
        return logos;
    }

    public void setLogos(Logos logos) {
        this.logos = logos;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

	public String getAvatarColor() {
		return avatarColor;
	}

	public void setAvatarColor(String avatarColor) {
		this.avatarColor = avatarColor;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getRealtimeAuthKey() {
		return realtimeAuthKey;
	}

	public void setRealtimeAuthKey(String realtimeAuthKey) {
		this.realtimeAuthKey = realtimeAuthKey;
	}

	public String getChannelMobile() {
		return channelMobile;
	}

	public void setChannelMobile(String channelMobile) {
		this.channelMobile = channelMobile;
	}

	public String getIntercomHash() {
		return intercomHash;
	}

	public void setIntercomHash(String intercomHash) {
		this.intercomHash = intercomHash;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public boolean isPurged() {
		return isPurged;
	}

	public void setPurged(boolean purged) {
		isPurged = purged;
	}

    /**
     * Returns true only when the object is still valid and the list holds an entry exactly equal
     * to "mission", case-sensitive; e.g. ["chat", "mission"] gives true, while ["Mission"], an
     * empty list or a null list give false.
     */
    public boolean missionNotificationsEnabled() {
        // isValid is checked first because reading fields of a deleted managed object, or one
        // whose Realm is closed, throws in Realm.
        if (isValid() &&
                getPushNotifications() != null &&
                !getPushNotifications().isEmpty()) {
            for (RealmString rs : getPushNotifications()) {
                // Null entries and entries with a null value are skipped rather than ending the
                // scan.
                if (rs != null &&
                        rs.getStringValue() != null &&
                        rs.getStringValue().equals("mission")) return true;
            }
        }
        return false;
    }

    // Test Builders
	public static User buildTestUserFromBckey(@NonNull String bckey) {
        // Built with new, so the object is unmanaged and not stored until it is copied into a
        // Realm; pushNotifications, parent and isPurged keep their defaults, so
        // missionNotificationsEnabled returns false for it.
        User u = new User();
        u.setBckey(bckey);
        u.setAvailable(true);
        u.setLogos(Logos.buildTestLogos());
        u.setDisplayName("Jack Bauer");
        u.setFirstName("Jack");
        u.setLastName("Bauer");
        u.setAvatarColor("#123FFF");
        u.setEmail("jack@ctu.example");
        u.setRealtimeAuthKey("123klasdjlkjadASDASD");
        u.setChannelMobile("#mobile");
        u.setIntercomHash("alskdjlk123lkjlkamn");
        u.setUuid("alskjl1239udsfjlksdfj");
        return u;
	}

	public static User queryUnique(@NonNull Realm realm,
								   @NonNull String bckey) {
        // findFirst returns null when no user has this key; a match is a live managed object tied
        // to this Realm instance and its thread.
        return realm.where(User.class)
                .equalTo("bckey", bckey)
                .findFirst();
	}

    /**
     * The key holds no bckey, so one flag covers every account that uses the same
     * SharedPreferences.
     */
    private final static String WELCOMED_KEY = "key::welcomed";

    public static boolean hasBeenWelcomed(SharedPreferences prefs) {
        // Returns false until welcomed has been called on the same preferences.
        return prefs.getBoolean(WELCOMED_KEY, false);
    }

    public static void welcomed(SharedPreferences prefs) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following hasBeenWelcomed on these prefs already sees true.
        prefs.edit().putBoolean(WELCOMED_KEY, true).apply();
    }
}

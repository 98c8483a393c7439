/*
 * Realm-stored account record keyed by bckey, filled from JSON by Gson and made parcelable through
 * its generated wrapper. Static helpers query accounts from Realm. They also keep two app-wide
 * values in SharedPreferences: the active account key and a production flag.
 */
package com.dorlazo.mobile.data.api.signin.model;

import android.content.SharedPreferences;

import com.google.gson.annotations.SerializedName;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorlazo_mobile_data_api_signin_model_AccountRealmProxy;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * BEAN serialization, with the Realm proxy listed as an implementation, lets Realm-managed
 * instances be parceled as Account.
 */
@Parcel(
    value = Parcel.Serialization.BEAN,
    implementations = com_dorlazo_mobile_data_api_signin_model_AccountRealmProxy.class,
    analyze = Account.class
)
public class Account extends RealmObject {
    private static final String IS_PROD = "IS_PROD";
    private static final String ACTIVE_ACCOUNT_BC_KEY = "ACTIVE_ACCOUNT_BC_KEY";

    @PrimaryKey
    private String bckey;

    @SerializedName(value = "realtime_subkey")
    private String realtimeSubkey;

    @SerializedName(value = "strong_password")
    private boolean strongPassword;

    /**
     * Realm needs this no-arg constructor; the fields stay null and false until they are set.
     */
    public Account() {
        //Default constructor for Realm
    }

    @ParcelConstructor
    public Account(String bckey, String realtimeSubkey, boolean strongPassword) {
        this.bckey = bckey;
        this.realtimeSubkey = realtimeSubkey;
        this.strongPassword = strongPassword;
    }

    public String getBckey() {
        return bckey;
    }

    public void setBckey(String bckey) {
        this.bckey = bckey;
    }

    public String getRealtimeSubkey() {
        return realtimeSubkey;
    }

    public void setRealtimeSubkey(String realtimeSubkey) {
        this.realtimeSubkey = realtimeSubkey;
    }

    public boolean isStrongPassword() {
        return strongPassword;
    }

    /**
     * Queries the default Realm instance, and the returned results belong to that instance and its
     * thread.
     */
    public static RealmResults<Account> getAccounts() {
        return Realm.getDefaultInstance().where(Account.class).findAll();
    }

    public static Account getAccount(Realm realm, String communityBcKey) {
        // Matches the primary key exactly; findFirst yields null when no account has that key, and
        // the null is passed back to the caller.
        Account toReturn = realm.where(Account.class).equalTo("bckey", communityBcKey).findFirst();
        if (toReturn != null) {
            return toReturn;
        }
        return null;
    }

    public static void setActiveAccountId(SharedPreferences sharedPreferences, String accountId) {
        // apply writes to disk asynchronously, but a read right afterwards already sees the new
        // value in memory.
        sharedPreferences.edit().putString(ACTIVE_ACCOUNT_BC_KEY, accountId).apply();
    }

    public static String getActiveAccountId(SharedPreferences sharedPreferences) {
        // Returns an empty string, not null, when no active account has been saved.
        return sharedPreferences.getString(ACTIVE_ACCOUNT_BC_KEY, "");
    }

    public static void setIsProd(SharedPreferences sharedPreferences, boolean isProd) {
        sharedPreferences.edit().putBoolean(IS_PROD, isProd).apply();
    }

    public static boolean isProd(SharedPreferences sharedPreferences) {
        // Defaults to false when the flag was never written.
        return sharedPreferences.getBoolean(IS_PROD, false);
    }
}

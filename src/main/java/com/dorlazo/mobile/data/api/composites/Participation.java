/*
 * Records a participation as two strings, createdOn and status, in a Realm object that Gson fills
 * from JSON and Participation$$Parcelable parcels through its accessors.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = Participation.class, implementations = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.class, value = Parcel.Serialization.BEAN)
public class Participation extends RealmObject {

    @SerializedName("created_on")
    private String createdOn;

    /**
     * Has no SerializedName, so Gson applies its field naming policy, which by default uses the
     * field name status.
     */
    private String status;

    public Participation() {

    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

}

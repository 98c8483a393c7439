/*
 * Wraps a single primary Logo under the JSON key primary; it is stored as a Realm object and
 * parceled by Logos$$Parcelable. buildTestLogos returns one holding the sample Logo from
 * Logo.buildTestLogoFromBckey.
 */
package com.dorlazo.mobile.data.api.composites;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_dorlazo_mobile_data_api_composites_LogosRealmProxy;

import org.parceler.Parcel;

@Parcel(analyze = Logos.class, implementations = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.class, value = Parcel.Serialization.BEAN)
public class Logos extends RealmObject {

    @SerializedName("primary")
    private Logo primary;
    
    public Logo getPrimary() {
        return primary;
    }

    public void setPrimary(Logo primary) {
        this.primary = primary;
    }

    public static Logos buildTestLogos() {
        Logos l = new Logos();
        l.setPrimary(Logo.buildTestLogoFromBckey("asjkdhakjh23j"));
        return l;
    }
}

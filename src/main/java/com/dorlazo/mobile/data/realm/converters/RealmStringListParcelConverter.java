/*
 * Parcels each RealmString of a RealmList by wrapping it with Parcels.wrap and writing it as a
 * Parcelable with no flags. Reading loads it with RealmString's class loader and unwraps it,
 * mirroring the write order.
 */
package com.dorlazo.mobile.data.realm.converters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.realm.model.RealmString;

import org.parceler.Parcels;

public class RealmStringListParcelConverter extends RealmListParcelConverter<RealmString> {

    @Override
    public void itemToParcel(RealmString item, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(item), 0);
    }

    @Override
    public RealmString itemFromParcel(Parcel in) {
        Parcelable wrapper = in.readParcelable(RealmString.class.getClassLoader());
        return Parcels.unwrap(wrapper);
    }
}

/*
 * Parcels each BlobInfos entry of a RealmList by wrapping it with Parcels.wrap and writing it as a
 * Parcelable with no flags. Reading loads it with BlobInfos' class loader and unwraps it,
 * mirroring the write order.
 */
package com.dorlazo.mobile.data.realm.converters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.api.composites.BlobInfos;

import org.parceler.Parcels;

public class RealmBlobInfosParcelPropertyConverter extends RealmListParcelConverter<BlobInfos> {

    @Override
    public void itemToParcel(BlobInfos item, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(item), 0);
    }

    @Override
    public BlobInfos itemFromParcel(Parcel in) {
        Parcelable wrapper = in.readParcelable(BlobInfos.class.getClassLoader());
        return Parcels.unwrap(wrapper);
    }
}

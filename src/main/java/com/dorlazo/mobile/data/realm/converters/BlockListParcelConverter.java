/*
 * Parcels each Block of a RealmList by wrapping it with Parcels.wrap and writing it as a
 * Parcelable with no flags. Reading loads it with Block's class loader and unwraps it, mirroring
 * the write order.
 */
package com.dorlazo.mobile.data.realm.converters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.api.composites.Block;

import org.parceler.Parcels;

public class BlockListParcelConverter extends RealmListParcelConverter<Block> {
    @Override
    public void itemToParcel(Block item, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(item), 0);
    }

    @Override
    public Block itemFromParcel(Parcel in) {
        Parcelable wrapper = in.readParcelable(Block.class.getClassLoader());
        return Parcels.unwrap(wrapper);
    }
}

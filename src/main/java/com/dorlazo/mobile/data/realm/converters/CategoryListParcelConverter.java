/*
 * Parcels each Category of a RealmList by wrapping it with Parcels.wrap and writing it as a
 * Parcelable with no flags. Reading loads it with Category's class loader and unwraps it,
 * mirroring the write.
 */
package com.dorlazo.mobile.data.realm.converters;

import android.os.Parcel;
import android.os.Parcelable;

import com.dorlazo.mobile.data.api.common.Category;

import org.parceler.Parcels;

public class CategoryListParcelConverter extends RealmListParcelConverter<Category> {
    @Override
    public void itemToParcel(Category item, Parcel dest) {
        dest.writeParcelable(Parcels.wrap(item), 0);
    }

    @Override
    public Category itemFromParcel(Parcel in) {
        Parcelable wrapper = in.readParcelable(Category.class.getClassLoader());
        return Parcels.unwrap(wrapper);
    }
}

package com.dorlazo.mobile.data.realm.converters;

import io.realm.RealmList;
import io.realm.RealmObject;

import org.parceler.converter.CollectionParcelConverter;

/**
 * Parcels a RealmList item by item through itemToParcel and itemFromParcel. A null list stays
 * null, and a list read back is a new, unmanaged RealmList.
 */
public abstract class RealmListParcelConverter<T extends RealmObject> extends CollectionParcelConverter<T, RealmList<T>> {

    @Override
    public RealmList<T> createCollection() {
        return new RealmList<>();
    }
}

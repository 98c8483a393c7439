/*
 * Contract for attaching and detaching RealmChangeListeners; on attach, a flag says whether
 * collection changes are observed too.
 */
package com.dorlazo.mobile.data.realm;

import androidx.annotation.Nullable;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

public interface RealmListener<T extends RealmObject> {

    void addChangeListener(@Nullable RealmChangeListener listener, boolean observeCollectionChanges);
    void removeChangeListener(@Nullable RealmChangeListener listener);
}

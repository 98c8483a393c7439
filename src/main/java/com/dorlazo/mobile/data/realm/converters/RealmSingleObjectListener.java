/*
 * Declares how a single Realm object, identified by a string id, is watched. A subscriber passes
 * the id and a RealmObjectWatcher, and change listeners attach to and detach from that object.
 */
package com.dorlazo.mobile.data.realm.converters;

import androidx.annotation.NonNull;

import io.realm.RealmChangeListener;
import io.realm.RealmObject;

/**
 * Consistent API for interacting with Realm change listeners.
 */

public interface RealmSingleObjectListener<T extends RealmObject> {


    /**
     * Callback told, with the watched object's id, whether that object is ready or not.
     */
    interface RealmObjectWatcher<T> {
        void onObjectReady(@NonNull String objectId);

        void onObjectNotReady(@NonNull String objectId);
    }

    void subscribeToObject(@NonNull String objectId, RealmObjectWatcher<T> listener);

    void unsubscribeFromObject();

    void addChangeListenerToObject(RealmChangeListener<T> listener);

    void removeChangeListenerFromObject(RealmChangeListener<T> listener);

}

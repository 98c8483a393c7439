/*
 * Finds local entities whose keys are absent from a remote list, deletes them through a Deleter
 * and reports the outcome to a DiffListener. deleteIfNeeded collects the keys of both lists and
 * keeps the existing keys missing from the new ones. It hands those keys to the Deleter, which is
 * built with this diff's class, key name and optional Realm. Every path calls the listener exactly
 * once per call.
 */
package com.dorlazo.mobile.data.realm;

import com.dorlazo.mobile.data.api.composites.Diffable;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Use this to delete local entities from a Realm based on differences from remote entities.
 *
 */

public class RealmDiff<T extends Diffable> {

    public final Class realmClass;
    public final RealmDiff.DiffListener listener;
    public final Deleter deleter;

    public RealmDiff(Class realmClass, RealmDiff.DiffListener listener) {
        this.listener = listener;
        this.realmClass = realmClass;
        this.deleter = new Deleter(realmClass);
    }

    public RealmDiff(Class realmClass, String primaryKeyName, RealmDiff.DiffListener listener) {
        this.listener = listener;
        this.realmClass = realmClass;
        this.deleter = new Deleter(realmClass, primaryKeyName);
    }

    public RealmDiff(Class realmClass, String primaryKeyName, Realm specificRealm, RealmDiff.DiffListener listener) {
        this.listener = listener;
        this.realmClass = realmClass;
        this.deleter = new Deleter(realmClass, primaryKeyName, specificRealm);
    }

    public void deleteIfNeeded(List<T> newItems, List<T> existingItems) {
        getKeysToRemove(newItems, existingItems);
    }

    /**
     * Example: existing keys [a,b,c] and new keys [b,d] give [a,c] to delete. If either list is
     * null, nothing is compared and the listener gets false with an empty list. An empty existing
     * list gets false with null instead.
     */
    private void getKeysToRemove(List<T> newItems, List<T> existingItems) {
        ArrayList<String> keysToRemove = new ArrayList<>();
        if (newItems != null && existingItems != null) {
            if (!existingItems.isEmpty()) {
                // Compared whatever the lengths: a longer remote list may still lack local keys.
                List<String> newKeys = new ArrayList<>();
                List<String> existingKeys = new ArrayList<>();
                for (T item : newItems) {
                    newKeys.add(item.key());
                }
                for (T item : existingItems) {
                    existingKeys.add(item.key());
                }
                // Each contains call scans newKeys linearly, so cost grows with the product of the
                // two sizes. An existing key that appears twice is added twice.
                for (String oldKey : existingKeys) {
                    if (!newKeys.contains(oldKey)) {
                        keysToRemove.add(oldKey);
                    }
                }
            } else {
                listener.onAttemptedDelete(false, null);
                return;
            }
        }
        if (!keysToRemove.isEmpty()) {
            if (deleter.deleteObjectsForKeys(keysToRemove)) {
                listener.onAttemptedDelete(true, keysToRemove);
            } else {
                listener.onAttemptedDelete(false, keysToRemove);
            }
        } else {
            listener.onAttemptedDelete(false, keysToRemove);
        }
    }

    /**
     * deleteSuccessful is true only when the Deleter succeeded for a non-empty key list. The key
     * list is null, empty, or the keys whose deletion was attempted.
     */
    public interface DiffListener {
        void onAttemptedDelete(boolean deleteSuccessful, List<String> deletedItemsKeys);
    }
}

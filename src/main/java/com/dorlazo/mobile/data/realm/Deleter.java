/*
 * Deletes every object of one Realm class whose key field matches any key in a list. With a
 * supplied Realm it deletes directly and leaves the transaction to the caller. Otherwise it opens
 * the default instance, wraps the delete in its own transaction, cancels that transaction on
 * failure and closes the instance.
 */
package com.dorlazo.mobile.data.realm;

import com.dorlazo.mobile.data.api.composites.Diffable;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public class Deleter<T extends RealmObject & Diffable> {

    public final Class realmClass;
    public final String primaryKeyName;
    private Realm realm;


    /**
     * Matches on RealmManager.BCKEY and uses the default instance for each call.
     */
    public Deleter(Class realmClass) {
        this.realmClass = realmClass;
        this.primaryKeyName = RealmManager.BCKEY;
    }

    public Deleter(Class realmClass, String primaryKeyName) {
        this.realmClass = realmClass;
        this.primaryKeyName = primaryKeyName;
    }

    public Deleter(Class realmClass, String primaryKeyName, Realm realm) {
        this.realmClass = realmClass;
        this.primaryKeyName = primaryKeyName;
        this.realm = realm;
    }

    /**
     * Returns the boolean from deleteAllFromRealm, or false on any exception; a null key list, for
     * instance, fails at toArray and is caught. Example: keys ["a","c"] select the objects whose
     * key field is "a" or "c".
     */
    public boolean deleteObjectsForKeys(final List<String> deletableKeys) {
        boolean returnable = false;
        Realm realm = null;
        try {
            if (this.realm != null) {
                realm = this.realm;
            } else {
                realm = Realm.getDefaultInstance();
            }
            RealmResults<T> toDelete = realm
                    .where(realmClass)
                    .in(primaryKeyName, deletableKeys.toArray(new String[deletableKeys.size()]))
                    .findAll();
            // a supplied realm is expected to already be inside a transaction
            if (this.realm != null) {
                returnable = toDelete.deleteAllFromRealm();
            } else {
                realm.beginTransaction();
                returnable = toDelete.deleteAllFromRealm();
                realm.commitTransaction();
            }

        } catch (Exception e) {
            e.printStackTrace();
            returnable = false;
            if (this.realm == null && realm != null && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
        } finally {
            // Only an instance this method opened is closed; a supplied one stays open for its
            // owner.
            if (this.realm == null && realm != null) {
                realm.close();
            }
        }
        return returnable;
    }
}

/*
 * Stand-in for Realm Java's io.realm.RealmObject (the in-memory Realm stand-in, see Realm). A
 * stored object is the one model instance the store keeps: managed once stored, valid until it is
 * deleted. Objects never stored are unmanaged and always valid.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject implements RealmModel {

    /** The store holding this object, null while unmanaged. */
    transient Store store;
    /** False once the object was deleted from its store. */
    transient boolean attached;

    public final boolean isValid() {
        return isValid(this);
    }

    public boolean isManaged() {
        return isManaged(this);
    }

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addChangeListener((E) this, listener);
    }

    public final <E extends RealmModel> void removeChangeListener(RealmChangeListener<E> listener) {
        removeChangeListener((E) this, listener);
    }

    public final void removeAllChangeListeners() {
        removeAllChangeListeners(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return object instanceof RealmObject && ((RealmObject) object).store != null;
    }

    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObject)) {
            return object != null;
        }
        RealmObject realmObject = (RealmObject) object;
        // Closing the Realm does not make a stored object invalid in this stub, unlike Realm Java,
        // where isValid also turns false once the object's Realm is closed; here only deletion,
        // which clears attached, does.
        return realmObject.store == null || realmObject.attached;
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmObject realmObject = managed(object, "Object not managed by Realm, so it cannot be removed.");
        if (!realmObject.attached) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        realmObject.store.checkWrite();
        realmObject.store.delete(Collections.singletonList(realmObject));
    }

    public static <E extends RealmModel> void addChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmObject realmObject = managed(object, "Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        Realm realm = realmObject.store.currentRealm();
        realm.checkIfValid();
        realmObject.store.register(new Registration(realm, realmObject, listener));
    }

    public static <E extends RealmModel> void removeChangeListener(E object, RealmChangeListener<E> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmObject realmObject = managed(object, "Cannot remove listener from this unmanaged RealmObject (created outside of Realm)");
        realmObject.store.unregister(realmObject, listener);
    }

    public static <E extends RealmModel> void removeAllChangeListeners(E object) {
        RealmObject realmObject = managed(object, "Cannot remove listeners from this unmanaged RealmObject (created outside of Realm)");
        realmObject.store.unregister(realmObject, null);
    }

    private static RealmObject managed(Object object, String message) {
        if (!isManaged((RealmModel) object)) {
            throw new IllegalArgumentException(message);
        }
        return (RealmObject) object;
    }
}

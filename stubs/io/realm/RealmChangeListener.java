package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmChangeListener (the in-memory Realm stand-in, see Realm).
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}

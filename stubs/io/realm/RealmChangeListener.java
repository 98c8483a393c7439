/*
 * Stand-in for Realm Java's io.realm.RealmChangeListener (the in-memory Realm stand-in, see Realm).
 */
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}

package io.realm;

/**
 * Stand-in for Realm Java's io.realm.RealmModel (the in-memory Realm stand-in, see Realm).
 */
public interface RealmModel {
}

/*
 * Stand-in for Realm Java's io.realm.RealmModel (the in-memory Realm stand-in, see Realm).
 */
package io.realm;

public interface RealmModel {
}

/*
 * Stand-in for Realm Java's io.realm.RealmFieldType, compile-only: named by the generated
 * RoomRealmProxy's schema (the in-memory Realm stand-in, see Realm, keeps no schema).
 */
package io.realm;

public enum RealmFieldType {
    STRING,
    BOOLEAN,
    OBJECT,
    LIST
}

/*
 * Stand-in for Realm Java's io.realm.Sort (the in-memory Realm stand-in, see Realm).
 */
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}

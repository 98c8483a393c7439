package io.realm;

/**
 * Stand-in for Realm Java's io.realm.Sort (the in-memory Realm stand-in, see Realm).
 */
public enum Sort {
    ASCENDING,
    DESCENDING
}

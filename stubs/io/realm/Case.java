package io.realm;

/**
 * Stand-in for Realm Java's io.realm.Case (the in-memory Realm stand-in, see Realm).
 */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}

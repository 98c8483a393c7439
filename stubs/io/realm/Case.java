/*
 * Stand-in for Realm Java's io.realm.Case (the in-memory Realm stand-in, see Realm).
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}

/*
 * Stand-in for Realm Java's io.realm.ImportFlag (the in-memory Realm stand-in, see Realm). The
 * stand-in counts every copied object as changed whatever the flags.
 */
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}

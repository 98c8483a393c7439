/*
 * Stand-in for Realm Java's io.realm.internal.OsObject, compile-only (see Row).
 */
package io.realm.internal;

public class OsObject {

    public static long createRowWithPrimaryKey(Table table, long primaryKeyColumnIndex, Object primaryKeyValue) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}

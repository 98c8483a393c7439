/*
 * Stand-in for Realm Java's io.realm.internal.OsSchemaInfo, compile-only (see OsObjectSchemaInfo).
 */
package io.realm.internal;

public class OsSchemaInfo {

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}

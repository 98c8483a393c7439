/*
 * Stand-in for Realm Java's io.realm.RealmSchema, compile-only: the generated RoomRealmProxy reads
 * its column info here. The in-memory Realm stand-in (see Realm) keeps no schema and never creates
 * proxies.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

public class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}

/*
 * Stand-in for Realm Java's io.realm.internal.objectstore.OsObjectBuilder, compile-only: how the
 * generated RoomRealmProxy writes a row (see io.realm.internal.Row).
 */
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.util.Set;

/**
 * Even the constructor throws UnsupportedOperationException in this stub, so no builder can exist,
 * unlike Realm's OsObjectBuilder, which gathers column values and writes them as a new or updated
 * object.
 */
public class OsObjectBuilder {

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void addString(long columnIndex, String val) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void addBoolean(long columnIndex, Boolean val) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void addNull(long columnIndex) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void addObject(long columnIndex, RealmModel val) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public <T extends RealmModel> void addObjectList(long columnIndex, RealmList<T> list) {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public UncheckedRow createNewObject() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public void updateExistingObject() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }
}

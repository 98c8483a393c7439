/*
 * Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo, compile-only: the schema the
 * generated RoomRealmProxy builds. The in-memory Realm stand-in (see io.realm.Realm) keeps no schema.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

public class OsObjectSchemaInfo {

    private OsObjectSchemaInfo() {
    }

    public long getMaxColumnIndex() {
        throw new UnsupportedOperationException("compile-only: the in-memory Realm stand-in never creates proxies");
    }

    public static class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}

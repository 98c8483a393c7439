/*
 * Stand-in for Realm Java's io.realm.OrderedRealmCollectionChangeListener (the in-memory Realm
 * stand-in, see Realm). changeSet is null for the first notification after findAllAsync.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}

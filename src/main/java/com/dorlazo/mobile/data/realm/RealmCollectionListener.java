/*
 * Contract for types that let callers attach and detach ordered change listeners on RealmResults
 * they hold; both listener parameters are marked nullable.
 */
package com.dorlazo.mobile.data.realm;

import androidx.annotation.Nullable;

import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.RealmResults;

public interface RealmCollectionListener<T extends RealmResults> {

    void addOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<T> listener);
    void removeOrderedChangeListener(@Nullable OrderedRealmCollectionChangeListener<T> listener);

}

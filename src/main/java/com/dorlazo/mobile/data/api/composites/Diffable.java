/*
 * Realm model types that implement this expose a string through key().
 */
package com.dorlazo.mobile.data.api.composites;

import io.realm.RealmObject;

public interface Diffable<T extends RealmObject> {
    String key();
}

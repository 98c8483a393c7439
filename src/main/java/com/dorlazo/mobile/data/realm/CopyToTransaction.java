/*
 * Inserts or updates a held RealmList when Realm runs this transaction. Call with() first; it
 * returns this for chaining. A null list writes nothing, and both callbacks do nothing.
 */
package com.dorlazo.mobile.data.realm;

import io.realm.Realm;
import io.realm.RealmList;

public final class CopyToTransaction implements Realm.Transaction, Realm.Transaction.OnSuccess, Realm.Transaction.OnError {
    private RealmList items;

    public CopyToTransaction with(RealmList items) {
        this.items = items;
        return this;
    }

    @Override
    public void execute(Realm realm) {
        if (items != null) {
            realm.copyToRealmOrUpdate(items);
        }
    }

    @Override
    public void onSuccess() {}

    @Override
    public void onError(Throwable error) {}
}

/*
 * Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, compile-only: implemented by the
 * generated RoomRealmProxy and tested for by the models' constructors. The in-memory Realm
 * stand-in (see io.realm.Realm) never creates proxies.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}

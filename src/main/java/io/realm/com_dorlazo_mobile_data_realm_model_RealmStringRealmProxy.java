/*
 * The RealmString entry points each end in UnsupportedOperationException as their sole statement,
 * so no JSON is read, no RealmString row is created or updated and no detached copy is made,
 * whatever the arguments. RealmStringColumnInfo follows the ColumnInfo copy pattern: its
 * constructor passes the source to the base class and then calls an empty field copy.
 * copy(boolean) rebuilds an instance from this one through that constructor, so copies hold
 * nothing beyond the base state.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Proxy of RealmString, named by RealmString's @Parcel(implementations), with the static members that
 * com_dorlazo_mobile_data_api_composites_RoomRealmProxy calls for its RealmString links. The in-memory
 * Realm stand-in stores plain RealmString objects and never creates proxies, so none of this runs.
 */
public class com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy extends com.dorlazo.mobile.data.realm.model.RealmString {

    /**
     * update has no effect, and no JSONException is possible because the JSON is never read.
     */
    public static com.dorlazo.mobile.data.realm.model.RealmString createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    /**
     * The reader stays where the caller left it; the method consumes no tokens.
     */
    public static com.dorlazo.mobile.data.realm.model.RealmString createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    /**
     * The cache and import flags go unread, so nothing is cached before the throw.
     */
    public static com.dorlazo.mobile.data.realm.model.RealmString copyOrUpdate(Realm realm, RealmStringColumnInfo columnInfo, com.dorlazo.mobile.data.realm.model.RealmString object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    /**
     * No long row index is returned; the caller gets the exception instead.
     */
    public static long insert(Realm realm, com.dorlazo.mobile.data.realm.model.RealmString object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    public static long insertOrUpdate(Realm realm, com.dorlazo.mobile.data.realm.model.RealmString object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    /**
     * Depth limits are not checked, so any currentDepth leads to the same throw.
     */
    public static com.dorlazo.mobile.data.realm.model.RealmString createDetachedCopy(com.dorlazo.mobile.data.realm.model.RealmString realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain RealmString objects and never creates proxies");
    }

    static final class RealmStringColumnInfo extends ColumnInfo {

        RealmStringColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs once super has set up the base state, and copies no fields.
            copy(src, this);
        }

        /**
         * Returns a new column info made through the constructor above, with the requested
         * mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RealmStringColumnInfo(this, mutable);
        }

        /**
         * Has an empty body, as this class holds no column indices of its own.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }
}

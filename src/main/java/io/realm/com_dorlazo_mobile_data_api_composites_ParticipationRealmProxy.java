/*
 * The static methods for Participation each throw UnsupportedOperationException before touching an
 * argument, so JSON import, stream parsing, copying, insertion and detached copies all end in that
 * exception, even for null input. ParticipationColumnInfo mirrors the ColumnInfo copy pattern: its
 * constructor gives the source to the base class, then calls copy(src, this), whose body is empty.
 * copy(boolean) builds a fresh instance through that constructor, so a copy holds just the state
 * the base class copied.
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
 * Proxy of Participation, named by Participation's @Parcel(implementations), with the static members that
 * com_dorlazo_mobile_data_api_composites_RoomRealmProxy calls for its Participation links. The in-memory
 * Realm stand-in stores plain Participation objects and never creates proxies, so none of this runs.
 */
public class com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy extends com.dorlazo.mobile.data.api.composites.Participation {

    /**
     * The update flag does not matter, and no JSONException arises, because nothing is parsed.
     */
    public static com.dorlazo.mobile.data.api.composites.Participation createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    /**
     * The reader is not advanced; the exception leaves it where it stood.
     */
    public static com.dorlazo.mobile.data.api.composites.Participation createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    /**
     * Neither the cache nor the flags are read, so the cache gains no entry before the throw.
     */
    public static com.dorlazo.mobile.data.api.composites.Participation copyOrUpdate(Realm realm, ParticipationColumnInfo columnInfo, com.dorlazo.mobile.data.api.composites.Participation object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    /**
     * No row index comes back; the exception takes the place of the long result.
     */
    public static long insert(Realm realm, com.dorlazo.mobile.data.api.composites.Participation object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    public static long insertOrUpdate(Realm realm, com.dorlazo.mobile.data.api.composites.Participation object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    /**
     * No depth check happens, so a depth over maxDepth meets the same exception as any other.
     */
    public static com.dorlazo.mobile.data.api.composites.Participation createDetachedCopy(com.dorlazo.mobile.data.api.composites.Participation realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain Participation objects and never creates proxies");
    }

    static final class ParticipationColumnInfo extends ColumnInfo {

        ParticipationColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Follows super so the base class is ready first; the field copy then transfers
            // nothing.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Goes through the constructor above with the requested mutability.
            return new ParticipationColumnInfo(this, mutable);
        }

        /**
         * Has no body because this class holds no column indices of its own.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }
}

/*
 * Every static method here throws UnsupportedOperationException as its first and only step, so no
 * JSON is parsed, no row is written and no detached copy is built, whatever the arguments. The
 * nested column-info class follows the ColumnInfo copy pattern: its constructor hands the source
 * to the base class and then runs a field copy that transfers nothing. copy(boolean) goes back
 * through that constructor, so each copy carries only what the base class keeps.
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
 * Proxy of BlockStats, named by BlockStats's @Parcel(implementations), with the static members that
 * com_dorlazo_mobile_data_api_composites_RoomRealmProxy calls for its BlockStats links. The in-memory
 * Realm stand-in stores plain BlockStats objects and never creates proxies, so none of this runs.
 */
public class com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy extends com.dorlazo.mobile.data.api.composites.BlockStats {

    /**
     * The update flag changes nothing; bad JSON yields the unchecked exception here, not a
     * JSONException.
     */
    public static com.dorlazo.mobile.data.api.composites.BlockStats createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    /**
     * The reader is not advanced, so its position is unchanged when the exception leaves.
     */
    public static com.dorlazo.mobile.data.api.composites.BlockStats createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    /**
     * The cache and the flags are left as they were, since the throw comes before any entry could
     * be added.
     */
    public static com.dorlazo.mobile.data.api.composites.BlockStats copyOrUpdate(Realm realm, BlockStatsColumnInfo columnInfo, com.dorlazo.mobile.data.api.composites.BlockStats object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    /**
     * No row index is produced; the throw takes the place of the long result.
     */
    public static long insert(Realm realm, com.dorlazo.mobile.data.api.composites.BlockStats object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    public static long insertOrUpdate(Realm realm, com.dorlazo.mobile.data.api.composites.BlockStats object, Map<RealmModel,Long> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    /**
     * The depths are not compared, so even a depth past maxDepth meets the same exception.
     */
    public static com.dorlazo.mobile.data.api.composites.BlockStats createDetachedCopy(com.dorlazo.mobile.data.api.composites.BlockStats realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        throw new UnsupportedOperationException("the in-memory Realm stand-in stores plain BlockStats objects and never creates proxies");
    }

    static final class BlockStatsColumnInfo extends ColumnInfo {

        BlockStatsColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Runs after super, so the base class has set up its state before the empty field
            // copy.
            copy(src, this);
        }

        /**
         * Builds the copy through the constructor above, passing on the requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new BlockStatsColumnInfo(this, mutable);
        }

        /**
         * Transfers no fields: this class declares no column indices of its own.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
        }
    }
}

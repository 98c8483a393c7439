/*
 * Maps a Room model onto one row of a Realm table. Each realmGet$/realmSet$ accessor reads or
 * writes one column of the row held in proxyState, using column indexes from RoomColumnInfo. A
 * proxy is bound to its row through the thread's BaseRealm object context: callers set the
 * context, construct the proxy so realm$injectObjectContext can copy it in, then clear it. Static
 * entry points bring outside data into rows: JSON objects and streams, copy/copyOrUpdate/update
 * for Room objects, and insert/insertOrUpdate for direct table writes, all recursing into the
 * proxies of linked types. createDetachedCopy goes the other way and builds unmanaged Rooms down
 * to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import com.dorlazo.mobile.data.api.composites.BlockStats;
import com.dorlazo.mobile.data.api.composites.Logos;
import com.dorlazo.mobile.data.api.composites.Participation;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Stats;
import com.dorlazo.mobile.data.realm.model.RealmString;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends Room so it can be used wherever a Room is expected, while every field access goes to the
 * backing row instead of Java fields. Its twelve accessor pairs match the twelve persisted
 * properties declared in createExpectedObjectSchemaInfo. A property added to one place has to be
 * added to the others as well: the schema builder, RoomColumnInfo, and each static copy, insert,
 * JSON and detach routine in this class.
 */
public class com_dorlazo_mobile_data_api_composites_RoomRealmProxy extends com.dorlazo.mobile.data.api.composites.Room
    implements RealmObjectProxy, com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface {

    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance, so
     * the expected schema is not rebuilt on each call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column indexes for the Room table, taken from the object context in
     * realm$injectObjectContext. Every getter and setter indexes the row through this field, so it
     * has to be set before any accessor runs.
     */
    private RoomColumnInfo columnInfo;
    /**
     * Holds the realm, the backing row, the accept-default flag and the excluded field names. It
     * stays null until realm$injectObjectContext runs, and that null is how the method tells a
     * first call from a repeat.
     */
    private ProxyState<com.dorlazo.mobile.data.api.composites.Room> proxyState;
    /**
     * Lazily built wrapper around the row's suggestedTags link list. Later realmGet$suggestedTags
     * calls return this same RealmList instead of building a new wrapper each time.
     */
    private RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsRealmList;
    /**
     * Lazily built wrapper for the permissions link list, cached the same way as
     * suggestedTagsRealmList and returned by every later realmGet$permissions call.
     */
    private RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsRealmList;

    /**
     * Package-private. The body needs proxyState to be non-null already, and the only assignment
     * to it in this class is in realm$injectObjectContext, which reads the thread's object
     * context. Callers such as newProxyInstance therefore set that context before invoking this
     * constructor. Marking construction finished moves every setter from its under-construction
     * branch (defaults, no validity check) to its normal branch.
     */
    com_dorlazo_mobile_data_api_composites_RoomRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the thread-local object context into this proxy: the column info, realm, row,
     * accept-default flag and excluded fields.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so a proxy that is already bound keeps its row and realm even
        // if the thread's context has changed since.
        if (this.proxyState != null) {
            return;
        }

        // BaseRealm.objectContext holds one context per thread. Its values only apply while a
        // caller holds it between set and clear, as newProxyInstance and copyOrUpdate do around
        // the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RoomColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<com.dorlazo.mobile.data.api.composites.Room>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the primary key column. checkIfValid runs first, so an unusable realm is reported
     * before the row is touched. A null result means the key was stored as null, which the schema
     * allows because bckey is not required.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$bckey() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bckeyIndex);
    }

    /**
     * The key is fixed once the row exists. During construction the call is ignored, because the
     * row was created with its key. After construction, every call ends in RealmException once the
     * validity check has passed.
     */
    @Override
    public void realmSet$bckey(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must be loaded into proxyState.getRow$realm().
            return;
        }

        // Runs before the throw, so an unusable realm is reported as that error and not as the
        // primary-key message.
        proxyState.getRealm$realm().checkIfValid();
        // Primary Key
        throw new RealmException("Primary key field 'bckey' cannot be changed after object was created.");
    }

    /**
     * promoted is a required boolean column, so getBoolean always returns a value. Unlike the
     * string columns, there is no null case.
     */
    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$promoted() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.promotedIndex);
    }

    /**
     * Has two paths. While the proxy is under construction, writes arrive before
     * setConstructionFinished and are treated as default values. After construction, the write is
     * an ordinary one that first checks the realm.
     */
    @Override
    public void realmSet$promoted(boolean value) {
        if (proxyState.isUnderConstruction()) {
            // Every context set in this class passes acceptDefaultValue false (newProxyInstance,
            // copyOrUpdate, createOrUpdateUsingJsonObject). In that case construction-time writes
            // are dropped, so they cannot overwrite values already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Writes through the table rather than through the row, so the trailing true can mark
            // this as a default-value write. No checkIfValid is done on this path.
            row.getTable().setBoolean(columnInfo.promotedIndex, row.getIndex(), value, true);
            return;
        }

        // Normal path: the realm is checked, then the boolean is written directly to the row.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.promotedIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$champion() {
        // Plain nullable string read. A stored null comes back as Java null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.championIndex);
    }

    /**
     * Same two-path shape as realmSet$promoted, plus a null branch. The column is nullable, so
     * null is stored with setNull and is never passed to setString.
     */
    @Override
    public void realmSet$champion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null during construction also goes through the table with the default flag, just as
            // a non-null string does below.
            if (value == null) {
                row.getTable().setNull(columnInfo.championIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.championIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.championIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.championIndex, value);
    }

    /**
     * Returns null for an empty link. Otherwise it asks the realm for a Logos proxy bound to the
     * linked row. Unlike the list fields, nothing is cached in this proxy, so each call goes back
     * to the realm.
     */
    @SuppressWarnings("cast")
    @Override
    public com.dorlazo.mobile.data.api.composites.Logos realmGet$logos() {
        proxyState.getRealm$realm().checkIfValid();
        // isNullLink is checked first because getLink is only meaningful when a target row exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.logosIndex)) {
            return null;
        }
        // The false and the empty list mean the returned proxy rejects construction-time defaults
        // and excludes no fields. These are the same arguments newProxyInstance puts in the
        // context.
        return proxyState.getRealm$realm().get(com.dorlazo.mobile.data.api.composites.Logos.class, proxyState.getRow$realm().getLink(columnInfo.logosIndex), false, Collections.<String>emptyList());
    }

    /**
     * During construction, a non-null unmanaged Logos is first copied into the realm so the link
     * can point at a real row, and contexts that reject defaults or exclude logos skip the write
     * entirely. After construction, the value only goes through checkValidObject and has its row
     * index stored. No copy is made on that path.
     */
    @Override
    public void realmSet$logos(com.dorlazo.mobile.data.api.composites.Logos value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject adds logos to the exclude list when the JSON carries
            // it. A construction-time default then cannot create a Logos row that the JSON value
            // would replace straight away.
            if (!proxyState.getExcludeFields$realm().contains("logos")) {
                // copyToRealm returns the managed copy. The local value is rebound to it, so the
                // link below targets that copy and not the caller's unmanaged object.
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.logosIndex);
                } else {
                    // The cast to RealmObjectProxy and the read of its row index come only after
                    // validation. By this point value is either managed already or the result of
                    // copyToRealm.
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.logosIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        // Normal path: null clears the link with nullifyLink, and anything else is validated and
        // linked by its row index within this realm.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.logosIndex);
            return;
        }

        // Only the target's row index is stored in the link column, so the target has to be a row
        // in the same realm.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.logosIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Nullable string read. The getters for champion, name, statement and parent all share this
     * shape.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Mirrors realmSet$champion for the name column: defaults are written only if the context
     * accepts them, and null goes through setNull on both paths.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }

        // After construction, the realm is checked before a null or a string is written to the
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$statement() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.statementIndex);
    }

    /**
     * Mirrors realmSet$champion for the statement column, including the default-value branch and
     * the null branch.
     */
    @Override
    public void realmSet$statement(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statementIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.statementIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statementIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statementIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$parent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIndex);
    }

    /**
     * Mirrors realmSet$champion for the parent column. The value is stored as text, with no lookup
     * of any other row.
     */
    @Override
    public void realmSet$parent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIndex, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList and caches it in
     * suggestedTagsRealmList. Later calls return that same instance, which stays live because it
     * reads through the underlying OsList. The validity check still runs on every call, before the
     * cache is consulted.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<com.dorlazo.mobile.data.realm.model.RealmString> realmGet$suggestedTags() {
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (suggestedTagsRealmList != null) {
            return suggestedTagsRealmList;
        } else {
            // getModelList gives the native list for this row and column. The RealmList built on
            // it is managed and bound to this proxy's realm.
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.suggestedTagsIndex);
            suggestedTagsRealmList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>(com.dorlazo.mobile.data.realm.model.RealmString.class, osList, proxyState.getRealm$realm());
            return suggestedTagsRealmList;
        }
    }

    /**
     * Unlike the single-link setters, the under-construction branch does not return after
     * preparing the value. It falls through to the same write code used after construction. First,
     * an unmanaged input list is rebuilt as a new list in which every unmanaged item is replaced
     * by its managed copy.
     */
    @Override
    public void realmSet$suggestedTags(RealmList<com.dorlazo.mobile.data.realm.model.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded when JSON import will set the list itself. The construction-time value is
            // then dropped without touching the row.
            if (proxyState.getExcludeFields$realm().contains("suggestedTags")) {
                return;
            }
            // Only unmanaged lists are rebuilt, and a managed list is used as it is. Example: an
            // unmanaged list [a, b] where a is managed and b is not becomes a new list [a,
            // copyToRealm(b)], and the caller's list is left unchanged.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dorlazo.mobile.data.realm.model.RealmString> original = value;
                value = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
                for (com.dorlazo.mobile.data.realm.model.RealmString item : original) {
                    // Null items and items that are already managed are carried over as they are.
                    // Only unmanaged items are copied.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        // Both paths reach this point: the realm is checked and the stored list is opened for
        // writing.
        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.suggestedTagsIndex);
        // Example: a stored list of size 3 and a value of size 3 give setRow at 0, 1 and 2, with
        // no removal. Sizes 3 and 2 take the else branch instead: removeAll, then two addRow
        // calls. Passing the list returned by realmGet$suggestedTags back in always takes the
        // equal-size branch, so each slot is rewritten with its own row.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString linkedObject = value.get(i);
                // Each element is validated before its row index is read. Only row indexes are
                // stored, so elements have to be managed objects in this realm.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            // Runs for a null value too, so null leaves the stored list empty and returns before
            // the add loop.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                // Appends in input order, so the stored list ends with exactly the input's
                // elements in the same order.
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public com.dorlazo.mobile.data.api.composites.Participation realmGet$participation() {
        // Same pattern as realmGet$logos, for the Participation link: null for an empty link,
        // otherwise a proxy on the linked row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.participationIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorlazo.mobile.data.api.composites.Participation.class, proxyState.getRow$realm().getLink(columnInfo.participationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$logos. The exclude key is participation, and unmanaged values are
     * copied into the realm only during construction.
     */
    @Override
    public void realmSet$participation(com.dorlazo.mobile.data.api.composites.Participation value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("participation")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.participationIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.participationIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.participationIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.participationIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public com.dorlazo.mobile.data.api.composites.BlockStats realmGet$yourstats() {
        // Same pattern as realmGet$logos, for the yourstats link to a BlockStats row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.yourstatsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorlazo.mobile.data.api.composites.BlockStats.class, proxyState.getRow$realm().getLink(columnInfo.yourstatsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$logos for the yourstats link. After construction, a BlockStats value
     * is validated and linked by row index, and null clears the link.
     */
    @Override
    public void realmSet$yourstats(com.dorlazo.mobile.data.api.composites.BlockStats value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("yourstats")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.yourstatsIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.yourstatsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.yourstatsIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.yourstatsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public com.dorlazo.mobile.data.api.composites.Stats realmGet$roomStats() {
        // Same pattern as realmGet$logos, for the roomStats link to a Stats row.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roomStatsIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(com.dorlazo.mobile.data.api.composites.Stats.class, proxyState.getRow$realm().getLink(columnInfo.roomStatsIndex), false, Collections.<String>emptyList());
    }

    /**
     * Same flow as realmSet$logos for the roomStats link. The exclude key checked during
     * construction is roomStats.
     */
    @Override
    public void realmSet$roomStats(com.dorlazo.mobile.data.api.composites.Stats value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (!proxyState.getExcludeFields$realm().contains("roomStats")) {
                if (value != null && !RealmObject.isManaged(value)) {
                    value = ((Realm) proxyState.getRealm$realm()).copyToRealm(value);
                }
                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.roomStatsIndex);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.roomStatsIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
                }
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roomStatsIndex);
            return;
        }

        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.roomStatsIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<com.dorlazo.mobile.data.realm.model.RealmString> realmGet$permissions() {
        // Cached like realmGet$suggestedTags, in permissionsRealmList. The validity check still
        // runs before the cache is returned.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (permissionsRealmList != null) {
            return permissionsRealmList;
        } else {
            OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
            permissionsRealmList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>(com.dorlazo.mobile.data.realm.model.RealmString.class, osList, proxyState.getRealm$realm());
            return permissionsRealmList;
        }
    }

    /**
     * Same flow as realmSet$suggestedTags for the permissions list. This includes the fall-through
     * from the construction branch, the rebuild of unmanaged lists, and the in-place path for
     * equal sizes.
     */
    @Override
    public void realmSet$permissions(RealmList<com.dorlazo.mobile.data.realm.model.RealmString> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("permissions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<com.dorlazo.mobile.data.realm.model.RealmString> original = value;
                value = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
                for (com.dorlazo.mobile.data.realm.model.RealmString item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealm(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.permissionsIndex);
        // Same sizes rule as suggestedTags: equal lengths overwrite index by index, and any other
        // length clears and refills.
        if (value != null && value.size() == osList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getIndex());
            }
        }
    }

    /**
     * Describes the Room table as this class expects it: column names, types, primary key and
     * index flags, nullability, and the target class of each link. RoomColumnInfo later looks up
     * each of these names in the live schema, so a renamed property has to change in both places.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 12 persisted properties and 0 computed ones. The persisted count matches the twelve add
        // calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Room", 12, 0);
        // arguments: primary key, indexed, required
        builder.addPersistedProperty("bckey", RealmFieldType.STRING, true, true, false);
        // Required: promoted is a primitive boolean, and both JSON importers reject null for it.
        builder.addPersistedProperty("promoted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("champion", RealmFieldType.STRING, false, false, false);
        // An OBJECT link stores one row reference into the named table. An absent target is a null
        // link, not an empty row.
        builder.addPersistedLinkProperty("logos", RealmFieldType.OBJECT, "Logos");
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("statement", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("parent", RealmFieldType.STRING, false, false, false);
        // A LIST link holds an ordered list of RealmString row references. suggestedTags and
        // permissions point at the same target table.
        builder.addPersistedLinkProperty("suggestedTags", RealmFieldType.LIST, "RealmString");
        builder.addPersistedLinkProperty("participation", RealmFieldType.OBJECT, "Participation");
        builder.addPersistedLinkProperty("yourstats", RealmFieldType.OBJECT, "BlockStats");
        builder.addPersistedLinkProperty("roomStats", RealmFieldType.OBJECT, "Stats");
        builder.addPersistedLinkProperty("permissions", RealmFieldType.LIST, "RealmString");
        return builder.build();
    }

    /**
     * Returns the instance built at class load, shared by all callers.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indexes against a live schema. Unlike the static expected info, this runs
     * once for each schema passed in.
     */
    public static RoomColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new RoomColumnInfo(schemaInfo);
    }

    /**
     * Turns one JSON object into a managed Room. With update true, it first looks for an existing
     * row by bckey and binds a proxy to it. Otherwise, or when nothing matches, it creates a new
     * row with that key. Each field present in the JSON is then written, and absent fields keep
     * their current values, so a partial object changes only what it names. Nested objects and
     * list items are imported recursively with the same update flag.
     */
    public static Room createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 6 matches the six link fields (logos, suggestedTags, participation, yourstats,
        // roomStats, permissions), which are the only names ever added.
        final List<String> excludeFields = new ArrayList<String>(6);
        com.dorlazo.mobile.data.api.composites.Room obj = null;
        if (update) {
            Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
            RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class);
            long pkColumnIndex = columnInfo.bckeyIndex;
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is also true when the key is missing. An update whose JSON has no
            // bckey therefore looks for the row with a null key.
            if (json.isNull("bckey")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstString(pkColumnIndex, json.getString("bckey"));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The context is set only around the constructor and cleared in finally, so a
                    // failure while constructing does not leave this thread's context pointing at
                    // the row. false rejects construction-time defaults, so binding the proxy
                    // cannot overwrite stored values.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // Reached when update is false or no row matched the key.
        if (obj == null) {
            // Each link present in the JSON is excluded from construction-time defaults, because
            // the steps below set it. Example: JSON with bckey k and logos null gives the exclude
            // list [logos], and logos is then set to null by the JSON step and not to any default.
            if (json.has("logos")) {
                excludeFields.add("logos");
            }
            if (json.has("suggestedTags")) {
                excludeFields.add("suggestedTags");
            }
            if (json.has("participation")) {
                excludeFields.add("participation");
            }
            if (json.has("yourstats")) {
                excludeFields.add("yourstats");
            }
            if (json.has("roomStats")) {
                excludeFields.add("roomStats");
            }
            if (json.has("permissions")) {
                excludeFields.add("permissions");
            }
            // createObjectInternal creates the row with this key. Its true accepts defaults for
            // every field not listed in excludeFields.
            if (json.has("bckey")) {
                if (json.isNull("bckey")) {
                    obj = (io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy) realm.createObjectInternal(com.dorlazo.mobile.data.api.composites.Room.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy) realm.createObjectInternal(com.dorlazo.mobile.data.api.composites.Room.class, json.getString("bckey"), true, excludeFields);
                }
            } else {
                // A new row needs the key, so a missing key fails here, before any field is
                // written. An update that matched an existing row never reaches this check.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bckey'.");
            }
        }
        // A present but null promoted throws, because the column is required. If promoted is
        // absent, the current value or the default stays.
        if (json.has("promoted")) {
            if (json.isNull("promoted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promoted' to null.");
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$promoted((boolean) json.getBoolean("promoted"));
            }
        }
        // String fields follow one rule: absent leaves the column alone, JSON null stores null,
        // and anything else is read with getString.
        if (json.has("champion")) {
            if (json.isNull("champion")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$champion(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$champion((String) json.getString("champion"));
            }
        }
        if (json.has("logos")) {
            if (json.isNull("logos")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$logos(null);
            } else {
                // A JSON object here is imported through the Logos proxy with the same update
                // flag, and the managed result is then linked. A JSON null clears the link
                // instead.
                com.dorlazo.mobile.data.api.composites.Logos logosObj = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("logos"), update);
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$logos(logosObj);
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$name((String) json.getString("name"));
            }
        }
        if (json.has("statement")) {
            if (json.isNull("statement")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$statement(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$statement((String) json.getString("statement"));
            }
        }
        if (json.has("parent")) {
            if (json.isNull("parent")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$parent(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$parent((String) json.getString("parent"));
            }
        }
        // A list in the JSON replaces the stored list. It is cleared, then each array element is
        // imported as a RealmString and appended in array order. Example: a two-element array on a
        // row that held five tags leaves exactly two. A JSON null goes through
        // realmSet$suggestedTags and also ends empty.
        if (json.has("suggestedTags")) {
            if (json.isNull("suggestedTags")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$suggestedTags(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$suggestedTags().clear();
                // getJSONArray and getJSONObject throw JSONException if the value is not an array
                // or an element is not an object. By then the stored list has already been
                // cleared.
                JSONArray array = json.getJSONArray("suggestedTags");
                for (int i = 0; i < array.length(); i++) {
                    com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$suggestedTags().add(item);
                }
            }
        }
        if (json.has("participation")) {
            if (json.isNull("participation")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$participation(null);
            } else {
                // Participation is imported recursively with the caller's update flag and then
                // linked. A JSON null clears the link.
                com.dorlazo.mobile.data.api.composites.Participation participationObj = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("participation"), update);
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$participation(participationObj);
            }
        }
        if (json.has("yourstats")) {
            if (json.isNull("yourstats")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$yourstats(null);
            } else {
                // BlockStats for yourstats is imported and linked the same way as logos.
                com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("yourstats"), update);
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$yourstats(yourstatsObj);
            }
        }
        if (json.has("roomStats")) {
            if (json.isNull("roomStats")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$roomStats(null);
            } else {
                // Stats for roomStats is imported and linked the same way as logos.
                com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roomStats"), update);
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$roomStats(roomStatsObj);
            }
        }
        if (json.has("permissions")) {
            if (json.isNull("permissions")) {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$permissions(null);
            } else {
                ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$permissions().clear();
                // Same clear-then-append import as suggestedTags, applied to permissions.
                JSONArray array = json.getJSONArray("permissions");
                for (int i = 0; i < array.length(); i++) {
                    com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$permissions().add(item);
                }
            }
        }
        // obj is assigned on every path that reaches this line, either bound to the matched row or
        // newly created with the key.
        return obj;
    }

    /**
     * Streaming variant that never updates. It reads the whole object into a new unmanaged Room,
     * then copies that into the realm in one step. Nested objects and list items are read by the
     * linked types' proxies from the same reader, and their results are set on the unmanaged Room.
     */
    @TargetApi(11)
    public static com.dorlazo.mobile.data.api.composites.Room createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Tracks whether bckey appeared at all. A null key is accepted, but a missing one is not.
        boolean jsonHasPrimaryKey = false;
        // An unmanaged Room. Nothing is written to the realm until copyToRealm at the end.
        final com.dorlazo.mobile.data.api.composites.Room obj = new com.dorlazo.mobile.data.api.composites.Room();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("bckey")) {
                // peek decides between reading a string and consuming a JSON null. skipValue is
                // needed because the null token has to be consumed before the next name can be
                // read.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$bckey((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$bckey(null);
                }
                jsonHasPrimaryKey = true;
            } else if (name.equals("promoted")) {
                // Consumes the null token, then rejects it because promoted is required.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promoted' to null.");
                } else {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$promoted((boolean) reader.nextBoolean());
                }
            } else if (name.equals("champion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$champion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$champion(null);
                }
            } else if (name.equals("logos")) {
                // A nested object is handed to the Logos proxy, which reads it from this same
                // reader and leaves the reader after that object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$logos(null);
                } else {
                    com.dorlazo.mobile.data.api.composites.Logos logosObj = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$logos(logosObj);
                }
            } else if (name.equals("name")) {
                // name, statement, parent and champion share the same null-or-string handling.
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$name(null);
                }
            } else if (name.equals("statement")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$statement((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$statement(null);
                }
            } else if (name.equals("parent")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$parent((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$parent(null);
                }
            } else if (name.equals("suggestedTags")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$suggestedTags(null);
                } else {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$suggestedTags(new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>());
                    // A fresh unmanaged list was set just before this and is filled through the
                    // getter, so items are appended in stream order. beginArray and endArray
                    // bracket the loop so the reader stays aligned for the next name.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$suggestedTags().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("participation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$participation(null);
                } else {
                    // Participation is read from the same reader, and the result is set on the
                    // unmanaged Room.
                    com.dorlazo.mobile.data.api.composites.Participation participationObj = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$participation(participationObj);
                }
            } else if (name.equals("yourstats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$yourstats(null);
                } else {
                    com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$yourstats(yourstatsObj);
                }
            } else if (name.equals("roomStats")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$roomStats(null);
                } else {
                    com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.createUsingJsonStream(realm, reader);
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$roomStats(roomStatsObj);
                }
            } else if (name.equals("permissions")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$permissions(null);
                } else {
                    ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmSet$permissions(new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>());
                    // Same array handling as suggestedTags: a fresh list is filled item by item in
                    // stream order.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createUsingJsonStream(realm, reader);
                        ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) obj).realmGet$permissions().add(item);
                    }
                    reader.endArray();
                }
            } else {
                // Unknown names are skipped together with their values, so extra JSON properties
                // are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Checked after the whole object has been consumed, so the reader is already past the
        // object even when this throws.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'bckey'.");
        }
        // Returns the managed copy, not obj, which stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Binds a new proxy to an existing row. The context is set just for the constructor call, so
     * realm$injectObjectContext can pick it up, and then cleared so later constructions on this
     * thread do not reuse it.
     */
    private static com_dorlazo_mobile_data_api_composites_RoomRealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        // Ignore default values to avoid creating unexpected objects from RealmModel/RealmList fields
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class), false, Collections.<String>emptyList());
        io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy obj = new io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Entry point for copying a Room into a realm. An object already managed by this realm's file
     * is returned unchanged, and one from another thread is rejected. The cache maps source
     * objects to their managed copies, so an object reached twice in one graph is copied once.
     * With update true, an existing row with the same bckey is updated in place. With no match, or
     * with update false, a new row is created.
     */
    public static com.dorlazo.mobile.data.api.composites.Room copyOrUpdate(Realm realm, RoomColumnInfo columnInfo, com.dorlazo.mobile.data.api.composites.Room object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only proxies can belong to a realm. A plain unmanaged Room goes straight to the cache
        // and copy steps.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                // Thread ids have to match. This check comes before the path comparison, so even
                // an object from the same file on another thread throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same file path means the object already lives in this realm. No copy is made
                // and the cache is not touched.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit returns the copy already made during this operation, which also ends cycles
        // in the object graph.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.dorlazo.mobile.data.api.composites.Room) cachedRealmObject;
        } else {
            com.dorlazo.mobile.data.api.composites.Room realmObject = null;
            boolean canUpdate = update;
            // An update needs a row to update, so the key is looked up first, with null keys
            // matched by findFirstNull.
            if (canUpdate) {
                Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
                long pkColumnIndex = columnInfo.bckeyIndex;
                String value = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$bckey();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.findFirstNull(pkColumnIndex);
                } else {
                    rowIndex = table.findFirstString(pkColumnIndex, value);
                }
                // No existing row, so the call falls back to copy, which creates one.
                if (rowIndex == Table.NO_MATCH) {
                    canUpdate = false;
                } else {
                    try {
                        // The proxy for the found row is cached before update runs, so any link
                        // back to this object during the recursive update reuses it.
                        objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                        realmObject = new io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.clear();
                    }
                }
            }
            // copy still receives the original update flag, so nested objects reached from a new
            // Room can still be updated in place by key.
            return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Creates a new Room row from newObject. Scalar columns go through an OsObjectBuilder
     * together, then the new row is wrapped in a proxy and cached. Only after that are links and
     * lists set, each taken from the cache or produced by the linked type's copyOrUpdate with the
     * same update flag.
     */
    public static com.dorlazo.mobile.data.api.composites.Room copy(Realm realm, RoomColumnInfo columnInfo, com.dorlazo.mobile.data.api.composites.Room newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeat check here covers callers that reach copy without going through copyOrUpdate's
        // own cache lookup.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (com.dorlazo.mobile.data.api.composites.Room) cachedRealmObject;
        }

        com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface realmObjectSource = (com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.bckeyIndex, realmObjectSource.realmGet$bckey());
        builder.addBoolean(columnInfo.promotedIndex, realmObjectSource.realmGet$promoted());
        builder.addString(columnInfo.championIndex, realmObjectSource.realmGet$champion());
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.statementIndex, realmObjectSource.realmGet$statement());
        builder.addString(columnInfo.parentIndex, realmObjectSource.realmGet$parent());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // newProxyInstance rejects defaults, so wrapping the row cannot change the values just
        // written.
        io.realm.com_dorlazo_mobile_data_api_composites_RoomRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Keyed by the source object, the same key that copyOrUpdate and the link steps below look
        // up.
        cache.put(newObject, realmObjectCopy);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        com.dorlazo.mobile.data.api.composites.Logos logosObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$logos();
        // A null source link is written as a null link explicitly.
        if (logosObj == null) {
            realmObjectCopy.realmSet$logos(null);
        } else {
            // The cache holds managed copies keyed by source objects. A hit means this Logos was
            // already copied in this operation, for example when it is shared with another Room or
            // reached through a cycle.
            com.dorlazo.mobile.data.api.composites.Logos cachelogos = (com.dorlazo.mobile.data.api.composites.Logos) cache.get(logosObj);
            if (cachelogos != null) {
                realmObjectCopy.realmSet$logos(cachelogos);
            } else {
                realmObjectCopy.realmSet$logos(com_dorlazo_mobile_data_api_composites_LogosRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_LogosRealmProxy.LogosColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Logos.class), logosObj, update, cache, flags));
            }
        }

        // A null source list leaves the new row's list as it was created. A non-null list is
        // copied item by item after clear runs on the managed list, so the result holds exactly
        // the source items, in order.
        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$suggestedTags();
        if (suggestedTagsList != null) {
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsRealmList = realmObjectCopy.realmGet$suggestedTags();
            suggestedTagsRealmList.clear();
            for (int i = 0; i < suggestedTagsList.size(); i++) {
                com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem = suggestedTagsList.get(i);
                com.dorlazo.mobile.data.realm.model.RealmString cachesuggestedTags = (com.dorlazo.mobile.data.realm.model.RealmString) cache.get(suggestedTagsItem);
                if (cachesuggestedTags != null) {
                    suggestedTagsRealmList.add(cachesuggestedTags);
                } else {
                    suggestedTagsRealmList.add(com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.realm.model.RealmString.class), suggestedTagsItem, update, cache, flags));
                }
            }
        }

        // Participation gets the same null, cache-hit and copyOrUpdate handling as logos.
        com.dorlazo.mobile.data.api.composites.Participation participationObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$participation();
        if (participationObj == null) {
            realmObjectCopy.realmSet$participation(null);
        } else {
            com.dorlazo.mobile.data.api.composites.Participation cacheparticipation = (com.dorlazo.mobile.data.api.composites.Participation) cache.get(participationObj);
            if (cacheparticipation != null) {
                realmObjectCopy.realmSet$participation(cacheparticipation);
            } else {
                realmObjectCopy.realmSet$participation(com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.ParticipationColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Participation.class), participationObj, update, cache, flags));
            }
        }

        // The yourstats link to BlockStats is resolved the same way as logos.
        com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$yourstats();
        if (yourstatsObj == null) {
            realmObjectCopy.realmSet$yourstats(null);
        } else {
            com.dorlazo.mobile.data.api.composites.BlockStats cacheyourstats = (com.dorlazo.mobile.data.api.composites.BlockStats) cache.get(yourstatsObj);
            if (cacheyourstats != null) {
                realmObjectCopy.realmSet$yourstats(cacheyourstats);
            } else {
                realmObjectCopy.realmSet$yourstats(com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.BlockStatsColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.BlockStats.class), yourstatsObj, update, cache, flags));
            }
        }

        // The roomStats link to Stats is resolved the same way as logos.
        com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$roomStats();
        if (roomStatsObj == null) {
            realmObjectCopy.realmSet$roomStats(null);
        } else {
            com.dorlazo.mobile.data.api.composites.Stats cacheroomStats = (com.dorlazo.mobile.data.api.composites.Stats) cache.get(roomStatsObj);
            if (cacheroomStats != null) {
                realmObjectCopy.realmSet$roomStats(cacheroomStats);
            } else {
                realmObjectCopy.realmSet$roomStats(com_dorlazo_mobile_data_api_composites_StatsRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_StatsRealmProxy.StatsColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Stats.class), roomStatsObj, update, cache, flags));
            }
        }

        // permissions is copied like suggestedTags. Items already in the cache are reused, and the
        // rest go through RealmStringRealmProxy.copyOrUpdate.
        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject).realmGet$permissions();
        if (permissionsList != null) {
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsRealmList = realmObjectCopy.realmGet$permissions();
            permissionsRealmList.clear();
            for (int i = 0; i < permissionsList.size(); i++) {
                com.dorlazo.mobile.data.realm.model.RealmString permissionsItem = permissionsList.get(i);
                com.dorlazo.mobile.data.realm.model.RealmString cachepermissions = (com.dorlazo.mobile.data.realm.model.RealmString) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    permissionsRealmList.add(com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.realm.model.RealmString.class), permissionsItem, update, cache, flags));
                }
            }
        }

        // Returns the proxy bound to the new row, not the source object.
        return realmObjectCopy;
    }

    /**
     * Writes one Room straight to the table through native calls, without building proxies, and
     * returns its row index. A row already in this realm's file just returns its index. A new row
     * is created with the key, and a second object with a key that already exists throws. The
     * cache maps each written object to its row index.
     */
    public static long insert(Realm realm, com.dorlazo.mobile.data.api.composites.Room object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Managed by this realm's file: nothing is written and the existing row index is
            // returned. Note that it is not added to the cache on this path.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        long tableNativePtr = table.getNativePtr();
        RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class);
        long pkColumnIndex = columnInfo.bckeyIndex;
        String value = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$bckey();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // insert never overwrites: an existing key leads to throwDuplicatePrimaryKeyException.
        // Example: after a Room keyed a has been written, inserting another unmanaged Room keyed a
        // throws here and writes none of its fields.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        } else {
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // Cached before links are followed, so a link cycle back to this Room resolves to this row
        // instead of inserting it again.
        cache.put(object, rowIndex);
        // The final false marks these as ordinary writes, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promotedIndex, rowIndex, ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$promoted(), false);
        String realmGet$champion = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$champion();
        // Null strings are not written and the new row keeps whatever the column holds on
        // creation. insertOrUpdate writes null explicitly instead, because its row may already
        // hold data.
        if (realmGet$champion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.championIndex, rowIndex, realmGet$champion, false);
        }

        com.dorlazo.mobile.data.api.composites.Logos logosObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$logos();
        // A null link is skipped for the same reason. A linked object already written in this
        // operation is found in the cache; otherwise it is inserted through its own proxy's
        // insert, which may throw for a duplicate key of its own.
        if (logosObj != null) {
            Long cachelogos = cache.get(logosObj);
            if (cachelogos == null) {
                cachelogos = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.insert(realm, logosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logosIndex, rowIndex, cachelogos, false);
        }

        String realmGet$name = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }

        String realmGet$statement = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$statement();
        if (realmGet$statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementIndex, rowIndex, realmGet$statement, false);
        }

        String realmGet$parent = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        }

        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$suggestedTags();
        if (suggestedTagsList != null) {
            // The OsList is bound to the new row's list column. Items are appended in source
            // order, and uncached items are inserted first to get their row index.
            OsList suggestedTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggestedTagsIndex);
            for (com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem : suggestedTagsList) {
                Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                if (cacheItemIndexsuggestedTags == null) {
                    cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insert(realm, suggestedTagsItem, cache);
                }
                suggestedTagsOsList.addRow(cacheItemIndexsuggestedTags);
            }
        }

        // The participation, yourstats and roomStats links follow the same cache-then-insert rule
        // as logos.
        com.dorlazo.mobile.data.api.composites.Participation participationObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$participation();
        if (participationObj != null) {
            Long cacheparticipation = cache.get(participationObj);
            if (cacheparticipation == null) {
                cacheparticipation = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.insert(realm, participationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.participationIndex, rowIndex, cacheparticipation, false);
        }

        com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$yourstats();
        if (yourstatsObj != null) {
            Long cacheyourstats = cache.get(yourstatsObj);
            if (cacheyourstats == null) {
                cacheyourstats = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.insert(realm, yourstatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.yourstatsIndex, rowIndex, cacheyourstats, false);
        }

        com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$roomStats();
        if (roomStatsObj != null) {
            Long cacheroomStats = cache.get(roomStatsObj);
            if (cacheroomStats == null) {
                cacheroomStats = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.insert(realm, roomStatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roomStatsIndex, rowIndex, cacheroomStats, false);
        }

        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$permissions();
        if (permissionsList != null) {
            // Same append-in-order handling as suggestedTags, applied to permissions.
            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
            for (com.dorlazo.mobile.data.realm.model.RealmString permissionsItem : permissionsList) {
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insert(realm, permissionsItem, cache);
                }
                permissionsOsList.addRow(cacheItemIndexpermissions);
            }
        }

        // Row index of the new row, which callers can store as a link target.
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer and column info are fetched once for the
     * whole iterator. Objects already in the cache are skipped, so an object that appears twice,
     * or was already written as a link of an earlier Room, is not written again and does not
     * trigger the duplicate-key check.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        long tableNativePtr = table.getNativePtr();
        RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class);
        long pkColumnIndex = columnInfo.bckeyIndex;
        com.dorlazo.mobile.data.api.composites.Room object = null;
        while (objects.hasNext()) {
            object = (com.dorlazo.mobile.data.api.composites.Room) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Managed objects from this file are only recorded in the cache with their row
                // index. Nothing is written for them.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String value = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$bckey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            } else {
                // As in single insert, a key that already exists throws, and Rooms earlier in the
                // iterator stay written.
                Table.throwDuplicatePrimaryKeyException(value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.promotedIndex, rowIndex, ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$promoted(), false);
            String realmGet$champion = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$champion();
            if (realmGet$champion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.championIndex, rowIndex, realmGet$champion, false);
            }

            com.dorlazo.mobile.data.api.composites.Logos logosObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$logos();
            if (logosObj != null) {
                Long cachelogos = cache.get(logosObj);
                if (cachelogos == null) {
                    cachelogos = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.insert(realm, logosObj, cache);
                }
                // Same link rule as single insert: the cached row index is used if present,
                // otherwise the Logos is inserted first.
                table.setLink(columnInfo.logosIndex, rowIndex, cachelogos, false);
            }

            String realmGet$name = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            }

            String realmGet$statement = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$statement();
            if (realmGet$statement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementIndex, rowIndex, realmGet$statement, false);
            }

            String realmGet$parent = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
            }

            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$suggestedTags();
            if (suggestedTagsList != null) {
                // Lists are appended in source order to the freshly created row's list.
                OsList suggestedTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggestedTagsIndex);
                for (com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem : suggestedTagsList) {
                    Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                    if (cacheItemIndexsuggestedTags == null) {
                        cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insert(realm, suggestedTagsItem, cache);
                    }
                    suggestedTagsOsList.addRow(cacheItemIndexsuggestedTags);
                }
            }

            com.dorlazo.mobile.data.api.composites.Participation participationObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$participation();
            if (participationObj != null) {
                Long cacheparticipation = cache.get(participationObj);
                if (cacheparticipation == null) {
                    cacheparticipation = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.insert(realm, participationObj, cache);
                }
                table.setLink(columnInfo.participationIndex, rowIndex, cacheparticipation, false);
            }

            com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$yourstats();
            if (yourstatsObj != null) {
                Long cacheyourstats = cache.get(yourstatsObj);
                if (cacheyourstats == null) {
                    cacheyourstats = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.insert(realm, yourstatsObj, cache);
                }
                table.setLink(columnInfo.yourstatsIndex, rowIndex, cacheyourstats, false);
            }

            com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$roomStats();
            if (roomStatsObj != null) {
                Long cacheroomStats = cache.get(roomStatsObj);
                if (cacheroomStats == null) {
                    cacheroomStats = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.insert(realm, roomStatsObj, cache);
                }
                table.setLink(columnInfo.roomStatsIndex, rowIndex, cacheroomStats, false);
            }

            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null) {
                OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
                for (com.dorlazo.mobile.data.realm.model.RealmString permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insert(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }

        }
    }

    /**
     * Like insert, but a row with the same key is reused and fully overwritten. Every scalar is
     * written, null strings become nulls, null links are cleared, and lists are made to match the
     * source. The row ends up mirroring the source object instead of merging with what was stored.
     * Linked objects go through their own insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, com.dorlazo.mobile.data.api.composites.Room object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        long tableNativePtr = table.getNativePtr();
        RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class);
        long pkColumnIndex = columnInfo.bckeyIndex;
        String value = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$bckey();
        long rowIndex = Table.NO_MATCH;
        if (value == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
        }
        // There is no duplicate check here, because a matching row is the one to update.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
        }
        // Cached before links are followed, so cycles resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promotedIndex, rowIndex, ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$promoted(), false);
        String realmGet$champion = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$champion();
        if (realmGet$champion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.championIndex, rowIndex, realmGet$champion, false);
        } else {
            // Writes an explicit null so a value stored by an earlier write does not survive the
            // update.
            Table.nativeSetNull(tableNativePtr, columnInfo.championIndex, rowIndex, false);
        }

        com.dorlazo.mobile.data.api.composites.Logos logosObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$logos();
        if (logosObj != null) {
            Long cachelogos = cache.get(logosObj);
            if (cachelogos == null) {
                cachelogos = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.insertOrUpdate(realm, logosObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.logosIndex, rowIndex, cachelogos, false);
        } else {
            // Clears any link the stored row may already have when the source has none.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.logosIndex, rowIndex);
        }

        String realmGet$name = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }

        String realmGet$statement = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$statement();
        if (realmGet$statement != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.statementIndex, rowIndex, realmGet$statement, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.statementIndex, rowIndex, false);
        }

        String realmGet$parent = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$parent();
        if (realmGet$parent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
        }

        // The list is opened before the size test because the in-place path needs the stored size.
        // Equal sizes overwrite index by index; otherwise the list is emptied and refilled, and a
        // null source list leaves it empty. Example: stored 2 and source 2 give two setRow calls;
        // stored 4 and source 1 give removeAll, then one addRow.
        OsList suggestedTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggestedTagsIndex);
        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$suggestedTags();
        if (suggestedTagsList != null && suggestedTagsList.size() == suggestedTagsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
            int objects = suggestedTagsList.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem = suggestedTagsList.get(i);
                Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                if (cacheItemIndexsuggestedTags == null) {
                    cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, suggestedTagsItem, cache);
                }
                suggestedTagsOsList.setRow(i, cacheItemIndexsuggestedTags);
            }
        } else {
            suggestedTagsOsList.removeAll();
            if (suggestedTagsList != null) {
                for (com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem : suggestedTagsList) {
                    Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                    if (cacheItemIndexsuggestedTags == null) {
                        cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, suggestedTagsItem, cache);
                    }
                    suggestedTagsOsList.addRow(cacheItemIndexsuggestedTags);
                }
            }
        }

        // The participation, yourstats and roomStats links are set from the cache or
        // insertOrUpdate, or cleared when null.
        com.dorlazo.mobile.data.api.composites.Participation participationObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$participation();
        if (participationObj != null) {
            Long cacheparticipation = cache.get(participationObj);
            if (cacheparticipation == null) {
                cacheparticipation = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.insertOrUpdate(realm, participationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.participationIndex, rowIndex, cacheparticipation, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.participationIndex, rowIndex);
        }

        com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$yourstats();
        if (yourstatsObj != null) {
            Long cacheyourstats = cache.get(yourstatsObj);
            if (cacheyourstats == null) {
                cacheyourstats = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.insertOrUpdate(realm, yourstatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.yourstatsIndex, rowIndex, cacheyourstats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.yourstatsIndex, rowIndex);
        }

        com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$roomStats();
        if (roomStatsObj != null) {
            Long cacheroomStats = cache.get(roomStatsObj);
            if (cacheroomStats == null) {
                cacheroomStats = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.insertOrUpdate(realm, roomStatsObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roomStatsIndex, rowIndex, cacheroomStats, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roomStatsIndex, rowIndex);
        }

        // permissions is synchronized by the same equal-size or clear-and-refill rule as
        // suggestedTags.
        OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$permissions();
        if (permissionsList != null && permissionsList.size() == permissionsOsList.size()) {
            // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
            int objects = permissionsList.size();
            for (int i = 0; i < objects; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString permissionsItem = permissionsList.get(i);
                Long cacheItemIndexpermissions = cache.get(permissionsItem);
                if (cacheItemIndexpermissions == null) {
                    cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                }
                permissionsOsList.setRow(i, cacheItemIndexpermissions);
            }
        } else {
            permissionsOsList.removeAll();
            if (permissionsList != null) {
                for (com.dorlazo.mobile.data.realm.model.RealmString permissionsItem : permissionsList) {
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.addRow(cacheItemIndexpermissions);
                }
            }
        }

        // Row index of the created or reused row.
        return rowIndex;
    }

    /**
     * Bulk insertOrUpdate. It runs the same steps as the single form for each object, with cached
     * objects skipped so each distinct object is written at most once per call. A later object
     * with the same key as an earlier one overwrites the shared row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        long tableNativePtr = table.getNativePtr();
        RoomColumnInfo columnInfo = (RoomColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Room.class);
        long pkColumnIndex = columnInfo.bckeyIndex;
        com.dorlazo.mobile.data.api.composites.Room object = null;
        while (objects.hasNext()) {
            object = (com.dorlazo.mobile.data.api.composites.Room) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from this file is recorded with its row index and left
                // unchanged.
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
            }
            String value = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$bckey();
            long rowIndex = Table.NO_MATCH;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
            }
            // A matching key reuses the row. There is no duplicate error in the bulk form either.
            if (rowIndex == Table.NO_MATCH) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
            }
            cache.put(object, rowIndex);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.promotedIndex, rowIndex, ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$promoted(), false);
            String realmGet$champion = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$champion();
            if (realmGet$champion != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.championIndex, rowIndex, realmGet$champion, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.championIndex, rowIndex, false);
            }

            com.dorlazo.mobile.data.api.composites.Logos logosObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$logos();
            if (logosObj != null) {
                Long cachelogos = cache.get(logosObj);
                if (cachelogos == null) {
                    cachelogos = com_dorlazo_mobile_data_api_composites_LogosRealmProxy.insertOrUpdate(realm, logosObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.logosIndex, rowIndex, cachelogos, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.logosIndex, rowIndex);
            }

            String realmGet$name = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$name();
            if (realmGet$name != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
            }

            String realmGet$statement = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$statement();
            if (realmGet$statement != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.statementIndex, rowIndex, realmGet$statement, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.statementIndex, rowIndex, false);
            }

            String realmGet$parent = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$parent();
            if (realmGet$parent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.parentIndex, rowIndex, realmGet$parent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.parentIndex, rowIndex, false);
            }

            // Same list rule as the single form: in-place overwrite for equal sizes, clear and
            // append otherwise.
            OsList suggestedTagsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.suggestedTagsIndex);
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$suggestedTags();
            if (suggestedTagsList != null && suggestedTagsList.size() == suggestedTagsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
                int objectCount = suggestedTagsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem = suggestedTagsList.get(i);
                    Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                    if (cacheItemIndexsuggestedTags == null) {
                        cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, suggestedTagsItem, cache);
                    }
                    suggestedTagsOsList.setRow(i, cacheItemIndexsuggestedTags);
                }
            } else {
                suggestedTagsOsList.removeAll();
                if (suggestedTagsList != null) {
                    for (com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem : suggestedTagsList) {
                        Long cacheItemIndexsuggestedTags = cache.get(suggestedTagsItem);
                        if (cacheItemIndexsuggestedTags == null) {
                            cacheItemIndexsuggestedTags = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, suggestedTagsItem, cache);
                        }
                        suggestedTagsOsList.addRow(cacheItemIndexsuggestedTags);
                    }
                }
            }

            com.dorlazo.mobile.data.api.composites.Participation participationObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$participation();
            if (participationObj != null) {
                Long cacheparticipation = cache.get(participationObj);
                if (cacheparticipation == null) {
                    cacheparticipation = com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.insertOrUpdate(realm, participationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.participationIndex, rowIndex, cacheparticipation, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.participationIndex, rowIndex);
            }

            com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$yourstats();
            if (yourstatsObj != null) {
                Long cacheyourstats = cache.get(yourstatsObj);
                if (cacheyourstats == null) {
                    cacheyourstats = com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.insertOrUpdate(realm, yourstatsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.yourstatsIndex, rowIndex, cacheyourstats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.yourstatsIndex, rowIndex);
            }

            com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$roomStats();
            if (roomStatsObj != null) {
                Long cacheroomStats = cache.get(roomStatsObj);
                if (cacheroomStats == null) {
                    cacheroomStats = com_dorlazo_mobile_data_api_composites_StatsRealmProxy.insertOrUpdate(realm, roomStatsObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.roomStatsIndex, rowIndex, cacheroomStats, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.roomStatsIndex, rowIndex);
            }

            OsList permissionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.permissionsIndex);
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = ((com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) object).realmGet$permissions();
            if (permissionsList != null && permissionsList.size() == permissionsOsList.size()) {
                // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same
                int objectCount = permissionsList.size();
                for (int i = 0; i < objectCount; i++) {
                    com.dorlazo.mobile.data.realm.model.RealmString permissionsItem = permissionsList.get(i);
                    Long cacheItemIndexpermissions = cache.get(permissionsItem);
                    if (cacheItemIndexpermissions == null) {
                        cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                    }
                    permissionsOsList.setRow(i, cacheItemIndexpermissions);
                }
            } else {
                permissionsOsList.removeAll();
                if (permissionsList != null) {
                    for (com.dorlazo.mobile.data.realm.model.RealmString permissionsItem : permissionsList) {
                        Long cacheItemIndexpermissions = cache.get(permissionsItem);
                        if (cacheItemIndexpermissions == null) {
                            cacheItemIndexpermissions = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.insertOrUpdate(realm, permissionsItem, cache);
                        }
                        permissionsOsList.addRow(cacheItemIndexpermissions);
                    }
                }
            }

        }
    }

    /**
     * Builds an unmanaged copy of a managed Room, following links until maxDepth. currentDepth is
     * this object's depth, and each link or list item is one level deeper. The cache maps each
     * managed object to its unmanaged copy and the smallest depth it was copied at, so shared and
     * cyclic links reuse one copy.
     */
    public static com.dorlazo.mobile.data.api.composites.Room createDetachedCopy(com.dorlazo.mobile.data.api.composites.Room realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past the limit the link is cut and null is returned, so the parent's field ends up null.
        // Example: with maxDepth 0, the Room's scalars are copied, but logos, participation,
        // yourstats and roomStats come back null from depth 1, and both lists are set to null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        com.dorlazo.mobile.data.api.composites.Room unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.dorlazo.mobile.data.api.composites.Room();
            // Cached before the fields are filled, so a cycle that leads back here returns this
            // instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (com.dorlazo.mobile.data.api.composites.Room)cachedObject.object;
            }
            // Seen before at a greater depth, so the same instance is refilled from this shallower
            // depth, which lets its links reach further. Example: with maxDepth 3, first reached
            // at depth 3 its lists were null; reached again at depth 1, they are now copied down
            // to depth 3.
            unmanagedObject = (com.dorlazo.mobile.data.api.composites.Room) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface unmanagedCopy = (com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) unmanagedObject;
        com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface realmSource = (com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) realmObject;
        // Scalars are copied at every depth. Only links and lists are cut by the limit.
        unmanagedCopy.realmSet$bckey(realmSource.realmGet$bckey());
        unmanagedCopy.realmSet$promoted(realmSource.realmGet$promoted());
        unmanagedCopy.realmSet$champion(realmSource.realmGet$champion());

        // Deep copy of logos
        unmanagedCopy.realmSet$logos(com_dorlazo_mobile_data_api_composites_LogosRealmProxy.createDetachedCopy(realmSource.realmGet$logos(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$statement(realmSource.realmGet$statement());
        unmanagedCopy.realmSet$parent(realmSource.realmGet$parent());

        // Deep copy of suggestedTags
        if (currentDepth == maxDepth) {
            // At the limit the list is null rather than empty, because its items would sit at
            // depth maxDepth + 1.
            unmanagedCopy.realmSet$suggestedTags(null);
        } else {
            // The new unmanaged list is attached before it is filled, and each item comes from
            // RealmStringRealmProxy.createDetachedCopy at the next depth.
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> managedsuggestedTagsList = realmSource.realmGet$suggestedTags();
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> unmanagedsuggestedTagsList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
            unmanagedCopy.realmSet$suggestedTags(unmanagedsuggestedTagsList);
            int nextDepth = currentDepth + 1;
            int size = managedsuggestedTagsList.size();
            for (int i = 0; i < size; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createDetachedCopy(managedsuggestedTagsList.get(i), nextDepth, maxDepth, cache);
                unmanagedsuggestedTagsList.add(item);
            }
        }

        // Deep copy of participation
        unmanagedCopy.realmSet$participation(com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.createDetachedCopy(realmSource.realmGet$participation(), currentDepth + 1, maxDepth, cache));

        // Deep copy of yourstats
        unmanagedCopy.realmSet$yourstats(com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.createDetachedCopy(realmSource.realmGet$yourstats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of roomStats
        unmanagedCopy.realmSet$roomStats(com_dorlazo_mobile_data_api_composites_StatsRealmProxy.createDetachedCopy(realmSource.realmGet$roomStats(), currentDepth + 1, maxDepth, cache));

        // Deep copy of permissions
        if (currentDepth == maxDepth) {
            // permissions is cut at the limit the same way, as null and not as an empty list.
            unmanagedCopy.realmSet$permissions(null);
        } else {
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> managedpermissionsList = realmSource.realmGet$permissions();
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> unmanagedpermissionsList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
            unmanagedCopy.realmSet$permissions(unmanagedpermissionsList);
            int nextDepth = currentDepth + 1;
            int size = managedpermissionsList.size();
            for (int i = 0; i < size; i++) {
                com.dorlazo.mobile.data.realm.model.RealmString item = com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.createDetachedCopy(managedpermissionsList.get(i), nextDepth, maxDepth, cache);
                unmanagedpermissionsList.add(item);
            }
        }

        // Returns the unmanaged instance, which is also the one stored in the cache.
        return unmanagedObject;
    }

    /**
     * Overwrites the existing row behind realmObject with the values of newObject, using one
     * OsObjectBuilder and updateExistingObject. Links and list items are resolved first, from the
     * cache or by copyOrUpdate with update forced to true, so related objects are also updated by
     * key. Returns realmObject itself.
     */
    static com.dorlazo.mobile.data.api.composites.Room update(Realm realm, RoomColumnInfo columnInfo, com.dorlazo.mobile.data.api.composites.Room realmObject, com.dorlazo.mobile.data.api.composites.Room newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface realmObjectTarget = (com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) realmObject;
        com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface realmObjectSource = (com_dorlazo_mobile_data_api_composites_RoomRealmProxyInterface) newObject;
        Table table = realm.getTable(com.dorlazo.mobile.data.api.composites.Room.class);
        // The builder collects every column value before the single write to the existing row.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.bckeyIndex, realmObjectSource.realmGet$bckey());
        builder.addBoolean(columnInfo.promotedIndex, realmObjectSource.realmGet$promoted());
        builder.addString(columnInfo.championIndex, realmObjectSource.realmGet$champion());

        com.dorlazo.mobile.data.api.composites.Logos logosObj = realmObjectSource.realmGet$logos();
        if (logosObj == null) {
            // A null source link is sent as addNull, which clears the stored link.
            builder.addNull(columnInfo.logosIndex);
        } else {
            com.dorlazo.mobile.data.api.composites.Logos cachelogos = (com.dorlazo.mobile.data.api.composites.Logos) cache.get(logosObj);
            if (cachelogos != null) {
                builder.addObject(columnInfo.logosIndex, cachelogos);
            } else {
                // Passes true here, unlike copy, which passes the caller's flag. Nested objects
                // under an updated Room are always updated by key.
                builder.addObject(columnInfo.logosIndex, com_dorlazo_mobile_data_api_composites_LogosRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_LogosRealmProxy.LogosColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Logos.class), logosObj, true, cache, flags));
            }
        }
        builder.addString(columnInfo.nameIndex, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.statementIndex, realmObjectSource.realmGet$statement());
        builder.addString(columnInfo.parentIndex, realmObjectSource.realmGet$parent());

        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsList = realmObjectSource.realmGet$suggestedTags();
        if (suggestedTagsList != null) {
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> suggestedTagsRealmList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
            for (int i = 0; i < suggestedTagsList.size(); i++) {
                com.dorlazo.mobile.data.realm.model.RealmString suggestedTagsItem = suggestedTagsList.get(i);
                com.dorlazo.mobile.data.realm.model.RealmString cachesuggestedTags = (com.dorlazo.mobile.data.realm.model.RealmString) cache.get(suggestedTagsItem);
                if (cachesuggestedTags != null) {
                    suggestedTagsRealmList.add(cachesuggestedTags);
                } else {
                    suggestedTagsRealmList.add(com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.realm.model.RealmString.class), suggestedTagsItem, true, cache, flags));
                }
            }
            // The list is handed over whole, so the stored list is set to exactly these items.
            builder.addObjectList(columnInfo.suggestedTagsIndex, suggestedTagsRealmList);
        } else {
            // A null source list becomes an empty list, so updating clears the stored list instead
            // of keeping it.
            builder.addObjectList(columnInfo.suggestedTagsIndex, new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>());
        }

        com.dorlazo.mobile.data.api.composites.Participation participationObj = realmObjectSource.realmGet$participation();
        if (participationObj == null) {
            builder.addNull(columnInfo.participationIndex);
        } else {
            com.dorlazo.mobile.data.api.composites.Participation cacheparticipation = (com.dorlazo.mobile.data.api.composites.Participation) cache.get(participationObj);
            if (cacheparticipation != null) {
                builder.addObject(columnInfo.participationIndex, cacheparticipation);
            } else {
                builder.addObject(columnInfo.participationIndex, com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_ParticipationRealmProxy.ParticipationColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Participation.class), participationObj, true, cache, flags));
            }
        }

        com.dorlazo.mobile.data.api.composites.BlockStats yourstatsObj = realmObjectSource.realmGet$yourstats();
        if (yourstatsObj == null) {
            builder.addNull(columnInfo.yourstatsIndex);
        } else {
            com.dorlazo.mobile.data.api.composites.BlockStats cacheyourstats = (com.dorlazo.mobile.data.api.composites.BlockStats) cache.get(yourstatsObj);
            if (cacheyourstats != null) {
                builder.addObject(columnInfo.yourstatsIndex, cacheyourstats);
            } else {
                builder.addObject(columnInfo.yourstatsIndex, com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_BlockStatsRealmProxy.BlockStatsColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.BlockStats.class), yourstatsObj, true, cache, flags));
            }
        }

        com.dorlazo.mobile.data.api.composites.Stats roomStatsObj = realmObjectSource.realmGet$roomStats();
        if (roomStatsObj == null) {
            builder.addNull(columnInfo.roomStatsIndex);
        } else {
            com.dorlazo.mobile.data.api.composites.Stats cacheroomStats = (com.dorlazo.mobile.data.api.composites.Stats) cache.get(roomStatsObj);
            if (cacheroomStats != null) {
                builder.addObject(columnInfo.roomStatsIndex, cacheroomStats);
            } else {
                builder.addObject(columnInfo.roomStatsIndex, com_dorlazo_mobile_data_api_composites_StatsRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_api_composites_StatsRealmProxy.StatsColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.api.composites.Stats.class), roomStatsObj, true, cache, flags));
            }
        }

        RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsList = realmObjectSource.realmGet$permissions();
        if (permissionsList != null) {
            RealmList<com.dorlazo.mobile.data.realm.model.RealmString> permissionsRealmList = new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>();
            for (int i = 0; i < permissionsList.size(); i++) {
                com.dorlazo.mobile.data.realm.model.RealmString permissionsItem = permissionsList.get(i);
                com.dorlazo.mobile.data.realm.model.RealmString cachepermissions = (com.dorlazo.mobile.data.realm.model.RealmString) cache.get(permissionsItem);
                if (cachepermissions != null) {
                    permissionsRealmList.add(cachepermissions);
                } else {
                    permissionsRealmList.add(com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.copyOrUpdate(realm, (com_dorlazo_mobile_data_realm_model_RealmStringRealmProxy.RealmStringColumnInfo) realm.getSchema().getColumnInfo(com.dorlazo.mobile.data.realm.model.RealmString.class), permissionsItem, true, cache, flags));
                }
            }
            // permissions is resolved and handed over like suggestedTags.
            builder.addObjectList(columnInfo.permissionsIndex, permissionsRealmList);
        } else {
            builder.addObjectList(columnInfo.permissionsIndex, new RealmList<com.dorlazo.mobile.data.realm.model.RealmString>());
        }

        // The values gathered in the builder are written to the existing row by this call.
        builder.updateExistingObject();
        // The bound proxy is returned, not newObject.
        return realmObject;
    }

    /**
     * Describes the row for logging. Scalars print their values, links print only the target type
     * name or null, and lists print only their size, so the output never walks into linked
     * objects. Example: key k with no logos and three tags includes {bckey:k}, {logos:null} and
     * {suggestedTags:RealmList<RealmString>[3]}.
     */
    @Override
    public String toString() {
        // An invalid object is reported without calling any getter.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Room = proxy[");
        stringBuilder.append("{bckey:");
        stringBuilder.append(realmGet$bckey() != null ? realmGet$bckey() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{promoted:");
        stringBuilder.append(realmGet$promoted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{champion:");
        stringBuilder.append(realmGet$champion() != null ? realmGet$champion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logos:");
        // Only the type name is printed, so a cycle through links cannot make toString recurse.
        stringBuilder.append(realmGet$logos() != null ? "Logos" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statement:");
        stringBuilder.append(realmGet$statement() != null ? realmGet$statement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{parent:");
        stringBuilder.append(realmGet$parent() != null ? realmGet$parent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{suggestedTags:");
        // Lists are printed as their size only.
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$suggestedTags().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{participation:");
        stringBuilder.append(realmGet$participation() != null ? "Participation" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{yourstats:");
        stringBuilder.append(realmGet$yourstats() != null ? "BlockStats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{roomStats:");
        stringBuilder.append(realmGet$roomStats() != null ? "Stats" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{permissions:");
        stringBuilder.append("RealmList<RealmString>[").append(realmGet$permissions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives realm code and other proxies access to this object's realm and row. The setters and
     * insert routines in this class read the row index through it when linking.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The table's class name, the same name used in the schema builder and in RoomColumnInfo
     * lookups.
     */
    public static String getSimpleClassName() {
        return "Room";
    }

    /**
     * Exposes the same table name as a constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "Room";
    }

    /**
     * Column indexes for the Room table, resolved by name from a live schema. The copy constructor
     * and the copy methods duplicate an instance, mutable or not, carrying over all twelve indexes
     * and the max index.
     */
    static final class RoomColumnInfo extends ColumnInfo {
        /**
         * Highest column index in the table. copy and update pass it to OsObjectBuilder.
         */
        long maxColumnIndexValue;
        long bckeyIndex;
        long promotedIndex;
        long championIndex;
        long logosIndex;
        long nameIndex;
        long statementIndex;
        long parentIndex;
        long suggestedTagsIndex;
        long participationIndex;
        long yourstatsIndex;
        long roomStatsIndex;
        long permissionsIndex;

        /**
         * Looks each property up in the schema's Room object info.
         */
        RoomColumnInfo(OsSchemaInfo schemaInfo) {
            // 12 is the number of columns registered below.
            super(12);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Room");
            // Each call finds the property by name in the Room object schema and returns its
            // column index. The field name and the property name are the same here.
            this.bckeyIndex = addColumnDetails("bckey", "bckey", objectSchemaInfo);
            this.promotedIndex = addColumnDetails("promoted", "promoted", objectSchemaInfo);
            this.championIndex = addColumnDetails("champion", "champion", objectSchemaInfo);
            this.logosIndex = addColumnDetails("logos", "logos", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", "name", objectSchemaInfo);
            this.statementIndex = addColumnDetails("statement", "statement", objectSchemaInfo);
            this.parentIndex = addColumnDetails("parent", "parent", objectSchemaInfo);
            this.suggestedTagsIndex = addColumnDetails("suggestedTags", "suggestedTags", objectSchemaInfo);
            this.participationIndex = addColumnDetails("participation", "participation", objectSchemaInfo);
            this.yourstatsIndex = addColumnDetails("yourstats", "yourstats", objectSchemaInfo);
            this.roomStatsIndex = addColumnDetails("roomStats", "roomStats", objectSchemaInfo);
            this.permissionsIndex = addColumnDetails("permissions", "permissions", objectSchemaInfo);
            // Read after the lookups and used as the column bound for OsObjectBuilder.
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Used by copy(boolean). The base class takes src and mutable, then copy(src, this) fills
         * in this class's fields.
         */
        RoomColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new RoomColumnInfo holding the same indexes, mutable or not as asked.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new RoomColumnInfo(this, mutable);
        }

        /**
         * Copies every field, including maxColumnIndexValue. A new index field has to be added
         * here too, or copies will keep the Java default 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final RoomColumnInfo src = (RoomColumnInfo) rawSrc;
            final RoomColumnInfo dst = (RoomColumnInfo) rawDst;
            dst.bckeyIndex = src.bckeyIndex;
            dst.promotedIndex = src.promotedIndex;
            dst.championIndex = src.championIndex;
            dst.logosIndex = src.logosIndex;
            dst.nameIndex = src.nameIndex;
            dst.statementIndex = src.statementIndex;
            dst.parentIndex = src.parentIndex;
            dst.suggestedTagsIndex = src.suggestedTagsIndex;
            dst.participationIndex = src.participationIndex;
            dst.yourstatsIndex = src.yourstatsIndex;
            dst.roomStatsIndex = src.roomStatsIndex;
            dst.permissionsIndex = src.permissionsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}

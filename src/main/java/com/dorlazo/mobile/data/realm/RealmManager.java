/*
 * Static helpers around the default Realm instance: change-listener binding, presence checks,
 * wiping whole model tables, and the Operator copy and query calls. Each helper reaches the
 * database through getRealm, and writes are bracketed by begin and end, each of which fetches the
 * default instance again. Realm returns the same instance for repeated calls on one thread, so
 * begin and end act on one transaction. Operator queries return live RealmResults tied to the
 * calling thread's instance.
 */
package com.dorlazo.mobile.data.realm;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.common.Category;
import com.dorlazo.mobile.data.api.composites.Block;
import com.dorlazo.mobile.data.api.composites.Comment;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Tag;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.realm.model.Mission;
import com.dorlazo.mobile.data.realm.model.RecentRoom;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;

public class RealmManager {
    public static final String PARENT = "parent";
    /**
     * Key field name that Deleter falls back to when no other name is given.
     */
    public static final String BCKEY = "bckey";

    /**
     * The listener is registered on the calling thread's default instance, so unbinding has to
     * happen on that same thread.
     */
    public static void bindChangeListener(RealmChangeListener realmChangeListener) {
        RealmManager.getRealm().addChangeListener(realmChangeListener);
    }

    public static void unbindChangeListener(RealmChangeListener realmChangeListener) {
        RealmManager.getRealm().removeChangeListener(realmChangeListener);
    }

    /**
     * @param realmObject the object whose database entry's presence is to be checked.
     * @return Whether or not {@code realmObject} is non-null and still valid.
     */
    public static boolean isPresent(RealmObject realmObject) {
        return realmObject != null && realmObject.isValid();
    }

    /**
     * Empties the eight listed model classes in one transaction on the default instance rather
     * than on the passed realm. Returns true after the commit and false if any step throws.
     */
    public static boolean clear(Realm realm) {
        Realm.getDefaultInstance().close();
        try {
            begin();
            Realm.getDefaultInstance().delete(Room.class);
            Realm.getDefaultInstance().delete(Category.class);
            Realm.getDefaultInstance().delete(Tag.class);
            Realm.getDefaultInstance().delete(Comment.class);
            Realm.getDefaultInstance().delete(Block.class);
            Realm.getDefaultInstance().delete(WallItem.class);
            Realm.getDefaultInstance().delete(Mission.class);
            Realm.getDefaultInstance().delete(RecentRoom.class);
            end();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Unlike clear and clearTags, this catches nothing, so a failure propagates to the caller.
     */
    public static void clearWallItems() {
        Realm.getDefaultInstance().beginTransaction();
        Realm.getDefaultInstance().delete(WallItem.class);
        Realm.getDefaultInstance().commitTransaction();
    }

    public static boolean clearTags() {
        Realm.getDefaultInstance().close();
        try {
            begin();
            Realm.getDefaultInstance().delete(Tag.class);
            end();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private static Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    private static void begin() {
        RealmManager.getRealm().beginTransaction();
    }

    private static void end() {
        RealmManager.getRealm().commitTransaction();
    }

    /**
     * Pairs query results with a precomputed emptiness flag, where empty means null or zero rows.
     */
    public static class RealmResponse {
        public final boolean empty;
        public final RealmResults realmResults;

        public RealmResponse(boolean empty, RealmResults realmResults) {
            this.empty = empty;
            this.realmResults = realmResults;
        }
    }

    public interface AsyncCallback {
        void onSuccess(RealmResponse realmResponse);
    }

    /**
     * Every method here works on the default instance; even the reads open and commit a write
     * transaction around their query.
     */
    public static class Operator {
        public static void copyOrUpdate(Class clazz, RealmObject realmObject) {
            begin();
            RealmManager.getRealm().copyToRealmOrUpdate(realmObject);
            end();
        }

        public static void copy(Class clazz, RealmObject realmObject) {
            begin();
            RealmManager.getRealm().copyToRealm(realmObject);
            end();
        }

        public static void copyOrUpdateMultiple(Class clazz, RealmList realmList) {
            begin();
            RealmManager.getRealm().copyToRealmOrUpdate(realmList);
            end();
        }

        public static RealmResults findAll(Class clazz) {
            begin();
            RealmResults<RealmObject> realmResults = RealmManager.getRealm().where(clazz).findAll();
            end();
            return realmResults;
        }

        /**
         * The query and the callback both run synchronously inside executeTransaction on the
         * calling thread, so onSuccess fires before that transaction commits.
         */
        public static void findAllAsync(Class clazz, AsyncCallback asyncCallback) {
            RealmManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    RealmResults<RealmObject> realmResults = realm.where(clazz).findAll();
                    asyncCallback.onSuccess(new RealmResponse(emptyResults(realmResults), realmResults));
                }
            });
        }

        public static void findAllAsyncFor(Class clazz, AsyncCallback asyncCallback, @NonNull String fieldName, @NonNull String value) {
            RealmManager.getRealm().executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // Both the field name and the value are lowercased, so a field named userName
                    // is queried as username. The match is a substring of the stored text against
                    // the lowercased value.
                    RealmResults<RealmObject> realmResults = realm.where(clazz).contains(fieldName.toLowerCase(), value.toLowerCase()).findAll();
                    asyncCallback.onSuccess(new RealmResponse(emptyResults(realmResults), realmResults));
                }
            });
        }

        /**
         * equalTo is an exact, case-sensitive match on fieldName.
         */
        public static RealmResults findAllFor(Class clazz, String fieldName, String value) {
            begin();
            RealmResults<RealmObject> realmResults = RealmManager.getRealm().where(clazz).equalTo(fieldName, value).findAll();
            end();
            return realmResults;
        }

        /**
         * Filters by substring with contains, not by exact match, then sorts ascending by
         * sortField before the commit.
         */
        public static RealmResults findAllForSorted(Class clazz, String fieldName, String value, String sortField) {
            begin();
            RealmResults<RealmObject> realmResults = RealmManager.getRealm().where(clazz).contains(fieldName, value).findAll();
            realmResults = realmResults.sort(sortField);
            end();
            return realmResults;
        }


        /**
         * A null result counts as empty, just like zero rows.
         */
        private static boolean emptyResults(RealmResults results) {
            return results == null || results.size() == 0;
        }
    }

}

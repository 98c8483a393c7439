/*
 * Declares the data contract behind a wall detail screen: cached lookups of a wall, room and
 * mission, a last-viewed time, local wall-item queries that listeners watch, server fetches with
 * cursor paging, renaming, and room subscription. WallDetailInteractorI in this package implements
 * it over one Realm kept for the interactor's life. Each Sort constant ties a local Realm field
 * and direction to the sort key sent to the server, so the local order and the server paging
 * agree.
 */
package com.dorlazo.mobile.ui.wall.imp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.data.api.composites.Room;
import com.dorlazo.mobile.data.api.composites.Wall;
import com.dorlazo.mobile.data.api.composites.WallItem;
import com.dorlazo.mobile.data.realm.RealmCollectionListener;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.RealmResults;

import org.threeten.bp.Instant;

/**
 * As a RealmCollectionListener over wall-item results, it lets presenters attach ordered change
 * listeners to whatever query initWallItems, initWallItemsForMission or sort last set up.
 */
public interface WallDetailInteractor extends Interactor, RealmCollectionListener<RealmResults<WallItem>> {

    Wall wall(@NonNull String wallBckey);

    Room room(String roomBckey);

    Mission mission(@NonNull String missionBckey);

    Instant lastViewed(@NonNull String wallBckey);

    void setLastViewed(@Nullable String wallBckey, @Nullable Instant lastViewed);

    /**
     * Must run before sort, because the implementation's re-query removes listeners from the
     * results created here.
     */
    void initWallItems(@NonNull String wallBckey, @NonNull WallDetailInteractor.Sort sort);

    void initWallItemsForMission(@NonNull String missionBckey);

    void clearWallItemsForRoom(@NonNull String wallBckey);

    void clearWallItemsForSort(@NonNull String wallBckey);

    void sort(WallDetailInteractor.Sort sort, @NonNull String wallBckey, WallDetailPresenterI.Callback callback);

    void sortForMission(WallDetailInteractor.Sort sort, @NonNull String missionBckey, WallDetailPresenterI.Callback callback);

    WallDetailInteractor.Sort getSort(int itemId);

    void fetchWallDetails(@NonNull String wallBckey, @NonNull String sort, WallDetailInteractorI.WallDetailCallback callback);

    void fetchMissionWallDetails(@NonNull String missionBckey, WallDetailInteractorI.WallDetailCallback callback);

    void saveWall(@NonNull String wallBckey, @NonNull String newName, WallDetailInteractorI.WallDetailCallback callback);

    void subscribe(@NonNull String roomBckey, WallDetailInteractorI.WallDetailCallback callback);

    void unsubscribe(@NonNull String roomBckey, WallDetailInteractorI.WallDetailCallback callback);

    void clear();

    /** The next fetch starts from the first page. */
    void resetPaging();
    
    /**
     * In every constant the server key starts with "-" exactly when order() is DESCENDING: NEWEST
     * is "-created_on" with DESCENDING, and OLDEST is "created_on" with ASCENDING. Keep that
     * pairing when adding a constant.
     */
    enum Sort {
        A_Z {
            @Override public String realmName() {
                return "name";
            }

            @Override public String serverName() {
                return "entity_name";
            }

            @Override public io.realm.Sort order() {
                return io.realm.Sort.ASCENDING;
            }
        },
        Z_A {
            @Override public String realmName() {
                return "name";
            }

            @Override public String serverName() {
                return "-entity_name";
            }

            @Override public io.realm.Sort order() {
                return io.realm.Sort.DESCENDING;
            }
        },
        NEWEST {
            @Override public String realmName() {
                return "createdOn";
            }

            @Override public String serverName() {
                return "-created_on";
            }

            @Override public io.realm.Sort order() {
                return io.realm.Sort.DESCENDING;
            }
        },
        OLDEST {
            @Override public String realmName() {
                return "createdOn";
            }

            @Override public String serverName() {
                return "created_on";
            }

            @Override public io.realm.Sort order() {
                return io.realm.Sort.ASCENDING;
            }
        },
        LIKES {
            @Override public String realmName() {
                return "likeCount";
            }

            @Override public String serverName() {
                return "-entity_like_count";
            }

            @Override public io.realm.Sort order() {
                return io.realm.Sort.DESCENDING;
            }
        };

        /**
         * Field name used in local Realm sort clauses; A_Z and Z_A share "name" and differ only in
         * order().
         */
        public abstract String realmName();

        /**
         * Value sent as the sort argument of the wall-detail request.
         */
        public abstract String serverName();

        public abstract io.realm.Sort order();

    }
}

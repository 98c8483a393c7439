/*
 * Implemented by the mission list screen; MissionPresenterI calls init first in onCreate, then
 * showCommunity and setProduct when a community is found, showMissions on Realm changes, and
 * showRefreshing and stopRefreshing around each page fetch.
 */
package com.dorlazo.mobile.ui.mission;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;
import com.dorlazo.mobile.data.api.Meta;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.realm.model.Mission;

import io.realm.RealmResults;

/**
 * Calls the mission presenter makes back into the mission list screen.
 */
public interface MissionView extends View {

    @Override
    void init();

    void setProduct(boolean isCoreProduct);

    void showCommunity(@NonNull Community community);

    void showMissions(RealmResults<Mission> missions);

    void showUploadsBadge(int badgeCount);

    void setPagingMeta(@NonNull Meta meta);

    void showRefreshing();

    void stopRefreshing();
}

/*
 * Supplies the home screen bindings from one HomeActivity. Four listener types all resolve to that
 * same activity, and the presenter is a HomePresenterI built around the activity and five
 * interactors. Each method is marked ActivityScope, so within one component each binding yields
 * one instance.
 */
package com.dorlazo.mobile.ui.home;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.home.adapter.HomeAdapter;
import com.dorlazo.mobile.ui.home.adapter.HomeRoomAdapter;
import com.dorlazo.mobile.ui.home.adapter.RecentRoomAdapter;
import com.dorlazo.mobile.ui.home.adapter.RecentUploadAdapter;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.home.imp.HomePresenterI;

import dagger.Provides;

@dagger.Module
public class HomeModule {

    /**
     * Serves as listener for the adapters and as the activity handed to the presenter.
     */
    private final HomeActivity activity;

    public HomeModule(HomeActivity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public HomeRoomAdapter.OnHomeRoomClickedListener providesOnHomeRoomClickedListener() {
        return activity;
    }

    @ActivityScope
    @Provides
    public RecentUploadAdapter.RecentUploadItemClickListener recentUploadItemClickListener() {
        return activity;
    }

    @ActivityScope
    @Provides
    RecentRoomAdapter.OnRoomPageClickedListener roomPageClickedListener() {
        return activity;
    }

    @ActivityScope
    @Provides
    public HomePresenter homePresenter(HomeInteractor homeInteractor, RoomInteractor roomInteractor, CommunityInteractor communityInteractor, UserInteractor userInteractor, MissionInteractor missionInteractor) {
        // The presenter receives the activity object itself, not a provider.
        return new HomePresenterI(activity, homeInteractor, roomInteractor, communityInteractor, userInteractor, missionInteractor);
    }

    @ActivityScope
    @Provides
    HomeAdapter.HomeAdapterListener listener() {
        return activity;
    }
}

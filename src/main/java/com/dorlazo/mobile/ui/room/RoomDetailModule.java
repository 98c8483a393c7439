/*
 * Supplies the room-detail graph with objects tied to one RoomDetailActivity: its FragmentManager,
 * the two listeners passed in at construction, and a presenter built around the activity and four
 * interactors. Every provision is @ActivityScope, so the component caches each result; the module
 * itself only stores what it is handed.
 */
package com.dorlazo.mobile.ui.room;

import androidx.fragment.app.FragmentManager;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.data.api.interactors.WallInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesAdapter;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesFragment;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailPresenterI;

import dagger.Provides;

@dagger.Module
public class RoomDetailModule {
    /**
     * The activity the module serves. It is read lazily, so getSupportFragmentManager() runs when
     * the component first needs a FragmentManager, not when the module is constructed.
     */
    private final RoomDetailActivity activity;
    private final ActivitiesAdapter.OnWallClickedListener wallClickedListener;
    private final ActivitiesFragment.ActivitiesFragmentListener activitiesFragmentListener;

    /**
     * Arguments are stored as given. A null listener here only surfaces later, as a
     * NullPointerException from the factory's check when that listener is first requested.
     */
    public RoomDetailModule(
        RoomDetailActivity activityParam,
        ActivitiesAdapter.OnWallClickedListener wallClickedListenerParam,
        ActivitiesFragment.ActivitiesFragmentListener activitiesFragmentListenerParam) {
        this.activity = activityParam;
        this.wallClickedListener = wallClickedListenerParam;
        this.activitiesFragmentListener = activitiesFragmentListenerParam;
    }

    @ActivityScope
    @Provides
    public FragmentManager provideFragmentManager() {
        return this.activity.getSupportFragmentManager();
    }

    @ActivityScope
    @Provides
    public ActivitiesAdapter.OnWallClickedListener provideOnWallClickedListener() {
        return this.wallClickedListener;
    }

    @ActivityScope
    @Provides
    public ActivitiesFragment.ActivitiesFragmentListener provideActivitiesFragmentListener() {
        return this.activitiesFragmentListener;
    }

    @ActivityScope
    @Provides
    RoomDetailPresenter roomDetailPresenter(RoomInteractor roomInteractor,
                                            WallInteractor wallInteractor,
                                            UserInteractor userInteractor,
                                            MissionInteractor missionInteractor) {
        return new RoomDetailPresenterI(this.activity, roomInteractor, wallInteractor, userInteractor, missionInteractor);
    }

}

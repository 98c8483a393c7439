/*
 * Supplies the mission screen's bindings: the click and fragment listeners stored at construction,
 * and a presenter built from the stored view and three interactors that the component supplies.
 * Every binding is activity-scoped, so within one component each object is created once and shared
 * by all of its injections.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.home.HomeInteractor;
import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;
import com.dorlazo.mobile.ui.mission.imp.MissionPresenterI;

import dagger.Provides;

@dagger.Module
public class MissionModule {

    private final MissionAdapter.OnMissionClickedListener missionClickedListener;
    private final MissionFragment.MissionFragmentListener missionFragmentListener;
    private final MissionView missionView;

    /**
     * Arguments are stored as given with no null check; a null only fails later, when the matching
     * factory's get() runs.
     */
    public MissionModule(MissionAdapter.OnMissionClickedListener missionClickedListener,
                         MissionFragment.MissionFragmentListener missionFragmentListener,
                         MissionView missionView) {
        this.missionClickedListener = missionClickedListener;
        this.missionFragmentListener = missionFragmentListener;
        this.missionView = missionView;
    }

    @ActivityScope
    @Provides
    MissionAdapter.OnMissionClickedListener provideOnMissionClickListener() {
        return missionClickedListener;
    }

    @ActivityScope
    @Provides
    MissionFragment.MissionFragmentListener provideMissionFragmentListener() {
        return missionFragmentListener;
    }

    /**
     * The view comes from this module's constructor, while the interactors come from the
     * ApplicationComponent through the component's providers.
     */
    @ActivityScope
    @Provides
    MissionPresenter missionPresenter(MissionInteractor missionInteractor,
                                      CommunityInteractor communityInteractor,
                                      HomeInteractor homeInteractor) {
        return new MissionPresenterI(missionView, missionInteractor,
                communityInteractor, homeInteractor);
    }
}

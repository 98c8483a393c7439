/*
 * Supplies the detail screen's listener and presenter from objects passed to the constructor; the
 * presenter pairs the stored view with a MissionInteractor supplied by the component. Both
 * bindings are activity-scoped, so one component instance creates each at most once.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.data.api.interactors.MissionInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailFragment;
import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailPresenterI;

import dagger.Provides;

@dagger.Module
public class MissionDetailModule {

    private final MissionDetailFragment.MissionDetailFragmentListener listener;
    private final MissionDetailView missionDetailView;

    /**
     * Arguments are stored unchecked; a null listener fails only when its factory's get() runs.
     */
    public MissionDetailModule(MissionDetailFragment.MissionDetailFragmentListener listener, MissionDetailView missionDetailView) {
        this.listener = listener;
        this.missionDetailView = missionDetailView;
    }

    @ActivityScope
    @Provides
    MissionDetailFragment.MissionDetailFragmentListener provideMissionDetailFragmentListener() {
        return listener;
    }

    /**
     * Receives the interactor through the component's provider; the constructor's view is the one
     * every presenter from this module uses.
     */
    @ActivityScope
    @Provides
    MissionDetailPresenter missionDetailPresenter(MissionInteractor missionInteractor) {
        return new MissionDetailPresenterI(missionDetailView, missionInteractor);
    }
}

/*
 * Declares the activity-scoped component for the room-detail screen, implemented by
 * DaggerRoomDetailComponent, which combines MissionModule and RoomDetailModule with
 * ApplicationComponent. It injects the activity and ActivitiesFragment, inherits the mission
 * injection methods and exposes the screen's presenter.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.mission.MissionFragmentComponentExtensions;
import com.dorlazo.mobile.ui.mission.MissionModule;
import com.dorlazo.mobile.ui.room.room_detail_imp.ActivitiesFragment;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
    dependencies = ApplicationComponent.class,
    modules = {MissionModule.class, RoomDetailModule.class}
)
public interface RoomDetailComponent extends MissionFragmentComponentExtensions {

  void inject(RoomDetailActivity roomDetailActivity);

  void inject(ActivitiesFragment activitiesFragment);

  RoomDetailPresenter roomDetailPresenter();

}

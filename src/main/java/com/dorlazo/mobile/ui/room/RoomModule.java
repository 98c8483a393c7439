/*
 * Dagger module for the room screen: it returns the two listeners passed to its constructor and
 * builds a RoomPresenterI from the three interactors the component resolves. All three providers
 * carry ActivityScope.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.data.api.interactors.CommunityInteractor;
import com.dorlazo.mobile.data.api.interactors.RoomInteractor;
import com.dorlazo.mobile.data.api.interactors.UserInteractor;
import com.dorlazo.mobile.ui.ActivityScope;
import com.dorlazo.mobile.ui.room.room_imp.RoomActivity;
import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;
import com.dorlazo.mobile.ui.room.room_imp.RoomPresenterI;

import dagger.Module;
import dagger.Provides;

@Module
public class RoomModule {

    /**
     * Set only by the three-argument constructor; with the two-argument constructor it stays null,
     * and that value is what roomPresenter passes on.
     */
    private RoomActivity roomActivity;
    private final RoomFragment.RoomFragmentListener roomFragmentListener;
    private final RoomAdapter.OnRoomClickedListener listener;

    public RoomModule(RoomAdapter.OnRoomClickedListener listener, RoomFragment.RoomFragmentListener roomFragmentListener) {
        this.listener = listener;
        this.roomFragmentListener = roomFragmentListener;
    }

    public RoomModule(RoomAdapter.OnRoomClickedListener listener, RoomFragment.RoomFragmentListener roomFragmentListener, RoomActivity roomActivity) {
        this.listener = listener;
        this.roomFragmentListener = roomFragmentListener;
        this.roomActivity = roomActivity;
    }

    @ActivityScope
    @Provides
    RoomAdapter.OnRoomClickedListener provideOnRoomClickedListener() {
        return listener;
    }

    @ActivityScope
    @Provides
    RoomFragment.RoomFragmentListener provideRoomFragmentListener() {
        return roomFragmentListener;
    }

    @ActivityScope
    @Provides
    RoomPresenter roomPresenter(RoomInteractor roomInteractor, UserInteractor userInteractor, CommunityInteractor communityInteractor) {
        return new RoomPresenterI(roomActivity, roomInteractor, userInteractor, communityInteractor);
    }
}

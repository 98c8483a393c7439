/*
 * Adds fragment and adapter injection methods to any component that extends it, as RoomComponent
 * does.
 */
package com.dorlazo.mobile.ui.room;

import com.dorlazo.mobile.ui.room.room_imp.RoomAdapter;
import com.dorlazo.mobile.ui.room.room_imp.RoomFragment;

public interface RoomFragmentComponentExtensions {

  void inject(RoomFragment roomFragment);

  void inject(RoomAdapter roomAdapter);

}

/*
 * Lists the injection methods that a component must offer for MissionFragment and MissionAdapter;
 * MissionComponent extends it.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;
import com.dorlazo.mobile.ui.mission.imp.MissionFragment;

public interface MissionFragmentComponentExtensions {

    void inject(MissionFragment fragment);

    void inject(MissionAdapter adapter);

}

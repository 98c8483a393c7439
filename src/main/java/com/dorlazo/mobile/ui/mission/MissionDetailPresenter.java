/*
 * Presenter contract for the mission detail screen, adding listener attach and detach hooks and a
 * mission key accessor to ActivityPresenter.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface MissionDetailPresenter extends ActivityPresenter {
    void onAttachChangeListener();

    void onDetachChangeListener();

    String missionKey();
}

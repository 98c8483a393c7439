package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.data.api.signin.model.Community;

/**
 * Actions the mission list screen sends to its presenter.
 */
public interface MissionPresenter extends ActivityPresenter {

    Community community();

    /**
     * Page 0 refreshes from the start.
     */
    void getMissions(int page);
}

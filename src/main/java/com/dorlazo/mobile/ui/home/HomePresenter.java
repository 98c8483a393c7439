/*
 * Lists the lifecycle hooks an activity forwards to its home presenter, from onCreate with the
 * saved state and the launching Intent through onDestroy and state saving, plus refreshing content
 * and reading or replacing the current Community.
 */
package com.dorlazo.mobile.ui.home;

import android.content.Intent;
import android.os.Bundle;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.data.api.signin.model.Community;

public interface HomePresenter extends ActivityPresenter {
    void onCreate(Bundle savedInstanceState, Intent intent);
    void onStart();
    void onResume();
    void onAttachChangeListener();
    void onDetachChangeListener();
    void onStop();
    void onDestroy();
    void onSaveInstanceState(Bundle outState);

    void refresh();
    Community community();
    void updateCommunity(Community community);
}

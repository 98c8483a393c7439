/*
 * Presenter contract for the preview screen that ties its callbacks to the activity lifecycle;
 * onCreate also receives the launching intent.
 */
package com.dorlazo.mobile.ui.preview;

import android.content.Intent;
import android.os.Bundle;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;

public interface PreviewPresenter extends ActivityPresenter {
    void onCreate(Bundle savedInstanceState, Intent callingIntent);

    void onSaveInstanceState(Bundle savedInstanceState);

    void onResume();

    void onDestroy();
}

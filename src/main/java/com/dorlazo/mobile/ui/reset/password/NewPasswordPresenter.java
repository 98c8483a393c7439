/*
 * Declares what the new-password activity passes to its presenter: lifecycle calls, saved-state
 * writes, the reset press with the typed password, a request for the active community and
 * validator setup.
 */
package com.dorlazo.mobile.ui.reset.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.ActivityPresenter;
import com.dorlazo.mobile.data.api.signin.model.Community;

public interface NewPasswordPresenter extends ActivityPresenter {
    void onCreate(Bundle savedInstanceState, Intent intent);
    void onPause();
    void onResume();
    void onDestroy();
    void onSaveInstanceState(Bundle bundle);
    void onResetPassword(@NonNull String password);
    Community community();
    void initializeValidator();
}

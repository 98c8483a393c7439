/*
 * Declares the model-side operations of the new-password screen. These send a reset request, turn
 * its result into listener callbacks, read the reset key from saved state or the launching intent,
 * and save that key back.
 */
package com.dorlazo.mobile.ui.reset.password;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.ui.reset.password.imp.NewPasswordInteractorI;

import retrofit2.adapter.rxjava.Result;

public interface NewPasswordInteractor extends Interactor {

    void resetPassword(@NonNull String password, @NonNull String key, @NonNull NewPasswordInteractorI.NewPasswordListener listener);
    void continueAfterResult(@NonNull Result<Object> result, @NonNull NewPasswordInteractorI.NewPasswordListener listener);
    String getResetKey(Bundle bundle, Intent intent);
    void putValue(Bundle bundle, String key);

}

/*
 * Provides one Imprint per component, built by Imprint.create from injected SharedPreferences,
 * with DataModule included alongside.
 */
package com.dorlazo.mobile.data.modules;

import android.content.SharedPreferences;

import com.dorlazo.mobile.util.imprint.Imprint;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = DataModule.class)
public class HardwareModule {

    @Provides
    @Singleton
    Imprint imprint(final SharedPreferences preferences) {
        return Imprint.create(preferences);
    }
}

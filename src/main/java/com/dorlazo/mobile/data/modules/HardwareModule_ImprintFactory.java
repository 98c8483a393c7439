/*
 * Builds the Imprint binding on demand: get() pulls SharedPreferences from its provider and hands
 * it to HardwareModule.imprint through proxyImprint, which rejects a null result.
 */
package com.dorlazo.mobile.data.modules;

import android.content.SharedPreferences;

import com.dorlazo.mobile.util.imprint.Imprint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HardwareModule_ImprintFactory implements Factory<Imprint> {
  private final HardwareModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public HardwareModule_ImprintFactory(
      HardwareModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Imprint get() {
    // Keeps no instance between calls; each get() asks the provider again and runs the module
    // method anew.
    return proxyImprint(module, sharedPreferencesProvider.get());
  }

  public static HardwareModule_ImprintFactory create(
      HardwareModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new HardwareModule_ImprintFactory(module, sharedPreferencesProvider);
  }

  public static Imprint proxyImprint(HardwareModule instance, SharedPreferences preferences) {
    // A null from the module fails here with the message below instead of being injected.
    return Preconditions.checkNotNull(
        instance.imprint(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}

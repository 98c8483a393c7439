/*
 * Supplies SettingFragment.SettingFragmentListener values by calling
 * SettingModule.provideSettingFragmentListener on every get, with no caching of its own.
 * DaggerSettingComponent wraps it in DoubleCheck, so each component creates the listener only
 * once.
 */
package com.dorlazo.mobile.ui.setting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingFragmentListenerFactory implements Factory<SettingFragment.SettingFragmentListener> {
  private final SettingModule module;

  public SettingModule_ProvideSettingFragmentListenerFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingFragment.SettingFragmentListener get() {
    return proxyProvideSettingFragmentListener(module);
  }

  public static SettingModule_ProvideSettingFragmentListenerFactory create(SettingModule module) {
    return new SettingModule_ProvideSettingFragmentListenerFactory(module);
  }

  /**
   * Works without a factory instance; if the module returns null, this throws NullPointerException
   * with the message shown.
   */
  public static SettingFragment.SettingFragmentListener proxyProvideSettingFragmentListener(SettingModule instance) {
    return Preconditions.checkNotNull(instance.provideSettingFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

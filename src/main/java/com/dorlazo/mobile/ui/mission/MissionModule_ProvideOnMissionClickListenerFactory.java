/*
 * Supplies the mission click listener to the object graph by calling
 * MissionModule.provideOnMissionClickListener each time one is requested, either through a factory
 * instance or through the static proxy.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.ui.mission.imp.MissionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored click listener on every get() without caching.
 */
public final class MissionModule_ProvideOnMissionClickListenerFactory
    implements Factory<MissionAdapter.OnMissionClickedListener> {
  private final MissionModule module;

  public MissionModule_ProvideOnMissionClickListenerFactory(MissionModule module) {
    this.module = module;
  }

  @Override
  public MissionAdapter.OnMissionClickedListener get() {
    // A null from the module throws NullPointerException with this message instead of reaching an
    // injected field.
    return Preconditions.checkNotNull(module.provideOnMissionClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MissionModule_ProvideOnMissionClickListenerFactory create(MissionModule module) {
    return new MissionModule_ProvideOnMissionClickListenerFactory(module);
  }

  /**
   * Proxies {@link MissionModule#provideOnMissionClickListener()}.
   */
  public static MissionAdapter.OnMissionClickedListener proxyProvideOnMissionClickListener(
      MissionModule instance) {
    // Same null check as get, for callers that hold a module but no factory.
    return Preconditions.checkNotNull(instance.provideOnMissionClickListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

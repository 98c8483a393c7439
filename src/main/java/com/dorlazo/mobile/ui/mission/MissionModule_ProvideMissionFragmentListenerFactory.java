/*
 * Wraps MissionModule.provideMissionFragmentListener as a Factory so the component can hand the
 * stored fragment listener to MissionFragment. get() and the static proxy both throw
 * NullPointerException when that listener is null.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.ui.mission.imp.MissionFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MissionModule_ProvideMissionFragmentListenerFactory
    implements Factory<MissionFragment.MissionFragmentListener> {
  private final MissionModule module;

  public MissionModule_ProvideMissionFragmentListenerFactory(MissionModule module) {
    this.module = module;
  }

  /**
   * Returns the same stored listener on each call; the component's DoubleCheck only saves the
   * repeated null check.
   */
  @Override
  public MissionFragment.MissionFragmentListener get() {
    return Preconditions.checkNotNull(module.provideMissionFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module reference unchecked; a null module fails only when get() is called.
   */
  public static MissionModule_ProvideMissionFragmentListenerFactory create(MissionModule module) {
    return new MissionModule_ProvideMissionFragmentListenerFactory(module);
  }

  /**
   * Proxies {@link MissionModule#provideMissionFragmentListener()}.
   */
  public static MissionFragment.MissionFragmentListener proxyProvideMissionFragmentListener(MissionModule instance) {
    return Preconditions.checkNotNull(instance.provideMissionFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

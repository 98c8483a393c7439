/*
 * Wraps MissionDetailModule.provideMissionDetailFragmentListener as a Factory so the component can
 * hand out the listener the module was constructed with. get() and the static proxy both throw
 * NullPointerException if that listener is null.
 */
package com.dorlazo.mobile.ui.mission;

import com.dorlazo.mobile.ui.mission.detail_imp.MissionDetailFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MissionDetailModule_ProvideMissionDetailFragmentListenerFactory
    implements Factory<MissionDetailFragment.MissionDetailFragmentListener> {
  private final MissionDetailModule module;

  public MissionDetailModule_ProvideMissionDetailFragmentListenerFactory(
      MissionDetailModule module) {
    this.module = module;
  }

  /**
   * Returns the module's stored listener on every call; the component caches it with DoubleCheck.
   */
  @Override
  public MissionDetailFragment.MissionDetailFragmentListener get() {
    return Preconditions.checkNotNull(module.provideMissionDetailFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MissionDetailModule_ProvideMissionDetailFragmentListenerFactory create(MissionDetailModule module) {
    return new MissionDetailModule_ProvideMissionDetailFragmentListenerFactory(module);
  }

  /**
   * Proxies {@link MissionDetailModule#provideMissionDetailFragmentListener()}.
   */
  public static MissionDetailFragment.MissionDetailFragmentListener proxyProvideMissionDetailFragmentListener(
      MissionDetailModule instance) {
    return Preconditions.checkNotNull(instance.provideMissionDetailFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

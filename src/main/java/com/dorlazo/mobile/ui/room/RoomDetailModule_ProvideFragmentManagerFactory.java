/*
 * Adapts RoomDetailModule.provideFragmentManager() to Dagger's Factory interface. Each get() calls
 * the module again through the static proxy, which throws NullPointerException with the shown
 * message if no FragmentManager comes back. Caching is left to the DoubleCheck wrapper the
 * component applies.
 */
package com.dorlazo.mobile.ui.room;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomDetailModule_ProvideFragmentManagerFactory
    implements Factory<FragmentManager> {
  private final RoomDetailModule module;

  public RoomDetailModule_ProvideFragmentManagerFactory(RoomDetailModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    return proxyProvideFragmentManager(module);
  }

  public static RoomDetailModule_ProvideFragmentManagerFactory create(RoomDetailModule module) {
    return new RoomDetailModule_ProvideFragmentManagerFactory(module);
  }

  public static FragmentManager proxyProvideFragmentManager(RoomDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

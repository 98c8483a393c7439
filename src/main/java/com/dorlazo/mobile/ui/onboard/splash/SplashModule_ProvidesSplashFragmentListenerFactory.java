/*
 * Supplies the splash fragment's listener from the module; the factory holds only the module and
 * takes no other dependencies, so each get() is a single module call.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's splash activity as the fragment listener on every get().
 */
public final class SplashModule_ProvidesSplashFragmentListenerFactory
    implements Factory<SplashFragment.SplashFragmentListener> {
  private final SplashModule module;

  public SplashModule_ProvidesSplashFragmentListenerFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public SplashFragment.SplashFragmentListener get() {
    return Preconditions.checkNotNull(module.providesSplashFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SplashModule_ProvidesSplashFragmentListenerFactory create(SplashModule module) {
    return new SplashModule_ProvidesSplashFragmentListenerFactory(module);
  }

  /**
   * Same call and null check as get(), for callers holding a module instance but no factory; a
   * null listener fails at once with a NullPointerException.
   */
  public static SplashFragment.SplashFragmentListener proxyProvidesSplashFragmentListener(
      SplashModule instance) {
    return Preconditions.checkNotNull(instance.providesSplashFragmentListener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

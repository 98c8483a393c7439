/*
 * Dagger factory for the community selector listener. It needs only the module, no providers, and
 * get() goes through the static proxy, so the module call and the null check sit in one place.
 */
package com.dorlazo.mobile.ui.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class SignInModule_ProvideCommunitySelectorListenerFactory implements Factory<CommunitySelectorFragment.CommunitySelectorListener> {
  private final SignInModule module;

  public SignInModule_ProvideCommunitySelectorListenerFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public CommunitySelectorFragment.CommunitySelectorListener get() {
    return proxyProvideCommunitySelectorListener(module);
  }

  public static SignInModule_ProvideCommunitySelectorListenerFactory create(SignInModule module) {
    return new SignInModule_ProvideCommunitySelectorListenerFactory(module);
  }

  /**
   * A null activity given to the module's constructor only shows up here, as a
   * NullPointerException with the message below, on first injection rather than when the module is
   * created.
   */
  public static CommunitySelectorFragment.CommunitySelectorListener proxyProvideCommunitySelectorListener(SignInModule instance) {
    return Preconditions.checkNotNull(instance.provideCommunitySelectorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

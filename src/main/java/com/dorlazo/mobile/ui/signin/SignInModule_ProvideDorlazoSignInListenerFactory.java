/*
 * Dagger factory for the Dorlazo sign-in fragment listener. It depends only on the module, and
 * get() goes through the static proxy below, which holds the null check.
 */
package com.dorlazo.mobile.ui.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class SignInModule_ProvideDorlazoSignInListenerFactory implements Factory<DorlazoSignInFragment.DorlazoSignInFragmentListener> {
  private final SignInModule module;

  public SignInModule_ProvideDorlazoSignInListenerFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public DorlazoSignInFragment.DorlazoSignInFragmentListener get() {
    return proxyProvideDorlazoSignInListener(module);
  }

  public static SignInModule_ProvideDorlazoSignInListenerFactory create(SignInModule module) {
    return new SignInModule_ProvideDorlazoSignInListenerFactory(module);
  }

  /**
   * If the module was built with a null activity, this throws NullPointerException on first use,
   * not when the module is created.
   */
  public static DorlazoSignInFragment.DorlazoSignInFragmentListener proxyProvideDorlazoSignInListener(SignInModule instance) {
    return Preconditions.checkNotNull(instance.provideDorlazoSignInListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

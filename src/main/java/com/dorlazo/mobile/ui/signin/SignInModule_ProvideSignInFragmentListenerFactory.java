/*
 * Dagger factory for the SignInFragment listener. It holds only the module, and get() delegates to
 * the static proxy, which calls the module and checks the result.
 */
package com.dorlazo.mobile.ui.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class SignInModule_ProvideSignInFragmentListenerFactory implements Factory<SignInFragment.SignInFragmentListener> {
  private final SignInModule module;

  public SignInModule_ProvideSignInFragmentListenerFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInFragment.SignInFragmentListener get() {
    return proxyProvideSignInFragmentListener(module);
  }

  public static SignInModule_ProvideSignInFragmentListenerFactory create(SignInModule module) {
    return new SignInModule_ProvideSignInFragmentListenerFactory(module);
  }

  /**
   * A null activity in the module becomes a NullPointerException here with this message, raised
   * when the listener is first injected.
   */
  public static SignInFragment.SignInFragmentListener proxyProvideSignInFragmentListener(SignInModule instance) {
    return Preconditions.checkNotNull(instance.provideSignInFragmentListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

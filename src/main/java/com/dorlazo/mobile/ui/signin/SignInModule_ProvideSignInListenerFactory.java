/*
 * Dagger factory for the sign-in selector listener, built from provideSignInListener. It needs
 * only the module; get() calls the static proxy.
 */
package com.dorlazo.mobile.ui.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class SignInModule_ProvideSignInListenerFactory implements Factory<SignInSelectorFragment.SignInSelectorListener> {
  private final SignInModule module;

  public SignInModule_ProvideSignInListenerFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SignInSelectorFragment.SignInSelectorListener get() {
    return proxyProvideSignInListener(module);
  }

  public static SignInModule_ProvideSignInListenerFactory create(SignInModule module) {
    return new SignInModule_ProvideSignInListenerFactory(module);
  }

  /**
   * If the module holds a null activity, this throws NullPointerException with the given message
   * on first injection rather than at module creation.
   */
  public static SignInSelectorFragment.SignInSelectorListener proxyProvideSignInListener(SignInModule instance) {
    return Preconditions.checkNotNull(instance.provideSignInListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

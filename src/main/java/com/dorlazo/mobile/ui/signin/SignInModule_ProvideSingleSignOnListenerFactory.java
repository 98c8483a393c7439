/*
 * Dagger factory for the single sign-on listener. It depends only on the module, and get() calls
 * the static proxy, which holds the null check.
 */
package com.dorlazo.mobile.ui.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the listener the module was built with on every get().
 */
public final class SignInModule_ProvideSingleSignOnListenerFactory implements Factory<SingleSignOnFragment.SingleSignOnListener> {
  private final SignInModule module;

  public SignInModule_ProvideSingleSignOnListenerFactory(SignInModule module) {
    this.module = module;
  }

  @Override
  public SingleSignOnFragment.SingleSignOnListener get() {
    return proxyProvideSingleSignOnListener(module);
  }

  public static SignInModule_ProvideSingleSignOnListenerFactory create(SignInModule module) {
    return new SignInModule_ProvideSingleSignOnListenerFactory(module);
  }

  /**
   * A null activity given to the module surfaces here as NullPointerException with this message,
   * when the listener is first injected.
   */
  public static SingleSignOnFragment.SingleSignOnListener proxyProvideSingleSignOnListener(SignInModule instance) {
    return Preconditions.checkNotNull(instance.provideSingleSignOnListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

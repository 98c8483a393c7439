/*
 * Provides the application Context through a Factory. get() delegates to the static proxy, which
 * calls provideContext() on the module each time and throws if it returns null.
 */
package com.dorlazo.mobile.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideContextFactory implements Factory<Context> {
  private final AndroidModule module;

  public AndroidModule_ProvideContextFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return proxyProvideContext(module);
  }

  public static AndroidModule_ProvideContextFactory create(AndroidModule module) {
    return new AndroidModule_ProvideContextFactory(module);
  }

  /**
   * Also used directly by callers holding only the module, such as code that builds the job
   * manager's Context.
   */
  public static Context proxyProvideContext(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

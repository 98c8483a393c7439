/*
 * Turns the module's download manager provider into a Factory. get() forwards to the static proxy,
 * which asks the module for the system service and throws if it comes back null.
 */
package com.dorlazo.mobile.app;

import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideDownloadManagerFactory implements Factory<DownloadManager> {
  private final AndroidModule module;

  public AndroidModule_ProvideDownloadManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public DownloadManager get() {
    return proxyProvideDownloadManager(module);
  }

  public static AndroidModule_ProvideDownloadManagerFactory create(AndroidModule module) {
    return new AndroidModule_ProvideDownloadManagerFactory(module);
  }

  /**
   * The module casts the system service it looks up; a null lookup reaches this check and throws
   * rather than returning null.
   */
  public static DownloadManager proxyProvideDownloadManager(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.provideDownloadManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

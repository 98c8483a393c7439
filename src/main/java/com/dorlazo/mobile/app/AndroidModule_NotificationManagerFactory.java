/*
 * Wraps the module's notificationManager() as a Factory. get() forwards to the static proxy, which
 * calls the module, checks the system service it returns is not null and throws if it is.
 */
package com.dorlazo.mobile.app;

import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_NotificationManagerFactory implements Factory<NotificationManager> {
  private final AndroidModule module;

  public AndroidModule_NotificationManagerFactory(AndroidModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager get() {
    return proxyNotificationManager(module);
  }

  public static AndroidModule_NotificationManagerFactory create(AndroidModule module) {
    return new AndroidModule_NotificationManagerFactory(module);
  }

  /**
   * Static, so the same null check applies when the manager is fetched straight from a module
   * without a factory.
   */
  public static NotificationManager proxyNotificationManager(AndroidModule instance) {
    return Preconditions.checkNotNull(instance.notificationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}

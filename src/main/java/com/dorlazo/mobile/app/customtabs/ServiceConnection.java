package com.dorlazo.mobile.app.customtabs;

import android.content.ComponentName;

import androidx.browser.customtabs.CustomTabsClient;
import androidx.browser.customtabs.CustomTabsServiceConnection;

import java.lang.ref.WeakReference;

/**
 * Implementation for the CustomTabsServiceConnection that avoids leaking
 * the ServiceConnectionCallback
 */
public class ServiceConnection extends CustomTabsServiceConnection {
  // A wrapper around the implementations of the callbacks to avoid leaking
  // the current activity.
  private WeakReference<ServiceConnectionCallback> mConnectionCallback;

  /**
   * Creates a new ServiceConnection from a given {@link ServiceConnectionCallback}.
   *
   * @param connectionCallback The {@link ServiceConnectionCallback} to be used, a weak reference
   * will be
   *                           created for this object.
   */
  public ServiceConnection(ServiceConnectionCallback connectionCallback) {
    // The weak reference lets the callback, often an activity, be collected while the service
    // stays bound.
    mConnectionCallback = new WeakReference<>(connectionCallback);
  }

  @Override
  public void onCustomTabsServiceConnected(ComponentName name, CustomTabsClient client) {
    // If the callback has been collected, connection events are dropped with no error.
    ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
    if (connectionCallback != null) {
      connectionCallback.onServiceConnected(client);
    }
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    ServiceConnectionCallback connectionCallback = mConnectionCallback.get();
    if (connectionCallback != null) {
      connectionCallback.onServiceDisconnected();
    }
  }
}

package com.dorlazo.mobile.ui.deeplink;

import io.realm.RealmObject;

/**
 * This is a specific callback for deep links.
 */
public interface DeepLinkCallback<T, R extends RealmObject> {
  /**
   * Sends a user to the 403 screen.
   */
  void on403(Throwable throwable);

  /**
   * Gets fired on any sort of failure in the fetch call.
   */
  void onFailure(Throwable throwable);

  /**
   * Gets fired when a fetch completes successfully.
   */
  void onFetchCompleted(T response);

  /**
   * Sends the user to the mission listing screen.
   */
  void onSendToMissionListing();
}

package com.dorlazo.mobile.ui.deeplink;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.app.base.mvp.View;

import okhttp3.HttpUrl;

/**
 * Implemented by LinkActivity. The start methods and the splash methods finish the whole task. The
 * dispatch methods build a back stack and finish only the link screen.
 */
public interface LinkView extends View {
  /**
   * We're dealing with the branch SDK case. Hands the link over to the splash screen.
   */
  void showSplashScreenForBranchLink();

  void startCompositeActivity(final String contentId);

  void startRoomActivity(final String contentId);

  void startFileActivity(final String contentId);

  /**
   * The given uri is handed to the splash screen as its data, flagged as a fallback link.
   */
  void showSplashScreenForFallbackLink(Uri uri);

  void startMissionActivity();

  void showWrongCommunityError();

  void showLoadingSpinner();

  /**
   * Render the 403 message, just not authorized.
   */
  void show403Error();

  /**
   * An user has opened up a deep link and is trying to view content that is protected.
   * Let them log in and try again.
   * @param fullUrl Deep link url to open after login.
   */
  void showUnauthorized(@NonNull HttpUrl fullUrl);

  /**
   * A failure while fetching the linked content.
   */
  void showFetchFailure();

  /**
   * Dispatch the stacks with: home -> room -> wall.
   */
  void dispatchWallRoute(final Bundle bundle);

  /**
   * Dispatch the stacks with: home -> room.
   */
  void dispatchRoomRoute(final Bundle bundle);

  /**
   * Dispatch the stacks with: home -> room -> file asset.
   */
  void dispatchFileRoute(final Bundle bundle);

  /**
   * Opens a wall item.
   * Dispatch is: home -> room -> wall -> item.
   */
  void dispatchWallItemRoute(final Bundle bundle);

  /**
   * Dispatch the stacks with: missions listing -> mission detail.
   */
  void dispatchMissionRoute(final Bundle bundle);

  /**
   * Dispatch stacks with home -> room -> composite detail
   */
  void dispatchCompositeRoute(final Bundle bundle);

  /**
   * Launches new password screen. No stack to build off of here due to nature of flow.
   */
  void dispatchResetRoute(final Bundle bundle);

  /**
   * Dispatch splash screen.
   */
  void dispatchBailOutRoute();
}

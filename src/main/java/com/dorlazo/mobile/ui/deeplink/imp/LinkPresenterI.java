/*
 * Drives the deep-link screen. On creation it shows a spinner, picks up a stored URL, and sends
 * the intent to one of three places: the link-tooling splash, the invite fallback splash, or the
 * interactor's full parse. A single inner Callback receives the interactor's outcome and turns it
 * into one view action, choosing the screen from the route key that the result bundle holds. The
 * lifecycle hooks other than onCreate do nothing.
 */
package com.dorlazo.mobile.ui.deeplink.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.LinkPresenter;
import com.dorlazo.mobile.ui.deeplink.LinkView;
import com.dorlazo.mobile.ui.deeplink.imp.routes.CompositeRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.FileRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.MissionRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.ResetRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.RoomRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.WallItemRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.WallRoute;

import okhttp3.HttpUrl;

public class LinkPresenterI extends
    PresenterI<LinkView, LinkInteractor>
    implements LinkPresenter {

  /**
   * One instance is reused for every parse and is bound to this presenter's view.
   */
  private final Callback callback;

  public LinkPresenterI(
      @NonNull LinkView view,
      @NonNull LinkInteractor interactor) {

    super(view, interactor);

    this.callback = new Callback();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState, @NonNull final Intent intent) {

    view.showLoadingSpinner();

    // Url passed with the intent or kept in the saved state

    String persistentUrl = null;
    // The intent extra is read first and the saved state second, so a value saved across
    // recreation overrides the extra.
    if (intent.getStringExtra(LinkActivity.KEY_URL) != null) {
      persistentUrl = intent.getStringExtra(LinkActivity.KEY_URL);
    }

    if (savedInstanceState != null
        && savedInstanceState.getString(LinkActivity.KEY_URL) != null) {
      persistentUrl = savedInstanceState.getString(LinkActivity.KEY_URL);
    }

    // Order matters: a link-tooling link that also contains "activate-invite" opens the tooling
    // splash, not the invite splash.
    if (interactor.shouldOpenIntentWithBranch(intent)) {

      view.showSplashScreenForBranchLink();

    } else if (interactor.shouldOpenFallbackInvite(intent)) {
      // The invite link is passed on with "/#/" removed.
      view.showSplashScreenForFallbackLink(interactor.removeHash(intent.getData()));

    } else {
      // Only this branch uses persistentUrl.
      interactor.parseLaunchIntent(intent, callback, persistentUrl);
    }
  }

  @Override
  public void onResume() {
    //no-op
  }

  @Override
  public void onPause() {

  }

  @Override
  public void onDestroy() {
    //no-op
  }

  @Override
  public void onSaveInstanceState(final Bundle bundle) {

  }

  /**
   * The bundle keys are checked in a fixed order, so the bail-out key wins over any route key; a
   * bundle holding none of the keys makes no view call.
   */
  private final class Callback implements LinkInteractorI.DeeplinkCallback {

    @Override
    public void onBundleReady(@NonNull Bundle bundle) {

      // If we got Deeplink data then dispatch the appropriate route
      if (bundle.get(Router.KEY_BAIL_OUT) != null) {

        // Dispatch bail out route
        view.dispatchBailOutRoute();

      } else if (bundle.get(WallRoute.WALL_ROUTE) != null) {

        // Dispatch wall route
        view.dispatchWallRoute(bundle);

      } else if (bundle.get(RoomRoute.ROOM_ROUTE) != null) {

        // Dispatch room route
        view.dispatchRoomRoute(bundle);

      } else if (bundle.get(FileRoute.FILE_ROUTE) != null) {

        // Dispatch file route
        view.dispatchFileRoute(bundle);

      } else if (bundle.get(WallItemRoute.WALL_ITEM_ROUTE) != null) {

        // Dispatch wallitem route
        view.dispatchWallItemRoute(bundle);

      } else if (bundle.get(MissionRoute.MISSION_ROUTE) != null) {

        // Dispatch mission route
        view.dispatchMissionRoute(bundle);
      } else if (bundle.get(CompositeRoute.COMPOSITE_ROUTE) != null) {

        // Dispatch composite route
        view.dispatchCompositeRoute(bundle);
      } else if (bundle.get(ResetRoute.RESET_ROUTE) != null) {

        // Dispatch password reset route
        view.dispatchResetRoute(bundle);
      }
    }

    @Override
    public void onWrongCommunity() {
      view.showWrongCommunityError();
    }

    @Override
    public void onUnauthorized(@NonNull final HttpUrl url) {
      view.showUnauthorized(url);
    }

    @Override
    public void onResetPassword(@NonNull String urlKey) {
      // Built here with only RESET_KEY, unlike the router's bundles, and sent to the same reset
      // screen.
      Bundle bundle = new Bundle();
      bundle.putString(ResetRoute.RESET_KEY, urlKey);
      view.dispatchResetRoute(bundle);
    }

    @Override
    public void onRetryWithError(Throwable throwable, HttpUrl url) {
      // The error and URL are not passed on; the view shows a generic fetch failure.
      view.showFetchFailure();
    }
  }
}

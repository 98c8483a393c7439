package com.dorlazo.mobile.ui.deeplink.imp;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.PresenterI;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.LinkPresenter;
import com.dorlazo.mobile.ui.deeplink.LinkView;

import okhttp3.HttpUrl;

public class LinkPresenterI extends
    PresenterI<LinkView, LinkInteractor>
    implements LinkPresenter {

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
    if (intent.getStringExtra("key::url") != null) {
      persistentUrl = intent.getStringExtra("key::url");
    }

    if (savedInstanceState != null
        && savedInstanceState.getString("key::url") != null) {
      persistentUrl = savedInstanceState.getString("key::url");
    }

    if (interactor.shouldOpenIntentWithBranch(intent)) {

      view.showSplashScreenForBranchLink();

    } else if (interactor.shouldOpenFallbackInvite(intent)) {
      view.showSplashScreenForFallbackLink(interactor.removeHash(intent.getData()));

    } else {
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

  private final class Callback implements LinkInteractorI.DeeplinkCallback {

    @Override
    public void onBundleReady(@NonNull Bundle bundle) {

      // If we got Deeplink data then dispatch the appropriate route
      if (bundle.get(Router.KEY_BAIL_OUT) != null) {

        // Dispatch bail out route
        view.dispatchBailOutRoute();

      } else if (bundle.get("wall::route") != null) {

        // Dispatch wall route
        view.dispatchWallRoute(bundle);

      } else if (bundle.get("room::route") != null) {

        // Dispatch room route
        view.dispatchRoomRoute(bundle);

      } else if (bundle.get("file::route") != null) {

        // Dispatch file route
        view.dispatchFileRoute(bundle);

      } else if (bundle.get("wallitem::route") != null) {

        // Dispatch wallitem route
        view.dispatchWallItemRoute(bundle);

      } else if (bundle.get("mission::route") != null) {

        // Dispatch mission route
        view.dispatchMissionRoute(bundle);
      } else if (bundle.get("composite::route") != null) {

        // Dispatch composite route
        view.dispatchCompositeRoute(bundle);
      } else if (bundle.get("route::reset") != null) {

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
      Bundle bundle = new Bundle();
      bundle.putString("key::reset", urlKey);
      view.dispatchResetRoute(bundle);
    }

    @Override
    public void onRetryWithError(Throwable throwable, HttpUrl url) {
      view.showFetchFailure();
    }
  }
}

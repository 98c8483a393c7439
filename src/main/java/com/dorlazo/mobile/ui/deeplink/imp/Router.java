package com.dorlazo.mobile.ui.deeplink.imp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.ui.deeplink.imp.routes.CompositeRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.FileRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.MissionRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.ResetRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.RoomRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.Route;
import com.dorlazo.mobile.ui.deeplink.imp.routes.WallItemRoute;
import com.dorlazo.mobile.ui.deeplink.imp.routes.WallRoute;

import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

/**
 * Router can take a URL and a callback and check against the router's internal routes to determine
 * if the {@link Router.Callback#onDispatchBundle(Bundle)} of the {@link Router.Callback} can be
 * notified.
 *
 * An important aspect of the flow is that it should always end up taking a {@link Route} and
 * giving it the sole responsibility of taking a {@link HttpUrl} and to generate the bundle data that
 * represents it.
 */
public class Router {

  public static final String KEY_BAIL_OUT = "key::bail::out";

  private final DeepLinkApi api;
  private final List<Route> routes;

  public Router(final DeepLinkApi api) {
    this.api = api;
    this.routes = new ArrayList<>();

    addRoutes();
  }

  /**
   * Instantiates all the routes and adds them.
   */
  private void addRoutes() {
    final RoomRoute roomRoute = new RoomRoute();
    final WallRoute wallRoute = new WallRoute(this.api, roomRoute);
    final FileRoute fileRoute = new FileRoute(this.api, roomRoute);
    final WallItemRoute wallItemRoute = new WallItemRoute(this.api, wallRoute, roomRoute);
    final MissionRoute missionRoute = new MissionRoute(this.api);
    final CompositeRoute compositeRoute = new CompositeRoute(this.api, roomRoute);
    final ResetRoute resetRoute = new ResetRoute();

    routes.add(resetRoute);
    routes.add(roomRoute);
    routes.add(wallRoute);
    routes.add(fileRoute);
    routes.add(wallItemRoute);
    routes.add(missionRoute);
    routes.add(compositeRoute);
  }

  /**
   * Takes a uri from Deeplinking/App Link's {@code intent} and compares it with
   * the current Router's Routes, looking for a match that could represent a part of the app.
   *
   * The result is a bundle that informs the recipient what to show and the data required for that
   * state.
   *
   * @param landingUrl The url that we're interested in checking against the app's Routes
   * @param callback Notifications for when a bundle becomes available based on the url provided.
   */
  public void evaluateURL(@NonNull final HttpUrl landingUrl,
      @NonNull final Router.Callback callback) {

    // Remove possible trailing "landing" page, once, so every route reads the same path
    final HttpUrl url = landingUrl.toString().endsWith("landing")
        ? landingUrl.newBuilder().removePathSegment(landingUrl.pathSize() - 1).build() : landingUrl;

    boolean hasMatch = false;

    for (Route route : routes) {

      String key = route.matches(url);
      if (key != null) {
        hasMatch = true;

        route.bundleKeysForDispatch(key, url, new BundleCallback() {
          @Override
          public void onBundleReady(Bundle bundle) {
            callback.onDispatchBundle(bundle);
          }

          @Override
          public void onBundleFailure(Throwable error) {
            callback.onDispatchFailure(error, url);
          }
        });
      }

      if (hasMatch) {
        break;
      }
    }

    if (!hasMatch) {
      Bundle bundle = new Bundle();
      bundle.putString(KEY_BAIL_OUT, KEY_BAIL_OUT);
      callback.onDispatchBundle(bundle);
    }
  }

  /**
   * Checks the second to last path segment of the url against the patterns of the given route.
   *
   * The result is a string representing the {@code value} of the last path segment if found or
   * {@code null} if no match was found.
   *
   * @param url Url to check against patterns
   * @return String representing the last path segment of a path divided in two segments, e.g.:
   *     key2 path was found in patterns as a valid key
   *     given url path: /room/key2
   *     match result: key2
   */
  public static String matches(@Nullable HttpUrl url, Route route) {
    if (url != null) {

      //This is for deeplinks with multiple key segments - look at the last two segments in the path only
      if (url.pathSize() > 0 && url.pathSize() - 2 >= 0) {
        String firstPathPart = url.pathSegments().get(url.pathSize() - 2);
        if (firstPathPart != null) {
          for (String pattern : route.patterns()) {
            if (firstPathPart.equalsIgnoreCase(pattern)) {
              return url.pathSegments().get(url.pathSize() - 1);
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Removes the last path segments with the assumption that the last segments are type and key of
   * a path that follows the idea of {@code type}/{@code key}.
   *
   * The result is a {@link HttpUrl} instance with a sanitized path.
   *
   * @param url The {@link HttpUrl} instance to be cleared of its specific path
   * @return The sanitized url with no subpath, e.g.:
   *     given a url with the path: /room/key2
   *
   *     it returns the same url without that path
   */
  public static HttpUrl removeLastPath(@NonNull final HttpUrl url) {
    HttpUrl.Builder builder = url.newBuilder();
    builder.removePathSegment(url.pathSize() - 1);
    builder.removePathSegment(url.pathSize() - 2);

    return builder.build();
  }

  /**
   * {@link Router.Callback} provides updates related to the projected {@link Bundle} state to
   * dispatch and the status of the network operations to obtain the projected state.
   */
  public interface Callback {

    void onDispatchBundle(@NonNull final Bundle bundle);

    void onDispatchFailure(final Throwable throwable, final HttpUrl url);
  }

  public interface BundleCallback {

    void onBundleReady(final Bundle bundle);

    void onBundleFailure(final Throwable throwable);
  }
}

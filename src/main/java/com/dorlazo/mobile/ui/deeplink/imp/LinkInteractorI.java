/*
 * Decides how a launch intent's deep link is handled and reports the outcome through a
 * DeeplinkCallback. parseLaunchIntent prefers a stored URL, which goes straight to the Router.
 * Otherwise, for a view intent, it compares the link with the active community kept in
 * SharedPreferences and routes a matching link after stripping "/#/" and unwrapping a redirect's
 * "url" parameter. When no community host is stored yet, it adopts the link's host and fetches
 * that community from the sign-in service. It then saves the account with Realm and the community
 * and its SSO endpoints through the ContentResolver, and reports either a password reset or a
 * wrong community.
 */
package com.dorlazo.mobile.ui.deeplink.imp;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.data.DeepLinkApi;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.ui.deeplink.LinkInteractor;
import com.dorlazo.mobile.ui.deeplink.imp.routes.ResetRoute;
import com.dorlazo.mobile.util.HttpUtil;

import io.realm.Realm;

import java.util.List;

import okhttp3.HttpUrl;

import rx.android.schedulers.AndroidSchedulers;

public class LinkInteractorI implements LinkInteractor {

  /**
   * Holds the active community host name, the active community id and the active account id, which
   * the community checks below read and write.
   */
  private final SharedPreferences sharedPreferences;
  private final DeepLinkApi api;
  private final SignInApiService signInApiService;
  /**
   * Turns a matched URL into a dispatch bundle and reports the result through Router.Callback.
   */
  private final Router router;
  /**
   * Receives the community row and SSO endpoint rows written by persistCommunityWithEndpoints.
   */
  private final ContentResolver contentResolver;

  public LinkInteractorI(final SharedPreferences sharedPreferences,
      final DeepLinkApi api,
      final Router router,
      final SignInApiService signInApiService,
      final ContentResolver contentResolver) {
    this.sharedPreferences = sharedPreferences;
    this.api = api;
    this.signInApiService = signInApiService;
    this.router = router;
    this.contentResolver = contentResolver;
  }

  @Override
  public boolean shouldOpenFallbackInvite(final Intent intent) {
    // Only view intents whose data string contains "activate-invite" anywhere qualify; a null
    // intent, action or data gives false.
    if (intent != null && intent.getAction() != null && intent.getAction()
        .equalsIgnoreCase(Intent.ACTION_VIEW)) {
      final Uri intentUri = intent.getData();
      if (intentUri != null && intentUri.toString() != null
          && intentUri.toString().contains("activate-invite")) {
        return true;
      }
    }
    return false;
  }

  @Override
  public Uri removeHash(Uri uri) {
    if (uri != null && uri.toString() != null) {
      String uriString = uri.toString().replace("/#/", "/");
      return Uri.parse(uriString);
    }
    return uri;
  }

  @Override
  public HttpUrl removeHash(final HttpUrl url) {
    if (url != null) {
      // Same rewrite for HttpUrl; HttpUrl.parse returns null when the rewritten string is not a
      // valid http or https URL.
      return HttpUrl.parse(url.toString().replace("/#/", "/"));
    }
    return null;
  }

  @Override
  public void parseLaunchIntent(@NonNull Intent intent,
      @NonNull DeeplinkCallback callback,
      @Nullable String persistentUrl) {

    // A stored URL, taken from the intent extra or the saved state, wins over the intent data and
    // skips the community check entirely.
    if (persistentUrl != null) {

      // Try to parse normally with the Router
      HttpUrl url = HttpUrl.parse(persistentUrl);
      // Parsing gives null for a string that is not an http or https URL, and in that case no
      // callback is made.
      if (url != null) {
        Router.Callback routerCallback = new Router.Callback() {
          @Override
          public void onDispatchBundle(@NonNull Bundle bundle) {
            callback.onBundleReady(bundle);
          }

          @Override
          public void onDispatchFailure(Throwable throwable, HttpUrl url) {
            // A 401 failure maps to onUnauthorized with the URL the router evaluated; any other
            // error asks the caller to retry.
            if (HttpUtil.is401(throwable)) {
              callback.onUnauthorized(url);
            } else {
              callback.onRetryWithError(throwable, url);
            }
          }
        };
        router.evaluateURL(url, routerCallback);
      }
    } else if (intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {

      Uri intentUri = intent.getData();

      // Matches when the link's host equals the stored host, or when the path segment after
      // "community" equals the stored community id.
      if (urlCommunityMatchesActiveCommunity(intentUri)) {

        // Try to parse normally since we know the community matches the active one already
        HttpUrl url = handleRedirectUrl(HttpUrl.parse(removeHash(intentUri).toString()));
        // The URL handed to the router is the redirect target when a redirect link carries one,
        // otherwise the link itself, both with "/#/" removed; failures are mapped the same way as
        // in the stored-URL branch.
        Router.Callback routerCallback = new Router.Callback() {
          @Override
          public void onDispatchBundle(@NonNull Bundle bundle) {
            callback.onBundleReady(bundle);
          }

          @Override
          public void onDispatchFailure(Throwable throwable, HttpUrl url) {
            if (HttpUtil.is401(throwable)) {
              callback.onUnauthorized(url);
            } else {
              callback.onRetryWithError(throwable, url);
            }
          }
        };
        router.evaluateURL(url, routerCallback);
      } else {

        // Computed before any network call so that both the asynchronous branch and the immediate
        // branches can use it; null means the link is not a reset link.
        String urlKey = passwordResetUrlKey(intentUri);

        //if we dont have the active community, take whatever host appears
        //in the deep link and use it
        if(Community.getActiveCommunityHostName(sharedPreferences).isEmpty()) {
          // Only reached when no host is stored: the host of the link becomes the candidate
          // community.
          String possibleHost = removeHash(intentUri).getHost();
          //if we can't grab a host from the deep link then show an error
          if(possibleHost != null) {
            // Stored before the request so that later checks see this host; the failure paths
            // below clear it again.
            Community.setActiveCommunityHostName(sharedPreferences,  possibleHost);
            //grab the community info by hitting index page
            signInApiService.findIndex(possibleHost)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    source -> {
                      if (source.isSuccessful()) {
                        // Opened for each result and closed in finally, so it is released even
                        // when the transaction throws.
                        Realm realmInstance = Realm.getDefaultInstance();
                        try {
                          realmInstance.executeTransaction(realm -> {
                            // copyToRealmOrUpdate inserts the account or overwrites the stored
                            // object with the same primary key.
                            final Account account = realm.copyToRealmOrUpdate(source.account);
                          });
                        } finally {
                          realmInstance.close();
                        }
                        // The community row carries the account's bckey, which
                        // persistCommunityWithEndpoints then marks as the active account.
                        Community freshCommunity = new Community(source.account.getBckey(),
                            source.community.name,
                            source.community.url,
                            source.community.logoUrl,
                            source.community.isSsoOnly,
                            source.community.bckey,
                            source.community.bannerLogo,
                            source.community.membership,
                            source.community.billingPackage);
                        persistCommunityWithEndpoints(freshCommunity, source.community.endpoints);
                        //handle password reset if it is one
                        if(urlKey != null) {
                          // Even after the community is set up, a link that is not a reset link
                          // ends in onWrongCommunity rather than being routed.
                          callback.onResetPassword(urlKey);
                        }
                        //otherwise show wrong community view
                        else {
                          callback.onWrongCommunity();
                        }
                      } else {
                        // Clearing the host lets a later link try a host again through this same
                        // branch.
                        Community.setActiveCommunityHostName(sharedPreferences, "");
                        callback.onWrongCommunity();
                      }
                    },
                    throwable -> {
                      throwable.printStackTrace();
                      Community.setActiveCommunityHostName(sharedPreferences, "");
                      callback.onWrongCommunity();
                    });
          }
          else {
            // A link without a host cannot name a community.
            callback.onWrongCommunity();
          }
        }
        //a non-null urlKey means this is a reset url
        else if(urlKey != null) {
          // With a different community already active, reset links still go ahead; every other
          // link is reported as the wrong community.
          callback.onResetPassword(urlKey);
        } else {
          callback.onWrongCommunity();
        }
      }
    }
  }

  /**
   * Removes the community row keyed by its bckey before inserting fresh values, marks that
   * community and its account as active in preferences, then inserts each SSO endpoint under the
   * community's URI.
   */
  private void persistCommunityWithEndpoints(final Community community,
      final List<SsoEndpoint> endpoints) {
    //Delete any existing copy first
    contentResolver.delete(DorlazoContract.CommunityContract.buildCommunityUri(community.bckey),
        null, null);
    //Now, persist it
    contentResolver.insert(DorlazoContract.CommunityContract.buildCommunitiesUri(),
        community.getContentValues());
    // These preference writes happen before the endpoints are inserted.
    Community.setActiveCommunityId(sharedPreferences, community.bckey);
    Account.setActiveAccountId(sharedPreferences, community.accountBckey);
    for (SsoEndpoint endpoint : endpoints) {
      contentResolver.insert(
          DorlazoContract.SsoEndpointContract.buildCommunitySsoEndpointUri(community.bckey),
          endpoint.getContentValues());
    }
  }

  @Nullable
  @Override
  public String passwordResetUrlKey(@NonNull Uri uri) {
    // The same "/#/" rewrite is applied so ResetRoute sees the real path segments; the match
    // result is the key, or null.
    HttpUrl url = HttpUrl.parse(removeHash(uri).toString());
    return new ResetRoute().matches(url);
  }

  @Override
  public boolean urlCommunityMatchesActiveCommunity(Uri intentUri) {

    if (intentUri.toString() != null) {

      HttpUrl url = HttpUrl.parse(intentUri.toString());
      HttpUrl redirectUrl = null;
      String redirectParam;
      // For a link whose string contains "redirect" and that has a url query parameter, the target
      // of that parameter is used for the community-id check, but the host check below still uses
      // the outer link.
      if (url != null && url.toString().contains("redirect")
          && (redirectParam = url.queryParameter("url")) != null) {
        redirectUrl = HttpUrl.parse(redirectParam);
      }

      // Check the host if not from the Invite
      if (url != null && url.host() != null && url.host()
          .equalsIgnoreCase(Community.getActiveCommunityHostName(sharedPreferences))) {
        return true;
      }

      String toSplit;
      if (redirectUrl != null) {
        toSplit = redirectUrl.toString();
      } else {
        toSplit = intentUri.toString();
      }

      // The segment following "community" is the community id
      boolean matchNext = false;
      boolean community = false;
      for (String element : toSplit.split("/")) {

        if (matchNext) {
          if (element != null && Community.getActiveCommunityId(sharedPreferences)
              .equalsIgnoreCase(element)) {
            community = true;
          }
          // Only the segment right after "community" is compared.
          matchNext = false;
        }

        // Checked after the comparison, so in community/community the second one is compared as
        // the id and also arms the next check.
        if (element.equalsIgnoreCase("community")) {
          matchNext = true;
        }
      }

      // A match anywhere in the string is kept, because the loop does not stop early.
      return community;
    }

    return false;
  }

  private HttpUrl handleRedirectUrl(final HttpUrl url) {

    // Handle redirect logic if needed
    HttpUrl redirectUrl = null;
    if (url != null && url.toString().contains("redirect")) {
      String redirectParam = url.queryParameter("url");
      if (redirectParam != null) {
        redirectUrl = removeHash(HttpUrl.parse(redirectParam));
      }
    }

    if (redirectUrl != null) {
      return redirectUrl;
    } else {
      return url;
    }
  }

  /**
   * A view intent with data goes to the link tooling when its host is one of two fixed app-link
   * hosts, or when it carries a link_click_id parameter.
   */
  @Override
  public boolean shouldOpenIntentWithBranch(Intent intent) {

    if (intent != null && intent.getAction() != null && intent.getAction()
        .equalsIgnoreCase(Intent.ACTION_VIEW)) {

      Uri intentUri = intent.getData();

      if (intentUri != null) {

        if (intentUri.toString() != null) {
          HttpUrl url = HttpUrl.parse(intentUri.toString());
          if (url != null && (url.host().equalsIgnoreCase("applink.vendor.example") || url.host()
              .equalsIgnoreCase("test-applink.vendor.example"))) {
            return true;
          }
        }

        // If the link contains the "link_click_id" parameter then it was sent
        // from Branch and needs to be opened with the Branch tooling.
        if (intentUri.getQueryParameter("link_click_id") != null) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Callback for the outcome of parsing a launch intent
   */
  public interface DeeplinkCallback {

    /**
     * Notifies when the interactor has been able to perform a URL match
     */
    void onBundleReady(@NonNull Bundle bundle);

    /**
     * Notifies when the interactor determines that the active community does not
     * match the one perhaps represented by the current Intent
     */
    void onWrongCommunity();

    /**
     * Reports a 401 from route resolution together with the URL that was evaluated.
     */
    void onUnauthorized(@NonNull final HttpUrl url);

    /**
     * Notifies when the interactor determines password reset page should be shown
     */
    void onResetPassword(@NonNull String urlKey);

    /**
     * Notify when it should retry to dispatch our action
     */
    void onRetryWithError(Throwable throwable, HttpUrl url);
  }

  /**
   * Nothing is held here to release; the findIndex subscription is not kept.
   */
  @Override
  public void cleanup() {
    //no-op
  }
}

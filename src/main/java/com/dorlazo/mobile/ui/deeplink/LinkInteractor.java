package com.dorlazo.mobile.ui.deeplink;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.base.mvp.Interactor;
import com.dorlazo.mobile.ui.deeplink.imp.LinkInteractorI;

import okhttp3.HttpUrl;

/**
 * Logic behind the deep-link screen. It is supplied by the ApplicationComponent, not by
 * LinkModule. parseLaunchIntent reports its decision through the callback. removeHash has forms
 * for both the Android Uri and the okhttp HttpUrl. passwordResetUrlKey returns null when the link
 * carries no reset key.
 */
public interface LinkInteractor extends Interactor {
  /**
   * Reads the intent's data and decides what we want to do with it.
   */
  void parseLaunchIntent(final Intent intent, final LinkInteractorI.DeeplinkCallback callback, @Nullable final String communityId);

  /**
   * @param uri The URI that may have a hash component.
   * @return The URI without the hash component.
   */
  Uri removeHash(final Uri uri);

  /**
   * Same as {@link #removeHash(Uri)}, for an HttpUrl.
   * @return A URL without the hash component.
   */
  HttpUrl removeHash(final HttpUrl url);

  /**
   * @param url The URL we may or may not need to bother looking at.
   * @return The password reset key we are looking for or null.
   */
  @Nullable
  String passwordResetUrlKey(@NonNull final Uri url);

  /**
   * Returns true if the URI's community part matches the active community.
   */
  boolean urlCommunityMatchesActiveCommunity(final Uri uri);

  /**
   * Checks to see if an intent should be opened with Branch.
   * @return Invite is coming from Branch.
   */
  boolean shouldOpenIntentWithBranch(final Intent intent);

  /**
   * Checks to see if the intent is a fallback type invite link.
   * @return Invite is special fallback kind.
   */
  boolean shouldOpenFallbackInvite(final Intent intent);
}

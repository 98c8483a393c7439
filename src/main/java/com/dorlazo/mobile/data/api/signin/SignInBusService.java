/*
 * Runs the app's sign-in network work: it finds a community by name or by URL, logs in with a
 * password or with a stored encrypted cookie, loads the authenticated community and user, builds
 * and accepts policy URLs, checks the minimum app version, and logs out. Results reach callers in
 * one of two ways: through listener callbacks, or as the nested event classes posted on the Otto
 * bus. The methods share state through SharedPreferences (active community, account and user ids,
 * the welcomed flag), the cookie store, Realm and the community content provider. Both login paths
 * store any returned login cookie first and then hand the body to
 * continueLoginAfterCookieEncryption, which posts the LoginResponse. Both community lookups that
 * build a local Community save it through persistCommunityWithEndpoints before they announce it.
 */
package com.dorlazo.mobile.data.api.signin;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.BuildConfig;
import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.DynamicEndpoint;
import com.dorlazo.mobile.data.api.LoggingInterceptor;
import com.dorlazo.mobile.data.api.common.ForcedUpgrade;
import com.dorlazo.mobile.data.api.common.ForcedUpgradeWrapper;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.model.GCMPreferences;
import com.dorlazo.mobile.data.api.interactors.Failable;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.AccountWrapper;
import com.dorlazo.mobile.data.api.signin.model.AuthenticatedCommunityWrapper;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SignInErrorWrapper;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.data.api.upload.model.UploadItem;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.data.realm.RealmManager;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.dorlazo.mobile.ui.onboard.setup.email.OnRegistrationCompleteListener;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.mobile.util.HttpUtil;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.mobile.util.LoginSuccessReponse;
import com.dorlazo.mobile.util.Optional;
import com.dorlazo.mobile.util.SharedPreferencesCookieStore;
import com.dorlazo.mobile.util.analytics.Analytics;
import com.dorlazo.mobile.util.imprint.Imprint;
import com.dorlazo.stubserver.ServerSetting;
import com.birbit.android.jobqueue.JobManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubError;
import com.squareup.otto.Bus;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class SignInBusService {
    public static final String KEY_TERMS_SERVICE = "terms-of-service";
    public static final String KEY_PRIVACY_POLICY = "privacy-policy";
    /**
     * SharedPreferences key for the boolean that welcomed() writes.
     */
    private static final String WELCOMED = "key::welcomed";
    /**
     * Sent as the fourth argument of loginObservable on every password login.
     */
    private static final String REMEMBER_ME = "1";
    /**
     * Appended to the community name in findCommunity to form the value the lookup sends.
     */
    private static final String DOMAIN = ".vendor.example";
    private final SignInApiService api;
    private final CrashReporter crashReporter;
    private final SharedPreferencesCookieStore cookieStore;
    private final Bus bus;
    private final Timber.Tree logger;
    private final ContentResolver contentResolver;
    private final DynamicEndpoint dynamicEndpoint;
    private final SharedPreferences sharedPreferences;
    /**
     * Its own OkHttp client, used only by checkCommunityUrl. It carries the logging interceptor
     * plus whatever ServerSetting.route adds, rather than the injected API configuration.
     */
    private final OkHttpClient emptyClient;
    private final Gson gson;
    private final Imprint imprint;
    /**
     * Used only as the subscribeOn scheduler of checkCommunityUrl; the two logout methods run on
     * Schedulers.io() instead.
     */
    private final Scheduler scheduler;
    private final Analytics analytics;
    private final JobManager jobManager;
    /**
     * Holds the subscription of the most recent checkCommunityUrl call; each call replaces the
     * previous reference.
     */
    private Subscription checkCommunitySub;

    /**
     * Package-private, so instances are created from within this package.
     */
    SignInBusService(SignInApiService api,
                     Bus bus,
                     Timber.Tree logger,
                     ContentResolver contentResolver,
                     SharedPreferences sharedPreferences,
                     CrashReporter crashReporter,
                     SharedPreferencesCookieStore cookieStore,
                     DynamicEndpoint dynamicEndpoint,
                     Gson gson,
                     Imprint imprint,
                     Scheduler scheduler,
                     Analytics analytics,
                     JobManager jobManager) {
        this.api = api;
        this.bus = bus;
        this.logger = logger;
        this.contentResolver = contentResolver;
        this.sharedPreferences = sharedPreferences;
        this.crashReporter = crashReporter;
        this.cookieStore = cookieStore;
        this.dynamicEndpoint = dynamicEndpoint;
        // Built once per service instance, so every checkCommunityUrl call reuses the same client.
        this.emptyClient = ServerSetting.route(new OkHttpClient.Builder()
                .addInterceptor(new LoggingInterceptor(logger))).build();
        this.gson = gson;
        this.imprint = imprint;
        this.scheduler = scheduler;
        this.analytics = analytics;
        this.jobManager = jobManager;
    }

    public void resetPassword(@NonNull Community community,
                              @NonNull final ResetPasswordListener listener) {
    }

    public void welcomed(boolean welcomed) {
        // apply() writes asynchronously; a read right after this returns the new value from the
        // in-memory preferences.
        sharedPreferences.edit().putBoolean(WELCOMED, welcomed).apply();
    }

    /**
     * Lighter logout for fingerprint sign-in. It unregisters push, logs out on the server, clears
     * cookies, resets Intercom and the endpoint host. Unlike logout it keeps Realm data, the
     * stored user, the active community and the invite keys. The listener receives
     * SignInActivity's fingerprint encryption intent instead of the splash intent.
     */
    public void logoutForFingerprintAuth(final Context context,
                                         final Community community,
                                         final OnLogoutListener listener) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // This Realm instance belongs to the io thread that runs this body and is closed
                // just before completion.
                Realm realm = Realm.getDefaultInstance();
                Account account = Account.getAccount(realm, community.accountBckey);
                User user = UserUtil.getLoggedInUser(realm, sharedPreferences);

                // Push unregistering needs both the account and the user. If either is missing,
                // the step is skipped without a log; the crash report is written only when both
                // exist but the subkey or the mobile channel is null.
                if (account != null && user != null) {
                    if (account.getRealtimeSubkey() != null && user.getChannelMobile() != null) {
                        // unregister finishes asynchronously through PubNub callbacks. Its result
                        // is only logged, and logout goes on without waiting for it.
                        SignInBusService.this.unregister(account.getRealtimeSubkey(),
                                user.getChannelMobile(), new UnregisterListener() {
                                    @Override
                                    public void onUnregistered(boolean successful) {
                                        if (successful) {
                                            Log.d("Logout", "Successfully unregistered");
                                        } else {
                                            Log.d("Logout", "Failure unregistering");
                                        }
                                    }
                                });
                    } else {
                        crashReporter.logMessage("Unable to unregister for push notifications, " +
                                "account or user was null");
                    }
                }

                if (account != null && account.getBckey() != null) {
                    try {
                        // A blocking execute() is acceptable because this runs on an io thread. A
                        // failed or unsuccessful server logout is only logged; the local cleanup
                        // below still runs.
                        Response<Object> logoutResponse = api.logout(account.getBckey()).execute();
                        if (logoutResponse != null && logoutResponse.isSuccessful()) {
                            logger.d("Successful logout");
                        }
                    } catch (IOException e) {
                        logger.d("Failure logging out");
                    }
                }
                // Local cleanup happens whether or not the server logout succeeded.
                cookieStore.removeAll();
                Intercom.client().reset();
                // An empty host name clears the dynamic endpoint, so later API calls have no
                // community host until one is set again.
                dynamicEndpoint.updateHostName("");
                realm.close();
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(o -> { },
                     e -> { listener.onLogoutWithError(
                                    SignInActivity.buildFingerprintEncryptionIntent(context,
                                                                                    community), e); },
                     () -> { listener.onLogout(
                                    SignInActivity.buildFingerprintEncryptionIntent(context,
                                                                                    community)); });
    }

    /**
     * Full logout: it unregisters push, logs out on the server, then wipes cookies, invite
     * preferences, analytics, Realm data, the active community and the signed-in user. The listener
     * gets an intent for SplashActivity.
     */
    public void logout(final WeakReference<Context> context,
                       final Community community,
                       final OnLogoutListener listener) {
      Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                // The account and user are read before the wipe below. Unregistering and the
                // server logout need them, and RealmManager.clear and UserUtil.logout remove them.
                Realm realm = Realm.getDefaultInstance();
                Account account = Account.getAccount(realm, community.accountBckey);
                User user = UserUtil.getLoggedInUser(realm, sharedPreferences);

                if (account != null && user != null) {
                    if (account.getRealtimeSubkey() != null && user.getChannelMobile() != null) {
                        SignInBusService.this.unregister(account.getRealtimeSubkey(),
                                                         user.getChannelMobile(),
                                                         new UnregisterListener() {
                                    @Override
                                    public void onUnregistered(boolean successful) {
                                        if (successful) {
                                            Log.d("Logout", "Successfully unregistered");
                                        } else {
                                            Log.d("Logout", "Failure unregistering");
                                        }
                                    }
                                });
                    } else {
                        crashReporter.logMessage("Unable to unregister for push notifications, " +
                                "account or user was null");
                    }
                }

                if (account != null && account.getBckey() != null) {
                    try {
                        Response<Object> logoutResponse = api.logout(account.getBckey()).execute();
                        if (logoutResponse != null && logoutResponse.isSuccessful()) {
                            logger.d("Successful logout");
                        }
                    } catch (IOException e) {
                        logger.d("Failure logging out");
                    }
                }
                cookieStore.removeAll();
                // Drops the remembered invite host and code so the next sign-in does not reuse the
                // previous invite.
                sharedPreferences
                        .edit()
                        .remove("key::last::invite::host")
                        .remove("key::last::invite::code")
                        .apply();
                analytics.reset();
                // The result of clearing only decides which log line is written; logout continues
                // either way.
                if (RealmManager.clear(realm)) {
                    logger.d("Successfully cleared realm.");
                } else {
                    logger.d("Problem clearing realm.");
                }
                Intercom.client().reset();
                dynamicEndpoint.updateHostName("");
                // Clears the active community host, so buildBaseTermsAndPrivacyUrl has no host
                // until a community is chosen again.
                Community.setActiveCommunityHostName(sharedPreferences, "");
                UploadItem.clearStoredDestination(sharedPreferences);
                UserUtil.logout(sharedPreferences);
                // Closed only after RealmManager.clear has used this instance.
                realm.close();
                subscriber.onCompleted();
            }
        }).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe(o -> {},
                     e -> { listener.onLogoutWithError(
                                     SplashActivity.buildIntent(context.get()), e); },
                     () -> { listener.onLogout(
                                     SplashActivity.buildIntent(context.get())); });
    }

    /**
     * Deletes the device's FCM token, marks it as not sent to the server, sets the prod flag to
     * false, and then asks PubNub to disable push for that token on the user's mobile channel. If
     * getting or deleting the token throws IOException, the listener is never called.
     */
    private void unregister(String subkey,
                            String mobileChannel,
                            final UnregisterListener listener) {
        try {
            // The token is read before it is deleted so that the same value can be given to PubNub
            // below.
            String token = FirebaseInstanceId.getInstance().getToken();
            FirebaseInstanceId.getInstance().deleteToken(token, "FCM");
            // Resetting this flag makes a later token registration send the new token to the
            // server again.
            sharedPreferences.edit().putBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, false).apply();
            Account.setIsProd(sharedPreferences, false);
            // A PubNub client is built with an empty publish key and the account's subscribe key,
            // only to make this one call.
            new Pubnub("", subkey, true).disablePushNotificationsOnChannel(mobileChannel,
                                                                           token,
                                                                           new com.pubnub.api.Callback() {
                @Override
                public void successCallback(String channel, Object message) {
                    super.successCallback(channel, message);
                    // The listener learns of success before the log line is written.
                    listener.onUnregistered(true);
                    logger.d("Successfully disabled push notifications on channel: %s", channel);
                }

                @Override
                public void errorCallback(String channel, PubnubError error) {
                    super.errorCallback(channel, error);
                    // The failure goes to the listener and to the crash reporter, with the channel
                    // and the PubNub error text.
                    listener.onUnregistered(false);
                    crashReporter.logMessage(String.format(
                                       "Error disabling push notifications on channel %s, error: %s",
                                       channel, error.toString()));
                    logger.d("Error disabling push notifications on channel %s, error: %s",
                             channel, error.toString());
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void checkCommunityUrl(final HttpUrl url,
                                  final CheckCommunityUrlListener listener) {
        // The body always emits one marker or result object and then completes; the subscriber
        // below maps the object's type to a listener method.
        checkCommunitySub = Observable.create((Subscriber<? super Object> subscriber) -> {
            HttpUrl findCommunityUrl = url.newBuilder().addPathSegment("find_community")
                    .addQueryParameter("hostname", url.host()).build();
            Request.Builder findCommunityRequestBuilder = new Request.Builder();
            findCommunityRequestBuilder.url(findCommunityUrl);
            try {
                okhttp3.Response response = emptyClient.newCall(findCommunityRequestBuilder.build()).execute();
                // The HTTP status is not inspected. Any body is parsed, and it is judged only by
                // whether it yields a non-empty accounts list.
                String responseBody = response.body().string();
                try {
                    AccountWrapper accountWrapper = gson.fromJson(responseBody, AccountWrapper.class);
                    if (accountWrapper != null &&
                            accountWrapper.accounts != null &&
                            !accountWrapper.accounts.isEmpty()) {
                        // A usable AccountWrapper means at least one account came back.
                        subscriber.onNext(accountWrapper);
                    } else {
                        subscriber.onNext(new FindCommunityFailure());
                    }
                } catch (Exception e) {
                    subscriber.onNext(new FindCommunityFailure());
                }
            } catch (IOException e) {
                // Timeouts and other IO errors are told apart here, but both end in
                // onNetworkFailure at the subscriber.
                if (HttpUtil.isTimeOutException(e)) {
                    subscriber.onNext(new TimeOutFailure());
                } else {
                    subscriber.onNext(new NetworkFailure());
                }
            }
            subscriber.onCompleted();
        }).observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(scheduler)
          .subscribe(o -> {
              if (o instanceof AccountWrapper) {
                  listener.onSuccess((AccountWrapper)o);
              } else if (o instanceof FindCommunityFailure) {
                  // A null throwable tells the listener the server answered but named no
                  // community. Exceptions thrown outside the handled blocks reach onFailure with a
                  // real throwable, so listeners must accept both.
                  listener.onFailure(null);
              } else if (o instanceof TimeOutFailure || o instanceof NetworkFailure) {
                  listener.onNetworkFailure();
              }
          }, throwable -> listener.onFailure(throwable));
    }

    private HttpUrl.Builder buildBaseTermsAndPrivacyUrl(Community community, String inviteCode) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        // The trailing slash in "api/v1/" leaves an empty last segment, and OkHttp replaces it
        // with the next added segment, so no double slash appears.
        builder.scheme("https")
               .host(Community.getActiveCommunityHostName(sharedPreferences))
               .addPathSegments("api/v1/");
        if (inviteCode != null) {
            builder.addPathSegment("community")
                    .addPathSegment(community.bckey);
            builder.addPathSegment("communityinvite");
            builder.addQueryParameter("key", inviteCode);
        } else {
            builder.addPathSegment("member")
                    .addPathSegment(community.membership.bckey);
        }
        builder.addPathSegment("policy");
        return builder;
    }

    public String buildTermsServiceUrl(Community community, String inviteCode) {
        HttpUrl.Builder builder = buildBaseTermsAndPrivacyUrl(community, inviteCode);
        builder.addQueryParameter("policy_type", KEY_TERMS_SERVICE);
        return builder.build().toString();
    }

    /**
     * Same as the terms URL except that policy_type is privacy-policy.
     */
    public String buildPrivacyPolicyUrl(Community community, String inviteCode) {
        HttpUrl.Builder builder = buildBaseTermsAndPrivacyUrl(community, inviteCode);
        builder.addQueryParameter("policy_type", KEY_PRIVACY_POLICY);
        return builder.build().toString();
    }

    /**
     * Accepts the policies for the community's membership bckey. Emitted items are ignored; the
     * listener hears only completion or the error, on the main thread.
     */
    public void acceptPolicies(Community community, final OnAcceptPoliciesListener listener) {
        api.acceptMembershipPolicies(community.membership.bckey)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> { },
                        e -> { listener.onAcceptedPoliciesWithErrors(e); },
                        () -> { listener.onAcceptedPolicies(); });
    }

    /**
     * Looks up a community by name, with DOMAIN appended. Retrofit delivers the callbacks on the
     * main thread on Android, and every path ends with exactly one FindCommunityResponse on the
     * bus.
     */
    public void findCommunity(final FindCommunityRequest request, final Realm realm) {
        api.findCommunity(request.community + DOMAIN)
                .enqueue(new Callback<AccountWrapper>() {
            @Override
            public void onResponse(Call<AccountWrapper> call, Response<AccountWrapper> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().accounts != null && !response.body().accounts.isEmpty()) {
                            // Only the first returned account is stored, even when several come
                            // back.
                            final Account account = response.body().accounts.get(0);
                            // The write is asynchronous and needs the given Realm to stay open and
                            // usable from this thread. The bus event below is posted without
                            // waiting for the write, so subscribers may run before the account is
                            // in Realm.
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Insert-or-replace keyed by the Account primary key, so
                                    // repeating the same lookup updates the row instead of
                                    // duplicating it.
                                    Account communityAccount = realm.copyToRealmOrUpdate(account);
                                }
                            });
                        }
                    }
                    // Success depends on the body's isAccountAvailable, not on whether an account
                    // was stored above.
                    bus.post(new FindCommunityResponse(request,
                                                       response.body() != null
                                                               && response.body().isAccountAvailable()));
                } else {
                    bus.post(new FindCommunityResponse(request, false));
                }
            }

            @Override
            public void onFailure(Call<AccountWrapper> call, Throwable t) {
                logger.e("Error finding community %s", t.getMessage());
                bus.post(new FindCommunityResponse(request, false));
            }
        });
    }

    public void login(final LoginRequest request, @Nullable final OnRegistrationCompleteListener listener) {
        // A fixed token string is sent only when fingerprint sign-in is enabled; otherwise the
        // argument is null.
        String token = null;
        if(UserUtil.getUseFingerprint(sharedPreferences)) {
            token = "token";
        }
        api.loginObservable(request.bckey,
                            request.username,
                            request.password,
                            REMEMBER_ME,
                            token)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(r -> r != null)
                .subscribe(objectResult -> {
                    // Any login cookie in the response header is encrypted and stored before the
                    // body is parsed, so it is kept even when the body later turns out to be a
                    // failure.
                    String loginCookie = objectResult.response()
                            .headers().get("X-Dorlazo-Login-Cookie");
                    if (loginCookie != null) {
                        imprint.encryptAndStoreCookie(loginCookie);
                    }
                    continueLoginAfterCookieEncryption(request, objectResult, listener);
                }, e -> {
                    // A transport error is reported as a failed LoginResponse with neither a user
                    // nor an errorWrapper.
                    crashReporter.logMessage(String.format("Error logging in: %s", e.getMessage()));
                    bus.post(new LoginResponse(request, Optional.empty(), Optional.empty(), false));
                });
    }

    /**
     * Turns a raw login body into a LoginResponse. It serializes the body back to JSON and parses
     * it as LoginSuccessReponse. If that shape does not match and a JsonSyntaxException is thrown,
     * it parses the JSON again as LoginFailureResponse. Both login paths call it after handling
     * the cookie.
     */
    public void continueLoginAfterCookieEncryption(
            final LoginRequest request, Result<Object> objectResult,
            @Nullable final OnRegistrationCompleteListener
                    onRegistrationCompleteListener) {
        try {
            LoginSuccessReponse user = gson.getAdapter(LoginSuccessReponse.class)
                                           .fromJson(gson.toJson(objectResult.response().body()));
            // Success needs a parsed object that passes both isDataValid and isSuccessful; only
            // then is data[0] taken as the signed-in user.
            if (user != null && user.isDataValid() && user.isSuccessful()) {
                User data = user.data[0];
                // The user's bckey is stored before anyone is notified, so the listener and bus
                // subscribers already see the logged-in user.
                UserUtil.putLoggedInUser(sharedPreferences, data.getBckey());
                if (onRegistrationCompleteListener != null) {
                    // When a registration listener is given, it runs before the bus event is
                    // posted.
                    onRegistrationCompleteListener.onRegistrationComplete();
                }
                bus.post(new LoginResponse(request, Optional.of(data), Optional.empty(), true));
            } else {
                bus.post(new LoginResponse(request,
                                           Optional.empty(),
                                           Optional.empty(),
                                           false));
            }
        } catch (IOException e) {
            // A read error while parsing counts as a plain failure, with no errorWrapper.
            bus.post(new LoginResponse(request, Optional.empty(), Optional.empty(), false));
        } catch (JsonSyntaxException e) {
            try {
                LoginFailureResponse loginFailure =
                        gson.getAdapter(LoginFailureResponse.class)
                                .fromJson(gson.toJson(objectResult.response().body()));
                if (loginFailure != null) {
                    // The LoginFailureResponse itself is also posted, for subscribers that listen
                    // to that type.
                    bus.post(loginFailure);
                    // The sign-in forms wait for a LoginResponse: the failure reaches them in its
                    // errorWrapper.
                    bus.post(new LoginResponse(request, Optional.empty(), Optional.of(loginFailure.data == null ? null
                            : new SignInErrorWrapper(loginFailure.data.code, loginFailure.data.data)), false));
                } else {
                    bus.post(new LoginResponse(request, Optional.empty(), Optional.empty(), false));
                }
            } catch (IOException e1) {
                // If the failure shape cannot be read either, the outcome is the same plain
                // failure as a transport error.
                bus.post(new LoginResponse(request, Optional.empty(), Optional.empty(), false));
            }
        }
    }

    /**
     * Silent re-login with a stored encrypted cookie. It needs a logged-in user with an email, a
     * non-null and non-empty active account id, and a non-null cookie; if any is missing, nothing
     * is sent and no event is posted.
     */
    public void loginWithCookie(String encryptedCookie, Realm realm) {
        User user = UserUtil.getLoggedInUser(realm, sharedPreferences);
        String accountId = Account.getActiveAccountId(sharedPreferences);
        String email = user != null ? user.getEmail() : null;
        if (email != null && !accountId.isEmpty() && encryptedCookie != null) {
            api.loginWithCookie(accountId, email, encryptedCookie)
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter(r -> r != null && r.response() != null && r.response().body() != null &&
                            r.response().headers() != null)
                    .subscribe(objectResult -> {
                        String loginCookie = objectResult.response()
                                .headers().get("X-Dorlazo-Login-Cookie");
                        if (loginCookie != null) {
                            imprint.encryptAndStoreCookie(loginCookie);
                        }
                        // The request is rebuilt in constructor order (username, password, bckey):
                        // the email as username, a null password, and the account id as bckey.
                        continueLoginAfterCookieEncryption(
                                new LoginRequest(email, null, accountId),
                                objectResult,
                                null);
                    }, e -> {
                        // Errors post a failed LoginResponse for the same rebuilt request, so
                        // subscribers can match it.
                        e.printStackTrace();
                        bus.post(new LoginResponse(new LoginRequest(email, null, accountId),
                                Optional.empty(), Optional.empty(), false));
                    });
        }
    }

    public void findUnauthenticatedCommunity() {
        // This uses the same endpoint as findAuthenticatedCommunity but only stores the community.
        // It posts FindUnauthenticatedCommunityResponse, also on failure.
        api.findAuthenticatedCommunity().enqueue(new Callback<AuthenticatedCommunityWrapper>() {
            @Override
            public void onResponse(Call<AuthenticatedCommunityWrapper> call,
                    Response<AuthenticatedCommunityWrapper> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().community != null
                            && response.body().account != null) {
                        Account account = response.body().account;
                        Community community = response.body().community;
                        // The local copy takes its accountBckey from the returned account and
                        // every other field from the returned community.
                        Community localCommunity = new Community(account.getBckey(), community.name,
                                community.url, community.logoUrl, community.isSsoOnly, community.bckey,
                                community.bannerLogo, community.membership, community.billingPackage);
                        // The community is saved and made active before the event is posted, so
                        // subscribers can already read it from the provider.
                        persistCommunityWithEndpoints(localCommunity, community.endpoints);
                        bus.post(new FindUnauthenticatedCommunityResponse(
                                Optional.of(localCommunity), response.body().isSuccessful()));
                    } else {
                        // Here successful can be true while the community is empty, because it
                        // copies the server's flag.
                        bus.post(new FindUnauthenticatedCommunityResponse(Optional.empty(),
                                response.body() != null && response.body().isSuccessful()));
                    }
                } else {
                    bus.post(new FindUnauthenticatedCommunityResponse(Optional.empty(), false));
                }
            }

            @Override
            public void onFailure(Call<AuthenticatedCommunityWrapper> call, Throwable t) {
                bus.post(new FindUnauthenticatedCommunityResponse(Optional.empty(), false));
                logger.e("Error getting authenticated community.  Error: %s", t.getMessage());
            }
        });
    }

    /**
     * Loads the community, user, account and category for the current session. Each one present is
     * written to Realm in its own synchronous transaction. The code then decides between a normal
     * community and a classic one. Results go to the listener if one is given, otherwise to the
     * bus.
     */
    public void findAuthenticatedCommunity(final Realm realm,
                                           @Nullable final OnRegistrationCompleteListener listener) {
        api.findAuthenticatedCommunity().enqueue(new Callback<AuthenticatedCommunityWrapper>() {
            @Override
            public void onResponse(Call<AuthenticatedCommunityWrapper> call,
                                   Response<AuthenticatedCommunityWrapper> response) {
                if (response.isSuccessful()) {
                    // A successful response with a null body posts no event and does not call the
                    // listener.
                    if (response.body() != null) {

                        if(response.body().getCategory() != null) {
                            // Each of these transactions is synchronous, so the data is in Realm
                            // before the branches below run.
                            realm.executeTransaction(innerRealm -> {
                                innerRealm.copyToRealmOrUpdate(response.body().getCategory());
                            });
                        }
                        User activeUser = response.body().user;

                        if (response.body().user != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(response.body().user);
                                }
                            });
                            // The bckey is stored after the user is in Realm, so
                            // UserUtil.getLoggedInUser can resolve it.
                            UserUtil.putLoggedInUser(sharedPreferences, response.body().user.getBckey());
                        }

                        if (response.body().account != null) {
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    Account communityAccount =
                                            realm.copyToRealmOrUpdate(response.body().account);
                                }
                            });
                        }
                        Community community = null;
                        // Stays true unless the community and account are both present, the
                        // community is not Epcot, and a user came back. When the community or
                        // account is missing, it stays true while community stays null, and the
                        // listener or event receives that null.
                        boolean validCommunityLogin = true;
                        if (response.body().community != null && response.body().account != null) {
                            Account account = response.body().account;
                            Community unAuthenticatedCommunity = response.body().community;
                            // A non-Epcot community with a user is treated as a classic community
                            if (!unAuthenticatedCommunity.isCommunityEpcot() &&
                                response.body().user != null) {
                                validCommunityLogin = false;
                            }
                            if (validCommunityLogin) {
                                community = new Community(account.getBckey(),
                                                          unAuthenticatedCommunity.name,
                                                          unAuthenticatedCommunity.url,
                                                          unAuthenticatedCommunity.logoUrl,
                                                          unAuthenticatedCommunity.isSsoOnly,
                                                          unAuthenticatedCommunity.bckey,
                                                          unAuthenticatedCommunity.bannerLogo,
                                                          unAuthenticatedCommunity.membership,
                                                          unAuthenticatedCommunity.billingPackage);
                                persistCommunityWithEndpoints(community,
                                                              unAuthenticatedCommunity.endpoints);
                            }
                        }
                        // A listener takes the place of the bus: when one is given, no
                        // FindAuthenticatedCommunityResponse is posted.
                        if (validCommunityLogin) {
                            if (listener != null) {
                                listener.onAuthenticatedCommunityReady(community,
                                                                       activeUser,
                                                                       response.body().appId,
                                                                       response.body().intercomAppId);
                            } else {
                                bus.post(new FindAuthenticatedCommunityResponse(Optional.of(community),
                                                                                Optional.of(
                                                                        response.body().user),
                                                                                response
                                                                                        .body()
                                                                                        .isSuccessful(),
                                                                                response.body().appId,
                                                                                response.body().intercomAppId));
                            }
                        } else {
                            // For a classic community the session cookies are dropped. The
                            // category, user and account written above stay in Realm.
                            cookieStore.removeAll();
                            bus.post(new ClassicCommunityFoundEvent());
                        }
                    }
                } else {
                    // These failure events carry null Optionals rather than empty ones, so
                    // subscribers must null-check them.
                    bus.post(new FindAuthenticatedCommunityResponse(null, null, false, null, null));
                }
            }

            @Override
            public void onFailure(Call<AuthenticatedCommunityWrapper> call, Throwable t) {
                // Transport failures use the constructor that also records the throwable.
                bus.post(new FindAuthenticatedCommunityResponse(null, null, false, null, null, t));
                logger.e("Error getting authenticated community.  Error: %s", t.getMessage());
            }
        });
    }

    /**
     * Replaces the community row through the content provider by deleting it and inserting it
     * again. It makes the community and its account the active ones in preferences and inserts
     * each SSO endpoint under that community. ssoEndpoints must be non-null.
     */
    private void persistCommunityWithEndpoints(Community localCommunity, List<SsoEndpoint> ssoEndpoints) {
        contentResolver.delete(DorlazoContract.CommunityContract.buildCommunityUri(localCommunity.bckey),
                               null, null);
        contentResolver.insert(DorlazoContract.CommunityContract.buildCommunitiesUri(),
                               localCommunity.getContentValues());
        Community.setActiveCommunityId(sharedPreferences, localCommunity.bckey);
        Account.setActiveAccountId(sharedPreferences, localCommunity.accountBckey);
        for (SsoEndpoint ssoEndpoint : ssoEndpoints) {
            contentResolver.insert(
                    DorlazoContract.SsoEndpointContract.buildCommunitySsoEndpointUri(localCommunity.bckey),
                    ssoEndpoint.getContentValues());
        }
    }

    /**
     * Fetches the minimum supported version from a fixed service URL. The result goes to exactly
     * one listener call, never to the bus.
     */
    public void checkLatestVersion(final ForcedUpgrade.OnCheckForcedUpgradeListener onCheckForcedUpgradeListener) {
        api.fetchLatestVersion("https://service.northwind.example/srvc/")
           .enqueue(new Callback<ForcedUpgradeWrapper>() {
               @Override
               public void onResponse(Call<ForcedUpgradeWrapper> call,
                                      Response<ForcedUpgradeWrapper> response) {
                   // An unsuccessful HTTP response is a failed check.
                   if (response.isSuccessful()) {
                       // A non-negative result from versionCompare(app version, minimum) counts as
                       // up to date, and a negative one as outdated.
                       if (ForcedUpgrade
                               .versionCompare(BuildConfig.APP_VERSION,
                                               response.body().forcedUpgrade.minAndroidVersion) >=
                           0) {
                           onCheckForcedUpgradeListener.onLatestVersion();
                       } else {
                           onCheckForcedUpgradeListener.onOutdatedVersion();
                       }
                   } else {
                       // The response is wrapped in an HttpException so that the listener can read
                       // the status code.
                       onCheckForcedUpgradeListener.onFailure(new HttpException(response));
                   }
               }

               @Override
               public void onFailure(Call<ForcedUpgradeWrapper> call, Throwable t) {
                   logger.d(t.toString());
                   onCheckForcedUpgradeListener.onFailure(t);
               }
           });
    }

    /**
     * Bus event from findCommunity; successful is true only when the server reported an available
     * account.
     */
    public static class FindCommunityResponse {
        public final boolean successful;
        public final FindCommunityRequest request;

        FindCommunityResponse(FindCommunityRequest request, boolean successful) {
            this.request = request;
            this.successful = successful;
        }
    }

    /**
     * Marker that checkCommunityUrl emits when the response contains no usable accounts.
     */
    public static class FindCommunityFailure {

    }

    /**
     * Bus event from findAuthenticatedCommunity when the community is not Epcot and a user came
     * back.
     */
    public static class ClassicCommunityFoundEvent {
    }

    /**
     * Holds the community name without DOMAIN and is echoed in FindCommunityResponse so that
     * subscribers can match replies to requests.
     */
    public static class FindCommunityRequest {
        private final String community;

        public FindCommunityRequest(String community) {
            this.community = community;
        }

        public String getCommunity() {
            return community;
        }
    }


    /**
     * Bus event for login attempts. user is present only when successful is true; errorWrapper
     * only when the server answered a failure.
     */
    public static class LoginResponse {
        public final boolean successful;
        public final Optional<SignInErrorWrapper> errorWrapper;
        public final Optional<User> user;
        /**
         * For cookie logins this request is the one rebuilt in loginWithCookie, not one the caller
         * made.
         */
        public final LoginRequest request;

        LoginResponse(
                LoginRequest request,
                @NonNull Optional<User> user,
                @NonNull Optional<SignInErrorWrapper> errorWrapper,
                boolean successful) {
            this.request = request;
            this.user = user;
            this.errorWrapper = errorWrapper;
            this.successful = successful;
        }
    }

    /**
     * Bus event from findUnauthenticatedCommunity; successful copies the server's flag and does
     * not depend on whether a community is present.
     */
    public static class FindUnauthenticatedCommunityResponse {
        public final boolean successful;
        public final Optional<Community> community;


        FindUnauthenticatedCommunityResponse(Optional<Community> community, boolean successful) {
            this.community = community;
            this.successful = successful;
        }
    }

    /**
     * Bus event from findAuthenticatedCommunity. On failure paths community and user are null
     * rather than empty Optionals, and throwable is set only after a transport failure.
     */
    public static class FindAuthenticatedCommunityResponse {
        public final boolean successful;
        public final Optional<Community> community;
        public final Optional<User> user;
        public final Throwable throwable;
        public final String appId;
        public final String intercomAppId;

        /**
         * Leaves throwable null; used for responses that arrived.
         */
        FindAuthenticatedCommunityResponse(Optional<Community> community, Optional<User> user,
                                           boolean successful, String appId, String intercomAppId) {
            this.community = community;
            this.user = user;
            this.successful = successful;
            this.appId = appId;
            this.intercomAppId = intercomAppId;
            this.throwable = null;
        }

        /**
         * Also records the throwable; used when the call itself failed.
         */
        public FindAuthenticatedCommunityResponse(Optional<Community> community,
                                                  Optional<User> user,
                                                  boolean successful,
                                                  String appId,
                                                  String intercomAppId,
                                                  Throwable throwable) {
            this.community = community;
            this.user = user;
            this.successful = successful;
            this.appId = appId;
            this.intercomAppId = intercomAppId;
            this.throwable = throwable;
        }
    }

    /**
     * Credentials or cookie-login data. For cookie logins username is the email, password is null,
     * and bckey is the active account id.
     */
    public static class LoginRequest {
        public final String username;
        public final String password;
        public final String bckey;
        public LoginRequest(String username, String password, String bckey) {
            this.username = username;
            this.password = password;
            this.bckey = bckey;
        }
    }

    /**
     * Marker for non-timeout IO errors in checkCommunityUrl; mapped to onNetworkFailure.
     */
    public static class NetworkFailure {}

    /**
     * Marker for timeouts in checkCommunityUrl; mapped to onNetworkFailure, the same as
     * NetworkFailure.
     */
    public static class TimeOutFailure {}

    /**
     * Called on the main thread by checkCommunityUrl; onFailure may receive null when the server
     * answered without a community.
     */
    public interface CheckCommunityUrlListener {
        void onFailure(Throwable t);
        void onSuccess(AccountWrapper accountWrapper);
        void onNetworkFailure();
    }

    public interface ResetPasswordListener extends Failable {
        void onPasswordReset();
    }

    /**
     * Gets true from the PubNub success callback and false from its error callback; it is not
     * called if reading or deleting the token throws.
     */
    interface UnregisterListener {
        void onUnregistered(boolean unRegister);
    }

}

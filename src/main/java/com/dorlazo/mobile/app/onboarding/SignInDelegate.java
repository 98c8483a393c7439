/*
 * Drives onboarding sign-in. It reads a launch intent for an invite link or an email verification
 * link, looks up the community for the link's host, stores it, checks the invite, and reports each
 * outcome to the OnHandleSignIn listener. Onboarding flags and the last invite code and host live
 * in SharedPreferences. Network results are observed on the Android main thread, so callbacks
 * triggered by them run there. The usual path is parseLaunchIntent, then fetchIndex, then
 * checkInvite, then handleInvite, which may go on to autoRegister.
 */
package com.dorlazo.mobile.app.onboarding;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.dorlazo.mobile.data.api.DorlazoContract;
import com.dorlazo.mobile.data.api.signin.SignInApiService;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.signin.model.SsoEndpoint;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.setup.OnAttemptRegistrationListener;
import com.dorlazo.mobile.ui.onboard.welcome.CommunityWelcomeActivity;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import io.realm.Realm;

import java.io.IOException;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

import timber.log.Timber;

public class SignInDelegate {

    // Shared preferences

    private static final String KEY_WELCOMED = "key::welcomed";
    /**
     * Keys for onboarding flags in SharedPreferences. The welcomed, first-launch and
     * finished-onboarding flags all read as false when absent.
     */
    private static final String KEY_FIRST_LAUNCH = "key::first::launch";
    private static final String KEY_FINISHED_ONBOARDING = "key::finished::onboarding";

    /**
     * These keys are public so other code can read the last invite. updatePersistedInvite writes
     * both keys and clearPersistedInvite removes both.
     */
    public static final String KEY_LAST_INVITE_CODE = "key::last::invite::code";
    public static final String KEY_LAST_INVITE_HOST = "key::last::invite::host";

    /**
     * Held only in memory, so it starts as false in each new delegate.
     */
    private boolean fromBranch;

    private static final String REMEMBER_ME = "1";

    private final OnHandleSignIn listener;
    /**
     * Fixed at build time from the Builder and used by buildIntent. Unlike welcomed(), it never
     * rereads SharedPreferences.
     */
    private final boolean welcomed;
    private OnWaitForBranch onWaitForBranch;

    private final SignInApiService api;
    private final Timber.Tree logger;
    private final ContentResolver contentResolver;
    private final Gson gson;
    private final SharedPreferences sharedPreferences;

    /**
     * The constructor is private; Builder.build is how instances are made.
     */
    private SignInDelegate(ContentResolver contentResolver, SharedPreferences sharedPreferences, OnHandleSignIn listener, boolean welcomed, OnWaitForBranch onWaitForBranch,
                           SignInApiService api, Timber.Tree logger, Gson gson) {
        this.listener = listener;
        this.welcomed = welcomed;
        this.onWaitForBranch = onWaitForBranch;


        this.api = api;
        this.logger = logger;
        this.contentResolver = contentResolver;
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public boolean loggedIn() {
        return UserUtil.hasLoggedIn(sharedPreferences);
    }

    public boolean welcomed() {
        // Returns true if the stored flag is set or the user has logged in. A logged-in user
        // therefore counts as welcomed even if welcome(true) was never called.
        return sharedPreferences.getBoolean(KEY_WELCOMED, false) || loggedIn();
    }

    public void welcome(boolean welcomed) {
        sharedPreferences.edit().putBoolean(KEY_WELCOMED, welcomed).apply();
    }

    public void setFromBranch(boolean fromBranch) {
        this.fromBranch = fromBranch;
    }

    public boolean hasLaunched() {
        return sharedPreferences.getBoolean(KEY_FIRST_LAUNCH, false);
    }

    public void setLaunched(boolean launched) {
        sharedPreferences.edit().putBoolean(KEY_FIRST_LAUNCH, launched).apply();
    }

    public boolean fromBranch() {
        return fromBranch;
    }

    public boolean isFinishedOnboarding() {
        return sharedPreferences.getBoolean(KEY_FINISHED_ONBOARDING, false);
    }

    public void setFinishedOnboarding(boolean isFinished) {
        sharedPreferences.edit().putBoolean(KEY_FINISHED_ONBOARDING, isFinished).apply();
        // The stored invite code and host are removed on every call, whether isFinished is true or
        // false.
        clearPersistedInvite();
    }

    public void updatePersistedInvite(@NonNull String inviteCode, @NonNull String hostName) {
        sharedPreferences.edit().putString(KEY_LAST_INVITE_CODE, inviteCode).putString(KEY_LAST_INVITE_HOST, hostName).apply();
    }

    public void clearPersistedInvite() {
        sharedPreferences.edit().remove(KEY_LAST_INVITE_HOST).remove(KEY_LAST_INVITE_CODE).apply();
    }

    public String getPersistedInviteCode() {
        return sharedPreferences.getString(KEY_LAST_INVITE_CODE, null);
    }

    public String getPersistedHostName() {
        return sharedPreferences.getString(KEY_LAST_INVITE_HOST, null);
    }

    public void handle(boolean currentLaunch) {
        // Hands control to the OnWaitForBranch callback, and throws NullPointerException if the
        // Builder never set one.
        onWaitForBranch.initBranch();
    }

    /**
     * Acts only when the intent's action is ACTION_VIEW in any letter case and it carries a data
     * URI. A URI with host H and query key=K saves H as the active community host, reports the
     * link and starts fetchIndex(H, K). A URI with host H and verification_token=T instead starts
     * checkEmailVerification(T, H). Returns true when one of these was started and false
     * otherwise.
     */
    public boolean parseLaunchIntent(Intent intent, Realm realm) {
        boolean hasAction = false;
        if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase(Intent.ACTION_VIEW)) {
            hasAction = true;
        }
        if (hasAction) {
            Uri uri = intent.getData();
            if (uri != null) {
                String hostName = uri.getHost();
                // When both key and verification_token are present, the invite path wins because
                // it is tested first.
                String inviteCode = uri.getQueryParameter("key");
                String emailToken = uri.getQueryParameter("verification_token");
                if (inviteCode != null && hostName != null) {
                    // The host is saved before the listener is told and before the lookup starts.
                    Community.setActiveCommunityHostName(sharedPreferences, hostName);
                    listener.onFallbackLinkClicked(inviteCode, hostName);
                    fetchIndex(hostName, inviteCode, realm);
                } else if (emailToken != null && hostName != null) {
                    // The e-mail verification link of an invite
                    Community.setActiveCommunityHostName(sharedPreferences, hostName);
                    checkEmailVerification(emailToken, hostName);
                } else {
                    // A URI with neither pair returns false without touching preferences.
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public Intent buildIntent(Context context, Community community) {
        // When not welcomed, returns CommunityWelcomeActivity's intent instead of HomeActivity's,
        // without the task flags.
        if (!welcomed) return CommunityWelcomeActivity.buildIntent(context, community);

        Intent intent = HomeActivity.buildIntent(context, community);
        // NEW_TASK together with CLEAR_TASK starts home in a fresh task and removes the activities
        // already on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Replaces the stored copy of a community: the record for its bckey is deleted, the new one is
     * inserted, and the community and its account are marked active. One endpoint record is then
     * inserted per SsoEndpoint. endpoints must not be null, or the loop throws.
     */
    private void persistCommunityWithEndpoints(Community community, List<SsoEndpoint> endpoints) {
        // Remove records for the current community, then add fresh records.

        contentResolver.delete(DorlazoContract.CommunityContract.buildCommunityUri(community.bckey), null, null);

        // Next, we insert the community.

        contentResolver.insert(DorlazoContract.CommunityContract.buildCommunitiesUri(), community.getContentValues());

        // Mark the community and its account as active

        Community.setActiveCommunityId(sharedPreferences, community.bckey);
        // Both active ids come from the community object; the account id is its accountBckey.
        Account.setActiveAccountId(sharedPreferences, community.accountBckey);

        // Create the records for the endpoints

        for (SsoEndpoint endpoint : endpoints) {
            contentResolver.insert(DorlazoContract.SsoEndpointContract.buildCommunitySsoEndpointUri(community.bckey), endpoint.getContentValues());
        }
    }

    /**
     * On a successful reply, stores the account in Realm and the community with its SSO endpoints,
     * reports onCommunityFound, then checks the invite code. An unsuccessful reply or an error
     * reports onInvitationInvalid(null). The transaction runs on the main thread, where the reply
     * is observed, so realm must belong to that thread.
     */
    public void fetchIndex(@NonNull String hostName, @NonNull String code, Realm realm) {
        api.findIndex(hostName).observeOn(AndroidSchedulers.mainThread())
                .subscribe(accountWithExtras -> {
                    if (accountWithExtras.isSuccessful()) {
                        realm.executeTransaction(r -> {
                            // copyToRealmOrUpdate inserts the account or overwrites the stored one
                            // that has the same primary key.
                            Account account = r.copyToRealmOrUpdate(accountWithExtras.account);
                        });
                        Community community = new Community(accountWithExtras.account.getBckey(), accountWithExtras.community.name,
                                accountWithExtras.community.url, accountWithExtras.community.logoUrl, accountWithExtras.community.isSsoOnly,
                                accountWithExtras.community.bckey, accountWithExtras.community.bannerLogo,
                                accountWithExtras.community.membership, accountWithExtras.community.billingPackage);
                        persistCommunityWithEndpoints(community, accountWithExtras.community.endpoints);
                        listener.onCommunityFound(community);
                        checkInvite(code, community);
                    } else {
                        listener.onInvitationInvalid(null);
                    }
                }, throwable -> {
                    logger.d(throwable.toString());
                    listener.onInvitationInvalid(null);
                });
    }

    /**
     * Turns the server's reply into an InviteCheck for handleInvite. The reply is serialised back
     * to JSON with Gson and parsed as InviteSuccessResponse, taking entry [0]. If that parse
     * throws JsonSyntaxException, the same JSON is parsed as InviteFailResponse instead. A null
     * reply or an IOException makes no listener call; a request error reports
     * onInvitationInvalid(null).
     */
    public void checkInvite(@NonNull String code, @NonNull Community community) {
        api.checkInvite(community.bckey, code).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (response != null) {
                        try {
                            InviteSuccessResponse inviteCheckRes = gson.getAdapter(InviteSuccessResponse.class).fromJson(gson.toJson(response));
                            if (inviteCheckRes != null)
                                handleInvite(inviteCheckRes.wrapper.inviteCheck[0], community, code);
                        } catch (JsonSyntaxException jsonEx) {
                            InviteFailResponse inviteCheckFailRes = checkInviteFailResponse(response);
                            if (inviteCheckFailRes != null)
                                handleInvite(inviteCheckFailRes.inviteCheck, community, code);
                        } catch (IOException ex) {
                            // Only logged; the listener hears nothing in this case.
                            logger.d("Not an instance of InviteSuccessResponse");
                        }
                    }
                }, throwable -> {
                    logger.d(throwable.toString());
                    listener.onInvitationInvalid(null);
                });

    }

    /**
     * Second parse of the reply, in the single-InviteCheck shape. Returns null on IOException, so
     * the caller skips handleInvite.
     */
    private InviteFailResponse checkInviteFailResponse(Object res) {
        try {
            return gson.getAdapter(InviteFailResponse.class).fromJson(gson.toJson(res));
        } catch (IOException ioe) {
            logger.d("Not an instance of inviteFailResponse");
            return null;
        }
    }

    /**
     * Activates the invite code with null first name, last name and password. Success reports
     * onUserAutoRegistered. An unsuccessful reply reports onFailLoadingCommunity(null), and an
     * error passes the throwable.
     */
    public void autoRegister(@NonNull String code, @NonNull Community community) {
        api.activateWithFields(community.bckey, null, null, null, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityLoginResponse -> {
                    if (communityLoginResponse.isSuccessful())
                        listener.onUserAutoRegistered(community);
                    else listener.onFailLoadingCommunity(null);
                }, throwable -> {
                    logger.d(throwable.toString());
                    listener.onFailLoadingCommunity(throwable);
                });
    }

    public void register(@NonNull String code, @NonNull Community community,
                         @NonNull String firstName, @NonNull String lastName, @NonNull String password) {
        // The listener must also implement OnAttemptRegistrationListener, or this cast throws
        // ClassCastException before any request is sent.
        OnAttemptRegistrationListener registerListener = (OnAttemptRegistrationListener) listener;
        api.activateWithFields(community.bckey, firstName, lastName, password, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityLoginResponse -> {
                    // Success needs both a successful result and non-null data; otherwise
                    // onRegistrationFailure gets null.
                    if (communityLoginResponse.isSuccessful() && communityLoginResponse.data != null) {
                        registerListener.onRegistrationSuccess(communityLoginResponse.data);
                     } else {
                        registerListener.onRegistrationFailure(null);
                     }
                }, throwable -> registerListener.onRegistrationFailure(throwable));
    }

    public void registerWithAcceptedTerms(@NonNull String code, @NonNull Community community,
                                          @NonNull String firstName, @NonNull String lastName, @NonNull String password, boolean isAcceptedTerms) {
        OnAttemptRegistrationListener registerListener = (OnAttemptRegistrationListener) listener;
        api.activateWithAcceptedPolicy(community.bckey, firstName, lastName, password, code, isAcceptedTerms, REMEMBER_ME)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(communityCreateRegistrationResponse -> {
                            // Passes on the first user in the reply's data.user array.
                            if (communityCreateRegistrationResponse.isSuccessful() && communityCreateRegistrationResponse.data != null)
                                registerListener.onRegistrationSuccess(communityCreateRegistrationResponse.data.user[0]);
                            else registerListener.onRegistrationFailure(null);
                        },
                        throwable -> registerListener.onRegistrationFailure(throwable));
    }

    public void setProfileForSMSResgistration(@NonNull String code, @NonNull String firstName,
                                              @NonNull String lastName, @NonNull String email, boolean isAcceptedTerms) {
        OnAttemptRegistrationListener registerListener = (OnAttemptRegistrationListener) listener;
        // Sends the profile for an SMS invite. On success, the first InviteCheck of the reply goes
        // to onEmailVerificationSent; otherwise onRegistrationFailure gets null or the error.
        api.setProfile(code, firstName, lastName, email, isAcceptedTerms).observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteSuccessResponse -> {
                    Log.d("Set Profile", inviteSuccessResponse.toString());
                    if (inviteSuccessResponse.isSuccessful())
                        registerListener.onEmailVerificationSent(inviteSuccessResponse.wrapper.inviteCheck[0]);
                    else registerListener.onRegistrationFailure(null);
                }, throwable -> registerListener.onRegistrationFailure(throwable));
    }

    public void checkEmailVerification(@NonNull String emailToken, @NonNull String hostName) {
        // Makes two requests in a row: findIndex resolves the community for hostName, then
        // verifyEmail checks the token against that community's bckey. A failed lookup reports
        // onFailLoadingCommunity. A failed or unsuccessful verification reports
        // onFailVerification.
        api.findIndex(hostName).observeOn(AndroidSchedulers.mainThread()).subscribe(accountWithExtras -> {
            api.verifyEmail(accountWithExtras.community.bckey, emailToken)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(inviteSuccessResponse -> {
                        if (inviteSuccessResponse.isSuccessful()) {
                            // Only the first InviteCheck of the reply is passed on, together with
                            // the community from the lookup.
                            InviteCheck inviteCheck = inviteSuccessResponse.wrapper.inviteCheck[0];
                            listener.onEmailVerificationSuccess(inviteCheck, accountWithExtras.community);
                        } else {
                            listener.onFailVerification(null);
                        }
                    }, throwable -> listener.onFailVerification(throwable));
        }, throwable -> listener.onFailLoadingCommunity(throwable));
    }

    /**
     * Makes one listener decision per invite, tested in this order: invalid code, expired, already
     * activated, existing user, new user. For example, a valid, unexpired, unactivated invite with
     * isExistingUser true and inviteType "SMS" leads to onVerifyEmailForSMSInvite. The same invite
     * with inviteType "email" leads to onUserExists and then autoRegister.
     */
    private void handleInvite(InviteCheck inviteCheck, Community community, String code) {
        if (inviteCheck.isValid()) { // Is valid invitation
            // Expiry is tested before activation, so an invite that is both expired and activated
            // is reported as invalid.
            if (inviteCheck.isExpired) { // Invitation expired
                listener.onInvitationInvalid(inviteCheck);
                return;
            } else if (inviteCheck.isActivated) {
                listener.onInvitationActivated(inviteCheck, community);
                return;
            }
            if (inviteCheck.isExistingUser) {
                if (inviteCheck.isSMS()) listener.onVerifyEmailForSMSInvite(inviteCheck, community);
                else {
                    listener.onUserExists(inviteCheck);
                    // onUserExists fires first; the result of autoRegister arrives later through
                    // onUserAutoRegistered or onFailLoadingCommunity.
                    autoRegister(code, community);
                }
                return;
            } else {
                listener.onShowMemberWelcome(community, inviteCheck);
            }
            return;
        } else { // Is invalid invitation
            listener.onInvitationInvalid(inviteCheck);
        }
    }

    /**
     * Collects the delegate's dependencies. The six constructor arguments are required, while
     * isWelcomed and onWaitForBranch are optional setters that return this for chaining.
     */
    public static class Builder {
        private final ContentResolver contentResolver;
        private final SharedPreferences sharedPreferences;
        private final Gson gson;
        /**
         * Stays false unless isWelcomed(true) is called, so buildIntent returns the welcome intent
         * by default.
         */
        private boolean isWelcomed = false;

        private final OnHandleSignIn listener;

        private final SignInApiService signInApiService;
        private final Timber.Tree logger;
        /**
         * Left null if never set, which makes handle throw.
         */
        private OnWaitForBranch onWaitForBranch;

        public Builder(ContentResolver contentResolver, SharedPreferences sharedPreferences, OnHandleSignIn listener,
                       SignInApiService signInApiService, Timber.Tree logger, Gson gson) {
            this.listener = listener;
            this.signInApiService = signInApiService;
            this.logger = logger;
            this.contentResolver = contentResolver;
            this.sharedPreferences = sharedPreferences;
            this.gson = gson;
        }

        public Builder isWelcomed(boolean isWelcomed) {
            this.isWelcomed = isWelcomed;
            return this;
        }

        public Builder onWaitForBranch(OnWaitForBranch onWaitForBranch) {
            this.onWaitForBranch = onWaitForBranch;
            return this;
        }

        public SignInDelegate build() {
            return new SignInDelegate(contentResolver, sharedPreferences, listener, isWelcomed, onWaitForBranch, signInApiService, logger, gson);
        }
    }
}

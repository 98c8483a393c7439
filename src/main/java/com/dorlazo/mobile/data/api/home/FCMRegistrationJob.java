/*
 * Background job that needs a network connection. It reads the account's realtime subkey and the
 * logged-in user's mobile channel from Realm, then gets the device's FCM token. It then asks
 * PubNub to enable push for that token on that channel. Missing Realm data or a missing token ends
 * the run after a message to the crash reporter. A thrown error cancels the job rather than
 * retrying it.
 */
package com.dorlazo.mobile.data.api.home;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.home.model.GCMPreferences;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.monitoring.CrashReporter;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.firebase.iid.FirebaseInstanceId;
import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubError;

import io.realm.Realm;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Registers this device's FCM token for push notifications on the logged-in member's mobile
 * channel of the community's account. Success is remembered under SENT_TOKEN_TO_SERVER.
 */
public class FCMRegistrationJob extends Job {
    @Inject Timber.Tree logger;
    @Inject CrashReporter crashReporter;
    @Inject SharedPreferences sharedPreferences;

    /**
     * Kept as a plain string; the Account itself is looked up again inside onRun.
     */
    private final String accountBckey;

    public FCMRegistrationJob(Community community) {
        // Priority 500 for the job queue; requireNetwork holds the job until the device has a
        // connection.
        super(new Params(500).requireNetwork());
        this.accountBckey = community.accountBckey;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() throws Throwable {
        ((MainApplication) getApplicationContext()).getComponent().inject(this);

        String subkey = null;
        String mobileChannel = null;
        // Only the two strings leave this block, and finally closes the instance even if a lookup
        // throws.
        final Realm realm = Realm.getDefaultInstance();
        try {
            Account account = Account.getAccount(realm, accountBckey);
            User user = UserUtil.getLoggedInUser(realm, sharedPreferences);
            // If either the account or the user is missing, both values stay null and the check
            // below ends the run.
            if (account != null && user != null) {
                subkey = account.getRealtimeSubkey();
                mobileChannel = user.getChannelMobile();
            }
        } finally {
            realm.close();
        }

        if (subkey == null || mobileChannel == null) {
            crashReporter.logMessage("Unable to register for push notifications, account or user was null");
            return;
        }

        // A null token ends the run here; nothing in this job schedules another try.
        String token = FirebaseInstanceId.getInstance().getToken();
        if (token == null) {
            crashReporter.logMessage("Unable to register for push notifications, no FCM token");
            return;
        }

        // The result arrives only through this callback, so onRun returns without knowing whether
        // push was enabled.
        new Pubnub("", subkey, true).enablePushNotificationsOnChannel(mobileChannel, token, new Callback() {
            @Override
            public void successCallback(String channel, Object message) {
                super.successCallback(channel, message);
                // apply updates the in-memory value at once and writes to disk in the background.
                sharedPreferences.edit().putBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, true).apply();
                logger.d("Successfully enabled push notifications on channel: %s", channel);
            }

            @Override
            public void errorCallback(String channel, PubnubError error) {
                super.errorCallback(channel, error);
                // An error sets the flag to false, so an earlier success is not left recorded.
                sharedPreferences.edit().putBoolean(GCMPreferences.SENT_TOKEN_TO_SERVER, false).apply();
                crashReporter.logMessage(String.format(
                        "Error enabling push notifications on channel %s, error: %s", channel, error.toString()));
            }
        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        // CANCEL drops the job after its first failing run, whatever runCount and maxRunCount are.
        return RetryConstraint.CANCEL;
    }
}

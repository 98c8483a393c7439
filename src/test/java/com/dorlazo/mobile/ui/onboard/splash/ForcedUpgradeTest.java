/*
 * Tests the minimum-version gate in SplashActivity against a StubServer whose app_versions record
 * for android is edited between launches. The first test finds no dialog at the seeded minimum,
 * then raises the minimum and checks that the update dialog can't be dismissed and opens the store
 * link. The second, with a stored session, checks that the launcher waits at the dialog even after
 * sign-in answered, and goes home once the minimum is met or the version lookup fails. Both rely
 * on each newly built splash asking the server for the minimum again.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static com.dorlazo.mobile.ui.SignedInToStandIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.PicassoProvider;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher asks the service host for the minimum app version and stops an older app at the
 * update dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class ForcedUpgradeTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A fresh server per test; tearDown stops it so edited records don't carry into the next
        // test.
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void anAppBelowTheMinimumVersionMustUpdate() {
        // the seeded minimum (3.2.0) is below the app's 3.4.0: no dialog
        Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The app's OkHttp dispatcher: with no running or queued calls left, the version request
        // has come back.
        Dispatcher calls = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent().client().dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        // Runs main-looper work the response posted, such as showing a dialog, before asserting
        // none exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        // As text "3.10.0" sorts below "3.4.0", so the dialog appearing shows the versions are
        // compared part by part as numbers (10 > 4).
        server.store().get("app_versions", "android").addProperty("min_android_version", "3.10.0");
        SplashActivity outdated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One dialog over both launches, since the first launch showed none.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // Not cancelable, so back can't get past the update.
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(has(dialog.getWindow().getDecorView(), outdated.getString(R.string.upgrade_available)));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's work runs on the main looper; idling lets the store intent be started.
        shadowOf(Looper.getMainLooper()).idle();
        // The splash itself starts an ACTION_VIEW on the store URL resource.
        Intent store = shadowOf(outdated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(outdated.getString(R.string.dorlazo_play_store_url), store.getDataString());
    }

    /** With a stored session the launcher goes on only once the version is current or the check failed. */
    @Test
    public void aSignedInMemberGoesOnOnlyFromACurrentApp() throws Exception {
        // Closed in finally so this signed-in setup doesn't outlive the test even when an
        // assertion fails.
        SignedInToStandIn signedIn = new SignedInToStandIn();
        try {
            User.welcomed(signedIn.component.sharedPreferences());
            // Collects each FindAuthenticatedCommunityResponse, so the wait below covers both the
            // dialog and the stored session's sign-in answer.
            List<Object> signIns = new ArrayList<>();
            signedIn.component.bus().register(new Object() {
                @Subscribe
                public void on(SignInBusService.FindAuthenticatedCommunityResponse response) {
                    signIns.add(response);
                }
            });
            JsonObject versions = signedIn.server.store().get("app_versions", "android");
            // 3.5.0 is above the app's 3.4.0, so this launch must stop at the dialog.
            versions.addProperty("min_android_version", "3.5.0");
            ActivityController<SplashActivity> outdated = Robolectric.buildActivity(SplashActivity.class).setup();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && !signIns.isEmpty());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Nothing started: the sign-in answer alone doesn't move the launcher past the dialog.
            assertNull(shadowOf(outdated.get()).getNextStartedActivity());
            // Torn down so the next launch starts from a new splash.
            outdated.pause().stop().destroy();

            // An equal minimum counts as current, so this launch goes home.
            versions.addProperty("min_android_version", "3.4.0");
            assertEquals(HomeActivity.class.getName(), nextScreen());
            // the server fails on a minimum it can't read: the check failed, and the member goes on
            versions.add("min_android_version", new JsonObject());
            assertEquals(HomeActivity.class.getName(), nextScreen());
        } finally {
            signedIn.close();
        }
    }

    /** The screen a fresh launch goes on to; the launcher is gone after. */
    private static String nextScreen() {
        // nextStarted waits for the splash to start its next screen; the splash is then torn down
        // so the following launch starts clean.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = nextStarted(splash.get());
        splash.pause().stop().destroy();
        return next.getComponent().getClassName();
    }
}

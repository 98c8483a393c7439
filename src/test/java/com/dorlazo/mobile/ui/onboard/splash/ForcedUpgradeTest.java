package com.dorlazo.mobile.ui.onboard.splash;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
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
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import okhttp3.Dispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        Dispatcher calls = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent().client().dispatcher();
        idleUntil(() -> calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());

        server.store().get("app_versions", "android").addProperty("min_android_version", "3.10.0");
        SplashActivity outdated = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(has(dialog.getWindow().getDecorView(), outdated.getString(R.string.upgrade_available)));

        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(outdated).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(outdated.getString(R.string.dorlazo_play_store_url), store.getDataString());
    }
}

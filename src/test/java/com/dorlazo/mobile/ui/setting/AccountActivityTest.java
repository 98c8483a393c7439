/*
 * Opens the account screen for the signed-in community and checks that it shows the member's
 * e-mail. It then signs out and checks both sides: the server has no sessions, the cookie store
 * holds nothing for the community host, and the screen finishes after starting SplashActivity.
 * Finally it launches that splash intent and expects the intro pages rather than the logging-in
 * fragment, as for someone signed out.
 */
package com.dorlazo.mobile.ui.setting;

import static com.dorlazo.mobile.ui.SignedInToStandIn.has;
import static com.dorlazo.mobile.ui.SignedInToStandIn.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.onboard.splash.LoggingInFragment;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;

import java.net.URI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The account screen of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private SignedInToStandIn app;

    @Before
    public void setUp() throws Exception {
        app = new SignedInToStandIn();
    }

    @After
    public void tearDown() {
        app.close();
    }

    @Test
    public void showsTheMemberAndSignsOutToTheStart() {
        Community community = app.community;

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                DrawerAdapter.Feature.SETTING.getIntent(RuntimeEnvironment.getApplication(), community)).setup().get();
        // Runs the main looper's queued work so the profile is bound before its text is read.
        idle();
        assertEquals("ada@acme.example", ((TextView) activity.findViewById(R.id.settings_profile_email)).getText().toString());

        activity.findViewById(R.id.settings_sign_out_text).performClick();
        Intent next = nextStarted(activity);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(app.server.store().all("sessions").isEmpty());
        // An empty cookie list for the community's address means the session cookie was removed on
        // the device too.
        assertTrue(app.component.sharedPreferencesCookieStore().get(URI.create("https://acme.dorlazo.com/")).isEmpty());
        assertTrue(activity.isFinishing());

        // the launcher it starts shows the intro
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        idle();
        // The logging-in fragment would show only for a session still present; its absence with
        // the intro text shows a signed-out start.
        assertFalse(splash.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof LoggingInFragment);
        assertTrue(has(splash.getWindow().getDecorView(), splash.getString(R.string.intro_text_page_1)));
        assertFalse(splash.isFinishing());
    }

    /**
     * Runs every task on the main looper that is due now, without moving the clock forward.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

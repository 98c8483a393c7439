/*
 * Drives SplashActivity through two launches: a first-time user paging through the intro to
 * sign-in, and a stored session that signs in again and lands home. setUp starts a StubServer and
 * takes the app's ApplicationComponent. The second test uses that component's shared preferences,
 * endpoint and sign-in service to create a session before the launcher runs. tearDown stops the
 * server. Helpers find the resumed pager page and run the main looper forward two seconds so page
 * changes settle.
 */
package com.dorlazo.mobile.ui.onboard.splash;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.stubserver.StubServer;
import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The launcher as a user meets it, against the stand-in server the dorlazo.server setting points at.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;
    private ApplicationComponent component;

    @Before
    public void setUp() throws IOException {
        server = SignedInToStandIn.startServer();
        // Taken from the running application, so state set through it is seen by the activities
        // built later.
        component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        // Android creates the manifest's providers as the process starts; Robolectric on first use only.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void aFirstLaunchPagesThroughTheIntroToSignIn() {
        // The launcher intent, limited to this package, as a home screen would send it.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The manifest must resolve it to SplashActivity first.
        assertEquals(SplashActivity.class.getName(), found.get(0).activityInfo.name);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Lets the pager and its first fragment settle before the page text is read.
        idle();
        assertEquals(splash.getString(R.string.intro_text_page_1), pageText(splash));

        View next = splash.findViewById(R.id.page_next);
        next.performClick();
        idle();
        assertEquals(splash.getString(R.string.intro_text_page_2), pageText(splash));
        next.performClick();
        idle();
        // After two clicks the last page is shown, and the next arrow is hidden.
        assertEquals(View.INVISIBLE, next.getVisibility());

        View page = currentPage(splash);
        TextView getStarted = page.findViewById(R.id.splash_get_started);
        assertTrue(getStarted.isShown());
        assertEquals(splash.getString(R.string.get_started_label), getStarted.getText().toString());
        View signIn = page.findViewById(R.id.splash_sign_in);
        assertTrue(signIn.isShown());
        signIn.performClick();
        assertEquals(SignInActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // the intro is shown once: the next launch opens on the buttons
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // Index 2 is the third page, the one holding the get-started and sign-in buttons.
        assertEquals(2, ((ViewPager) again.findViewById(R.id.pager_intro)).getCurrentItem());
    }

    @Test
    public void aStoredSessionSignsInAgainAndGoesHome() {
        // a user who signed in and was welcomed earlier
        SharedPreferences preferences = component.sharedPreferences();
        // The host is set before login, as the login request below goes to the current endpoint.
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        component.signInBusService().login(
                new SignInBusService.LoginRequest("ada@acme.example", "lathe-and-loom-1843", "acct-acme"), null);
        // Login answers asynchronously; the wait ends once the preferences record a logged-in
        // user.
        idleUntil(() -> UserUtil.hasLoggedIn(preferences));
        // Welcomed as well, so this launch is that of a returning member.
        User.welcomed(preferences);

        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();
        // The splash shows LoggingInFragment during setup, before any network answer.
        assertTrue(splash.getSupportFragmentManager().findFragmentById(R.id.splash_container) instanceof LoggingInFragment);

        // Waits until the launcher finishes itself after signing in again.
        idleUntil(splash::isFinishing);
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The community travels as a Parceler-wrapped extra; its name comes from the server's
        // record for the account used at login.
        Community community = Parcels.unwrap(home.getParcelableExtra("EXTRA_COMMUNITY"));
        assertEquals("Acme Makers", community.name);
    }

    /** The pager shows (resumes) one page at a time. */
    private static View currentPage(SplashActivity splash) {
        // The pager keeps neighbouring fragments attached, but only the shown one is resumed, so
        // the first resumed fragment is the current page.
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                return fragment.getView();
            }
        }
        // Fails the test when no page is resumed.
        throw new AssertionError("no page shown");
    }

    private static String pageText(SplashActivity splash) {
        return ((TextView) currentPage(splash).findViewById(R.id.intro_description)).getText().toString();
    }

    private static void idle() {
        // Moves the main looper's clock on by two seconds, so delayed posts due in that time also
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }
}

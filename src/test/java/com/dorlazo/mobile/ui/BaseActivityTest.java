/*
 * Checks that an HTTP 401 from the stub server, received through the app's own OkHttp client,
 * makes the open screen start the sign-in screen with a cleared task and finish itself. A fresh
 * server is started for each test and its system property is cleared afterwards.
 */
package com.dorlazo.mobile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.ui.onboard.pathpicker.MissionOrSignActivity;
import com.dorlazo.mobile.ui.signin.SignInActivity;
import com.dorlazo.stubserver.StubServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A 401 from the server, seen by the app's client, sends the open screen back to sign-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    /**
     * Started in setUp and stopped in tearDown, so each test gets its own freshly seeded server.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = SignedInToStandIn.startServer();
    }

    @After
    public void tearDown() {
        SignedInToStandIn.stopServer(server);
    }

    @Test
    public void unauthorizedAnswerReturnsToSignIn() throws Exception {
        // setup drives the activity through create, start and resume, so it is the showing screen
        // when the 401 arrives.
        ActivityController<MissionOrSignActivity> screen =
                Robolectric.buildActivity(MissionOrSignActivity.class).setup();
        ApplicationComponent component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        // The client comes from the component, not a new OkHttpClient, so the 401 passes through
        // whatever the app attaches to its client.
        OkHttpClient client = component.client();

        // signing out without a session is refused with 401
        Request logout = new Request.Builder()
                .url("https://acme.dorlazo.com/api/v1/account/acct-acme/user/logout")
                .post(RequestBody.create(MediaType.parse("text/plain"), ""))
                .build();
        // execute runs the call synchronously; try-with-resources closes the response body.
        try (Response response = client.newCall(logout).execute()) {
            assertEquals(401, response.code());
        }
        // Runs any work the 401 handling posted to the main looper before the screen is inspected.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK must be set, so sign-in replaces the back stack rather than
        // sitting on top of it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(screen.get().isFinishing());
    }
}

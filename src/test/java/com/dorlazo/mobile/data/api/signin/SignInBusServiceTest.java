/*
 * Drives the sign-in service's failure paths against a freshly started stub server: a community
 * URL that is unknown, a community lookup for a host with no community, and a login with a wrong
 * password. Answers come back either through a listener or as events on the Otto bus. The test
 * registers itself on the bus in setUp, collects each event in a list, and idles the main looper
 * until an event of the expected type appears.
 */
package com.dorlazo.mobile.data.api.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.signin.model.AccountWrapper;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.stubserver.StubServer;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The failures of finding a community and signing in, through the SignInBusService of the app's
 * graph, against the stand-in server the dorlazo.server setting points it at.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInBusServiceTest {
    /**
     * Every bus event the subscriber methods receive, in arrival order; await searches this list
     * by type.
     */
    private final List<Object> events = new ArrayList<>();
    private StubServer server;
    private ApplicationComponent component;
    private SignInBusService signIn;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws IOException {
        // Starts the stub server and sets the system property that points the app at it; tearDown
        // clears the property again.
        server = SignedInToStandIn.startServer();
        component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        signIn = component.signInBusService();
        preferences = component.sharedPreferences();
        // Registering here lets both @Subscribe methods receive events for the whole test;
        // unregistering in tearDown stops a finished test instance from collecting later events.
        component.bus().register(this);
    }

    @After
    public void tearDown() {
        component.bus().unregister(this);
        SignedInToStandIn.stopServer(server);
    }

    /**
     * Otto delivers events by parameter type, so each event type needs its own subscriber method.
     */
    @Subscribe
    public void on(LoginFailureResponse event) {
        events.add(event);
    }

    @Subscribe
    public void on(SignInBusService.FindUnauthenticatedCommunityResponse event) {
        events.add(event);
    }

    @Test
    public void anUnknownCommunityIsNotFound() {
        // the check CommunitySelectorFragment makes for a typed name
        List<Object> checks = new ArrayList<>();
        // Each callback records its own marker, and a null throwable in onFailure is recorded as
        // "not found", so the assertion can tell a missing community apart from a thrown error or
        // a network failure.
        signIn.checkCommunityUrl(HttpUrl.get("https://nowhere.dorlazo.com"), new SignInBusService.CheckCommunityUrlListener() {
            @Override public void onFailure(Throwable t) { checks.add(t == null ? "not found" : t); }
            @Override public void onSuccess(AccountWrapper accountWrapper) { checks.add(accountWrapper); }
            @Override public void onNetworkFailure() { checks.add("network failure"); }
        });
        // Blocks until one callback has been recorded, or fails once the helper's time limit
        // passes.
        SignedInToStandIn.idleUntil(() -> checks.size() == 1);
        assertEquals("not found", checks.get(0));
    }

    @Test
    public void theCommunityOfAnUnknownHostIsReportedAsNotFound() {
        // the lookup CommunitySelectorFragment waits on after the name was found
        component.dynamicEndpoint().updateHostName("nowhere.dorlazo.com");
        // Called with no arguments, so the host under test is the one set on the dynamic endpoint
        // just before.
        signIn.findUnauthenticatedCommunity();

        SignInBusService.FindUnauthenticatedCommunityResponse found = await(SignInBusService.FindUnauthenticatedCommunityResponse.class);
        assertFalse(found.successful);
        // A failed lookup still posts a response, with successful false and an empty community.
        assertFalse(found.community.isPresent());
    }

    @Test
    public void aWrongPasswordFailsWithTheServersMessage() {
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        // The third argument is the account key that appears for Acme in the server's URLs
        // elsewhere; the second argument of login is passed as null.
        signIn.login(new SignInBusService.LoginRequest("ada@acme.example", "guess", "acct-acme"), null);

        LoginFailureResponse failure = await(LoginFailureResponse.class);
        assertFalse(failure.isSuccessful());
        // The failure event carries the server's error code and message through unchanged.
        assertEquals("INVALID_CREDENTIALS", failure.data.code);
        assertEquals("The email or password is incorrect.", failure.data.message);
        // No current user key is stored after the failed login, so the app stays signed out.
        assertNull(UserUtil.getCurrentUserKey(preferences));
    }

    /**
     * Idles until any event of the given type is recorded, then returns the first such event;
     * events of other types are skipped, and idleUntil fails the test if none arrives.
     */
    private <T> T await(Class<T> type) {
        SignedInToStandIn.idleUntil(() -> events.stream().anyMatch(type::isInstance));
        return type.cast(events.stream().filter(type::isInstance).findFirst().get());
    }
}

package com.dorlazo.mobile.data.api.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.model.Account;
import com.dorlazo.mobile.data.api.signin.model.AccountWrapper;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.data.api.util.UserUtil;
import com.dorlazo.mobile.ui.onboard.setup.email.OnRegistrationCompleteListener;
import com.dorlazo.mobile.util.LoginFailureResponse;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.StubServer;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.io.IOException;
import java.net.HttpCookie;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Finding a community and signing in, through the SignInBusService of the app's graph, against the
 * stand-in server the dorlazo.server setting points it at.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInBusServiceTest {
    private final List<Object> events = new ArrayList<>();
    private StubServer server;
    private ApplicationComponent component;
    private SignInBusService signIn;
    private SharedPreferences preferences;
    private Realm realm;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        signIn = component.signInBusService();
        preferences = component.sharedPreferences();
        realm = Realm.getDefaultInstance();
        component.bus().register(this);
    }

    @After
    public void tearDown() {
        component.bus().unregister(this);
        realm.close();
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Subscribe
    public void on(SignInBusService.FindCommunityResponse event) {
        events.add(event);
    }

    @Subscribe
    public void on(SignInBusService.FindUnauthenticatedCommunityResponse event) {
        events.add(event);
    }

    @Subscribe
    public void on(SignInBusService.LoginResponse event) {
        events.add(event);
    }

    @Subscribe
    public void on(LoginFailureResponse event) {
        events.add(event);
    }

    @Test
    public void findsACommunityByItsName() {
        // the steps CommunitySelectorFragment takes for a typed name
        List<Object> checks = new ArrayList<>();
        SignInBusService.CheckCommunityUrlListener listener = new SignInBusService.CheckCommunityUrlListener() {
            @Override public void onFailure(Throwable t) { checks.add(t == null ? "not found" : t); }
            @Override public void onSuccess(AccountWrapper accountWrapper) { checks.add(accountWrapper); }
            @Override public void onNetworkFailure() { checks.add("network failure"); }
        };
        signIn.checkCommunityUrl(HttpUrl.get("https://nowhere.dorlazo.com"), listener);
        idleUntil(() -> checks.size() == 1);
        assertEquals("not found", checks.get(0));

        signIn.checkCommunityUrl(HttpUrl.get("https://acme.dorlazo.com"), listener);
        idleUntil(() -> checks.size() == 2);
        assertEquals("Acme Makers", ((AccountWrapper) checks.get(1)).community);

        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        signIn.findCommunity(new SignInBusService.FindCommunityRequest("acme"), realm);
        assertTrue(await(SignInBusService.FindCommunityResponse.class).successful);
        assertNotNull(Account.getAccount(realm, "acct-acme"));

        signIn.findUnauthenticatedCommunity();
        SignInBusService.FindUnauthenticatedCommunityResponse found =
                await(SignInBusService.FindUnauthenticatedCommunityResponse.class);
        assertTrue(found.successful);
        assertEquals("Acme Makers", found.community.get().name);
        assertEquals("cmty-acme", Community.getActiveCommunityId(preferences));
        assertEquals("acct-acme", Account.getActiveAccountId(preferences));
    }

    @Test
    public void logsInWithTheStoredPasswordAndKeepsTheSession() {
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        signIn.login(new SignInBusService.LoginRequest("ada@acme.example", "lathe-and-loom-1843", "acct-acme"), null);

        SignInBusService.LoginResponse response = await(SignInBusService.LoginResponse.class);
        assertTrue(response.successful);
        assertEquals("user-ada", response.user.get().getBckey());
        assertEquals("user-ada", UserUtil.getCurrentUserKey(preferences));
        List<HttpCookie> cookies = component.sharedPreferencesCookieStore().get(URI.create("https://acme.dorlazo.com/"));
        assertEquals("bc_session", cookies.get(0).getName());

        // the next call the app makes is answered for the signed-in user
        List<User> me = new ArrayList<>();
        signIn.findAuthenticatedCommunity(realm, new OnRegistrationCompleteListener() {
            @Override public void onRegistrationComplete() { }
            @Override public void onAuthenticatedCommunityReady(Community community, User user, String appId, String intercomAppId) {
                me.add(user);
            }
        });
        idleUntil(() -> !me.isEmpty());
        assertEquals("ada@acme.example", me.get(0).getEmail());
    }

    @Test
    public void aWrongPasswordFailsWithTheServersMessage() {
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        signIn.login(new SignInBusService.LoginRequest("ada@acme.example", "guess", "acct-acme"), null);

        LoginFailureResponse failure = await(LoginFailureResponse.class);
        assertFalse(failure.isSuccessful());
        assertEquals("INVALID_CREDENTIALS", failure.data.code);
        assertEquals("The email or password is incorrect.", failure.data.message);
        assertNull(UserUtil.getCurrentUserKey(preferences));
    }

    private <T> T await(Class<T> type) {
        idleUntil(() -> events.stream().anyMatch(type::isInstance));
        return type.cast(events.stream().filter(type::isInstance).findFirst().get());
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer within 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

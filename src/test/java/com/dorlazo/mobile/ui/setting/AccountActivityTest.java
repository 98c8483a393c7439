package com.dorlazo.mobile.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.onboard.setup.email.OnRegistrationCompleteListener;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.StubServer;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The account screen of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountActivityTest {
    private final List<Object> answers = new ArrayList<>();
    private StubServer server;
    private ApplicationComponent component;
    private Realm realm;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        realm = Realm.getDefaultInstance();
    }

    @After
    public void tearDown() {
        realm.close();
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    @Subscribe
    public void on(SignInBusService.LoginResponse response) {
        answers.add(response);
    }

    @Test
    public void showsTheMemberAndSignsOutToTheStart() {
        Community community = signIn("ada@acme.example", "lathe-and-loom-1843");

        AccountActivity activity = Robolectric.buildActivity(AccountActivity.class,
                DrawerAdapter.Feature.SETTING.getIntent(RuntimeEnvironment.getApplication(), community)).setup().get();
        idle();
        assertEquals("ada@acme.example", ((TextView) activity.findViewById(R.id.settings_profile_email)).getText().toString());

        activity.findViewById(R.id.settings_sign_out_text).performClick();
        ShadowActivity shadow = shadowOf(activity);
        List<Intent> started = new ArrayList<>();
        idleUntil(() -> {
            Intent next = shadow.getNextStartedActivity();
            return next != null && started.add(next);
        });
        assertEquals(SplashActivity.class.getName(), started.get(0).getComponent().getClassName());
        assertTrue(server.store().all("sessions").isEmpty());
        assertTrue(component.sharedPreferencesCookieStore().get(URI.create("https://acme.dorlazo.com/")).isEmpty());
        assertTrue(activity.isFinishing());
    }

    /** Signs in as the sign-in screen does: log in, then fetch the authenticated community. */
    private Community signIn(String email, String password) {
        component.bus().register(this);
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        component.signInBusService().login(new SignInBusService.LoginRequest(email, password, "acct-acme"), null);
        idleUntil(() -> !answers.isEmpty());
        component.bus().unregister(this);
        assertTrue(((SignInBusService.LoginResponse) answers.get(0)).successful);

        List<Community> communities = new ArrayList<>();
        component.signInBusService().findAuthenticatedCommunity(realm, new OnRegistrationCompleteListener() {
            @Override public void onRegistrationComplete() { }
            @Override public void onAuthenticatedCommunityReady(Community community, User user, String appId, String intercomAppId) {
                communities.add(community);
            }
        });
        idleUntil(() -> !communities.isEmpty());
        return communities.get(0);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer within 10 s");
            }
            idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

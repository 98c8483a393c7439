package com.dorlazo.mobile.ui;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.StubServer;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.PicassoProvider;

import io.realm.Realm;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The state the screens under test are reached in: the app pointed at the stand-in server, Ada
 * signed in to the Acme community the way the sign-in screens do it, and the main thread's Realm
 * open as the home screen below keeps it.
 */
public final class SignedInToStandIn {
    public final StubServer server;
    public final ApplicationComponent component;
    public final Realm realm;
    private final List<Object> events = new ArrayList<>();

    public SignedInToStandIn() throws IOException {
        // Android creates the manifest's providers at start; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        component = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent();
        realm = Realm.getDefaultInstance();
        component.bus().register(this);

        SignInBusService signIn = component.signInBusService();
        component.dynamicEndpoint().updateHostName("acme.dorlazo.com");
        signIn.findCommunity(new SignInBusService.FindCommunityRequest("acme"), realm);
        idleUntil(() -> events.stream().anyMatch(e -> e instanceof SignInBusService.FindCommunityResponse));
        signIn.findUnauthenticatedCommunity();
        idleUntil(() -> events.stream().anyMatch(e -> e instanceof SignInBusService.FindUnauthenticatedCommunityResponse));
        signIn.login(new SignInBusService.LoginRequest("ada@acme.example", "lathe-and-loom-1843", "acct-acme"), null);
        idleUntil(() -> events.stream().anyMatch(e -> e instanceof SignInBusService.LoginResponse));
        component.bus().unregister(this);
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

    public void close() {
        realm.close();
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds (answers arrive from the server's threads).
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not reached within 10 s");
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

package com.dorlazo.mobile.ui;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.CategoryUtil;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.onboard.setup.email.OnRegistrationCompleteListener;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.Store;
import com.dorlazo.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.PicassoProvider;

import io.realm.Realm;

import java.io.IOException;
import java.lang.reflect.Field;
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
    /** The signed-in community, as the sign-in screens hand it on. */
    public final Community community;
    private final List<Object> events = new ArrayList<>();

    public SignedInToStandIn() throws IOException {
        // Android creates the manifest's providers at start; Robolectric leaves them to the test.
        Robolectric.setupContentProvider(PicassoProvider.class);
        server = startServer();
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
        // CategoryUtil keeps the categories of its first lookup for the life of the process; each
        // test is a new start of the app
        try {
            Field categories = CategoryUtil.class.getDeclaredField("categories");
            categories.setAccessible(true);
            categories.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        community = fetchCommunity();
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

    /**
     * The signed-in community (with its categories) fetched as the sign-in screens fetch it after login.
     */
    private Community fetchCommunity() {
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

    /** Ends every session on the server, as when the member's sign-in runs out there. */
    public void endSessions() {
        for (JsonObject session : server.store().all("sessions")) {
            server.store().remove("sessions", Store.string(session, "bckey"));
        }
    }

    public void close() {
        realm.close();
        stopServer(server);
    }

    /**
     * A freshly seeded stand-in server, with the app pointed at it (the dorlazo.server setting).
     */
    public static StubServer startServer() throws IOException {
        StubServer server = StubServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.url());
        return server;
    }

    public static void stopServer(StubServer server) {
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

    /**
     * Whether a text view somewhere under the view shows the text.
     */
    public static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (has(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The first view of the type under the view (the view itself included), or null.
     */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The texts shown in a view, joined by spaces.
     */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
            text.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() > 0 ? " " : "").append(child);
                }
            }
        }
        return text.toString();
    }

    /**
     * A tap on an enabled view, then the main looper runs as between a user's taps (the click
     * handlers drop a second click in the same frame).
     */
    public static void tap(View view) {
        assertTrue(view.isEnabled());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The next activity the activity starts, once it has.
     */
    public static Intent nextStarted(Activity activity) {
        List<Intent> started = new ArrayList<>();
        idleUntil(() -> {
            Intent next = shadowOf(activity).getNextStartedActivity();
            return next != null && started.add(next);
        });
        return started.get(0);
    }

    /**
     * The next activity the app starts of that class (others started before it are passed over).
     */
    public static Intent started(Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }
}

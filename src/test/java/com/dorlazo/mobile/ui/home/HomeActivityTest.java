package com.dorlazo.mobile.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.app.ApplicationComponent;
import com.dorlazo.mobile.app.MainApplication;
import com.dorlazo.mobile.data.api.composites.User;
import com.dorlazo.mobile.data.api.signin.SignInBusService;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;
import com.dorlazo.mobile.ui.onboard.setup.email.OnRegistrationCompleteListener;
import com.dorlazo.mobile.ui.room.room_detail_imp.RoomDetailActivity;
import com.dorlazo.stubserver.ServerSetting;
import com.dorlazo.stubserver.StubServer;
import com.squareup.otto.Subscribe;

import io.realm.Realm;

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

/** The home screen of a signed-in member, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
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

    /**
     * Featured (promoted) rooms, the rooms last visited, the next open mission, the rooms the
     * member champions, and the open missions' badge; a room card opens the room.
     */
    @Test
    public void showsTheMembersHomeFromTheServer() {
        Community community = signIn("ada@acme.example", "lathe-and-loom-1843");

        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                HomeActivity.buildIntentWithClearFlags(RuntimeEnvironment.getApplication(), community)).setup().get();
        RecyclerView list = activity.findViewById(R.id.home_list);
        idleUntil(() -> text(row(list, 2)).contains("Sketch a gear") && text(row(list, 3)).contains("The Gallery")
                && text(row(list, 1)).contains("The Workshop"));

        assertEquals("Featured rooms The Workshop", text(row(list, 0)));
        assertEquals("Recent rooms The Workshop", text(row(list, 1)));
        assertEquals("Your rooms The Gallery", text(row(list, 3)));
        assertEquals("2 Mission", text(activity.findViewById(R.id.minor_missions)));

        RecyclerView featured = row(list, 0).findViewById(R.id.home_rooms_list);
        featured.getChildAt(0).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(RoomDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals("room-workshop", room.getStringExtra("key::room::bckey"));
    }

    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? new View(list.getContext()) : holder.itemView;
    }

    /** The texts shown in a view, joined by spaces. */
    private static String text(View view) {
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

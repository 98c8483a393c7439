package com.dorlazo.mobile.ui.setting;

import static com.dorlazo.mobile.ui.SignedInToStandIn.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.SignedInToStandIn;
import com.dorlazo.mobile.ui.home.DrawerAdapter;
import com.dorlazo.mobile.ui.onboard.splash.SplashActivity;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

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
        assertTrue(app.server.store().all("sessions").isEmpty());
        assertTrue(app.component.sharedPreferencesCookieStore().get(URI.create("https://acme.dorlazo.com/")).isEmpty());
        assertTrue(activity.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

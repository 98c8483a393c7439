/*
 * Builds CommunityWelcomeActivity from its own buildIntent with a Community and checks the
 * greeting made from the community name. Clicking continue must start home in a cleared task with
 * the same community, matched by bckey, and finish the welcome screen.
 */
package com.dorlazo.mobile.ui.onboard.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.data.api.signin.model.Community;
import com.dorlazo.mobile.ui.home.imp.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The welcome a member sees after the first sign-in, and its way on to home. */
@RunWith(RobolectricTestRunner.class)
public class CommunityWelcomeActivityTest {

    @Test
    public void welcomesToTheCommunityAndContinuesHomeInANewTask() {
        // Positional arguments: the second is the name the greeting shows, the sixth the bckey
        // checked on the home intent.
        Community community = new Community("acct-acme", "Acme Makers", "https://acme.dorlazo.com", null,
                false, "cmty-acme", null, null, null);
        CommunityWelcomeActivity activity = Robolectric.buildActivity(CommunityWelcomeActivity.class,
                CommunityWelcomeActivity.buildIntent(RuntimeEnvironment.getApplication(), community)).setup().get();

        assertEquals("Welcome to Acme Makers", ((TextView) activity.findViewById(R.id.community_welcome)).getText().toString());

        activity.findViewById(R.id.continue_setup).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK clears the task, so the onboarding screens are gone under home.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("cmty-acme", ((Community) Parcels.unwrap(home.getParcelableExtra("EXTRA_COMMUNITY"))).bckey);
        assertTrue(activity.isFinishing());
    }
}

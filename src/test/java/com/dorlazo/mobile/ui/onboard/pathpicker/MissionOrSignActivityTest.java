package com.dorlazo.mobile.ui.onboard.pathpicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorlazo.mobile.R;
import com.dorlazo.mobile.ui.signin.SignInActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The path picker's three ways on: a mission (find the invite e-mail), an account, not sure. */
@RunWith(RobolectricTestRunner.class)
public class MissionOrSignActivityTest {

    @Test
    public void eachPathOpensItsScreen() {
        MissionOrSignActivity activity = Robolectric.setupActivity(MissionOrSignActivity.class);

        assertEquals(EmailActivity.class.getName(), clickAndGetStarted(activity, R.id.mission));
        assertEquals(SignInActivity.class.getName(), clickAndGetStarted(activity, R.id.sign_in));
        assertEquals(UnsureActivity.class.getName(), clickAndGetStarted(activity, R.id.not_sure));
    }

    private static String clickAndGetStarted(MissionOrSignActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife ignores a second click until the main thread has run
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}

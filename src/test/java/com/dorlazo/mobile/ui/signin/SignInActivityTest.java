package com.dorlazo.mobile.ui.signin;

import static org.junit.Assert.assertNotNull;

import com.dorlazo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    @Test
    public void starts() {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.community));
    }
}

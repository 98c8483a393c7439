package com.dorlazo.mobile.data.api.signin;

import static org.junit.Assert.assertNotNull;

import com.dorlazo.mobile.app.MainApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInApiServiceTest {

    /** The invite activation that registration and auto-registration send is a form Retrofit can build. */
    @Test
    public void inviteActivationRequestIsBuilt() {
        SignInApiService api = ((MainApplication) RuntimeEnvironment.getApplication()).getComponent().signInApiService();
        assertNotNull(api.activateWithFields("cmty-acme", "Ada", "Lovelace", "secret1!x", "invite-1"));
    }
}

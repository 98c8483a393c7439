package com.dorlazo.mobile.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/** The application the manifest names, started by Robolectric as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void startsFromTheManifestAndItsComponentHandsOutEveryService() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MainApplication);
        MainApplication mainApplication = (MainApplication) application;

        ApplicationComponent component = mainApplication.getComponent();
        assertSame(component, mainApplication.getComponent());
        assertNotNull(mainApplication.jobManager);
        assertNotNull(mainApplication.sharedPreferences);
        assertNotNull(mainApplication.logger);

        int provisions = 0;
        for (Method method : ApplicationComponent.class.getMethods()) {
            if (method.getParameterCount() != 0) {
                continue;
            }
            Object provided = method.invoke(component);
            // community() is the graph's one nullable binding: no community is active on a fresh install.
            if (!method.getName().equals("community")) {
                assertNotNull(method.getName(), provided);
                assertTrue(method.getName(), method.getReturnType().isInstance(provided));
            }
            provisions++;
        }
        assertTrue(provisions > 40);
    }
}

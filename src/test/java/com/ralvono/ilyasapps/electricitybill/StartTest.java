/*
 * Checks that Robolectric builds the manifest's Application as MyApplication and that Fabric is
 * set up by then. It checks that a second onCreate adds no Fabric log lines. It also checks that
 * the launcher intent names HomeActivity, which opens with app_name as its title.
 */
package com.ralvono.ilyasapps.electricitybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.ralvono.ilyasapps.electricitybill.Helper.MyApplication;

import io.fabric.sdk.android.Fabric;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The manifest's Application sets up its kits once, and its launcher is Home. */
    @Test
    public void startsTheApplicationAndOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        assertTrue(Fabric.isInitialized());
        // Counts Fabric's log lines so far. Calling onCreate again must leave the count unchanged,
        // which shows that set-up runs only once.
        int setUps = ShadowLog.getLogsForTag("Fabric").size();
        app.onCreate();
        assertEquals(setUps, ShadowLog.getLogsForTag("Fabric").size());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        // Builds Home from the launch intent itself, as it is started from the launcher.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        assertEquals(app.getString(R.string.app_name), home.getTitle().toString());
    }
}

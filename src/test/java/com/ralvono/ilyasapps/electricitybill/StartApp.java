package com.ralvono.ilyasapps.electricitybill;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start, with Robolectric as the host (bash start): Robolectric creates the app from its
 * manifest and opens its launcher screen, which loads the company list from the city-list server
 * of stubs/; this prints what Home shows. Left out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        HomeActivity home = (HomeActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        try {
            MainLooper.idleUntil(() -> home.regionsLayout.isShown() || ShadowToast.getTextOfLatestToast() != null);
        } finally {
            System.out.println("Application: " + app.getClass().getName());
            System.out.println("Screen: " + home.getClass().getSimpleName() + ", titled \"" + home.getTitle() + "\"");
            for (Button button : new Button[] {home.iescoBillButton, home.kelectricBillButton, home.lescoBillButton,
                    home.fescoBillButton, home.hescoBillButton, home.gepcoBillButton, home.qescoBillButton,
                    home.mepcoBillButton, home.pescoBillButton, home.reloadButton}) {
                System.out.println("  [" + button.getText() + "] " + (button.isShown() ? "visible" : "hidden"));
            }
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}

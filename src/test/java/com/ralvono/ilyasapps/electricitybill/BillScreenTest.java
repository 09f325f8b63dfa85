/*
 * Opens the bill screen, activity_main, with City and Url extras. It checks that the URL loads
 * into the screen's WebView and that the title comes from the city. It checks that the banner is
 * requested by a task posted to the main looper, and that destroy releases the WebView and clears
 * that task. It also checks that the menu opens the saved bill numbers.
 */
package com.ralvono.ilyasapps.electricitybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillScreenTest {

    /**
     * setup runs the screen up to resumed, with an Intent carrying the two extras the screen
     * reads.
     */
    private ActivityController<activity_main> open(String city, String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activity_main.class)
                .putExtra("City", city).putExtra("Url", url);
        return Robolectric.buildActivity(activity_main.class, intent).setup();
    }

    /** The bill page, with the banner that the posted task requests. */
    @Test
    public void showsTheBillPageAndReleasesItOnDestroy() {
        ActivityController<activity_main> controller = open("LESCO", "https://example.com/bill/lesco");
        activity_main bill = controller.get();
        WebView webView = bill.webView;
        assertEquals("https://example.com/bill/lesco", shadowOf(webView).getLastLoadedUrl());
        assertEquals("LESCO Bill", bill.getTitle().toString());
        // The banner request is posted, so the "banner requested" log appears only after the main
        // looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("banner requested")));

        // webView was kept from before destroy, so the check below is on that same object.
        controller.destroy();
        assertTrue(shadowOf(webView).wasDestroyCalled());
        assertNull(bill.pendingTask);

        // The title is not always the raw city: "KElectric" gives "K-ELECTRIC Bill".
        assertEquals("K-ELECTRIC Bill", open("KElectric", "https://example.com/bill/kelectric").get().getTitle().toString());
    }

    @Test
    public void menuOpensTheSavedBillNumbers() {
        activity_main bill = open("LESCO", "https://example.com/bill/lesco").get();
        // Clicking the listing item is expected to start activity_bill_nos.
        shadowOf(bill).clickMenuItem(R.id.listing);
        assertEquals(activity_bill_nos.class.getName(),
                shadowOf(bill).getNextStartedActivity().getComponent().getClassName());
    }
}

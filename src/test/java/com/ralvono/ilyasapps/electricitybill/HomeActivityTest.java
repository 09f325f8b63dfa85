/*
 * Runs Home against a local HTTP server, started for each test on a free port, with
 * AppConfig.CITY_LIST_URL pointed at it. The tests check the list's load, the error and Reload
 * path, the path with no connection, opening a tapped or saved company's bill, and the menu.
 * Volley answers arrive on the main looper, so every wait goes through MainLooper.idleUntil. The
 * served body can be swapped between fetches, and a counter records how many requests reached the
 * server.
 */
package com.ralvono.ilyasapps.electricitybill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Button;

import app.electricity.support.AppConfig;
import app.electricity.support.BillNoStore;
import app.electricity.support.StorageKeys;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Home against a city-list server of the test's own, which serves stubs/cities.json by default. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HttpServer server;
    private byte[] cities;
    /**
     * body is read by the server's handler thread and set by the test thread, hence volatile. It
     * starts as the stub list, and tests swap it to serve other lists.
     */
    private volatile byte[] body;
    /**
     * Counted on the handler thread, so a test can show that no fetch was made.
     */
    private final AtomicInteger requests = new AtomicInteger();
    private String serverUrl;

    @Before
    public void startServer() throws Exception {
        // The relative path is resolved against the directory the tests run in.
        cities = Files.readAllBytes(Path.of("stubs", "cities.json"));
        body = cities;
        // Port 0 lets the system pick a free port, so the real URL is known only after start, from
        // getAddress.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/cities.json", exchange -> {
            requests.incrementAndGet();
            // Sends a 200 status with body's length, then writes body; closing the stream ends the
            // exchange.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        serverUrl = "http://localhost:" + server.getAddress().getPort() + "/cities.json";
        // CITY_LIST_URL is a static, non-final field, so setting it here redirects every Home
        // built in this test. It is set again before each test.
        AppConfig.CITY_LIST_URL = serverUrl;
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, freeing its port after each test.
        server.stop(0);
    }

    /**
     * setup runs Home up to resumed, which starts the fetch. Home counts as loaded once
     * regionsLayout becomes visible.
     */
    private HomeActivity loadedHome() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        MainLooper.idleUntil(() -> home.regionsLayout.getVisibility() == View.VISIBLE);
        return home;
    }

    /**
     * Waits for the data_not_loaded_error toast, then checks that the company list stays hidden
     * and Reload is shown.
     */
    private void assertLoadErrorShown(HomeActivity home) throws InterruptedException {
        String error = home.getString(R.string.data_not_loaded_error);
        MainLooper.idleUntil(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, home.regionsLayout.getVisibility());
        assertEquals(View.VISIBLE, home.reloadButton.getVisibility());
    }

    @Test
    public void loadsTheCompanyList() throws Exception {
        HomeActivity home = loadedHome();
        assertEquals(View.GONE, home.reloadButton.getVisibility());
        // The stub list yields nine entries in cityList.
        assertEquals(9, home.cityList.size());
        // The latest dialog is taken to be the progress dialog, which must be closed once the list
        // has loaded.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertFalse(progress.isShowing());
    }

    /** An unreachable server and an entry without "Url" show Reload, which fetches again. */
    @Test
    public void showsReloadWhenTheListCannotBeLoaded() throws Exception {
        // Opens and closes a socket on a free port, so nothing listens there after the try and the
        // fetch fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig.CITY_LIST_URL = "http://localhost:" + closed.getLocalPort() + "/cities.json";
        }
        assertLoadErrorShown(Robolectric.buildActivity(HomeActivity.class).setup().get());

        AppConfig.CITY_LIST_URL = serverUrl;
        // Clears the first case's toast so that the second wait cannot pass on it.
        ShadowToast.reset();
        // A list whose only entry lacks "Url" is fetched but cannot be read, so the same load
        // error is shown.
        body = "[{\"City\": \"LESCO\"}]".getBytes();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertLoadErrorShown(home);

        // Restores the full list before Reload, so the second fetch succeeds and Reload is hidden
        // again.
        body = cities;
        home.reloadButton.performClick();
        MainLooper.idleUntil(() -> home.regionsLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.reloadButton.getVisibility());
    }

    @Test
    public void fetchesNothingWithoutAConnection() {
        Context app = RuntimeEnvironment.getApplication();
        // A null active network makes AppUtils.isConnected false, so Home shows the toast and
        // fetches nothing.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("Internet is not available.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, home.regionsLayout.getVisibility());
        // No progress dialog is created and the server receives no request.
        assertNull(home.progressDialog);
        assertEquals(0, requests.get());
    }

    /** The tapped company, with the interstitial that Home requests and then lets go of. */
    @Test
    public void opensTheTappedCompanysBill() throws Exception {
        HomeActivity home = loadedHome();
        // Home requests the interstitial while it starts; the test checks this through the log
        // under tag "Ads".
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(log -> log.msg.equals("interstitial requested")));
        Button[] buttons = {home.lescoBillButton, home.kelectricBillButton};
        String[] cities = {"LESCO", "KElectric"};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent bill = shadowOf(home).getNextStartedActivity();
            assertEquals(activity_main.class.getName(), bill.getComponent().getClassName());
            assertEquals(cities[i], bill.getStringExtra("City"));
            assertEquals("https://example.com/bill/" + cities[i].toLowerCase(), bill.getStringExtra("Url"));
            assertEquals(cities[i], home.preferenceStore.preferences.getString(StorageKeys.SELECTED_CITY, ""));
        }
        // The "buttons_click" event is checked through Firebase Analytics' log and carries the
        // last tapped city, KElectric.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("buttons_click") && log.msg.contains("KElectric")));
        // After opening a bill, Home has let go of the interstitial, leaving the field null.
        assertNull(home.adManager.interstitialAd);
    }

    @Test
    public void reopensTheSavedCompany() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the saved city is in place before Home starts. With
        // MEPCO saved, Home opens its bill by itself once the list loads.
        new BillNoStore(app).preferences.edit().putString(StorageKeys.SELECTED_CITY, "MEPCO").commit();
        HomeActivity home = loadedHome();
        Intent bill = shadowOf(home).getNextStartedActivity();
        assertEquals("MEPCO", bill.getStringExtra("City"));
        assertEquals("https://example.com/bill/mepco", bill.getStringExtra("Url"));
    }

    @Test
    public void menuOpensTheSavedBillNumbers() {
        // The menu works without waiting for the list to load.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).clickMenuItem(R.id.listing);
        assertEquals(activity_bill_nos.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}

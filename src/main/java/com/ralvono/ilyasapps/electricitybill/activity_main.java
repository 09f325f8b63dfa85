/*
 * Shows a bill page in a WebView, loading the Url extra and building the screen title from the
 * City extra that HomeActivity.openBill sets. The constructor creates pendingTask, a
 * banner-loading task, and onCreate posts it to a Handler. On destroy, releaseResources destroys
 * the WebView, removes queued callbacks and drops these references.
 */
package com.ralvono.ilyasapps.electricitybill;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.WebView;

import b.c.b.b.q.AppUtils;
import app.electricity.support.AdManager;
import app.electricity.support.ProviderKeys;
import app.electricity.support.WebViewHelper;
import app.electricity.ui.LoadBannerRunnable;
import app.electricity.ui.OptionsMenuActivity;

import com.google.android.gms.ads.AdView;

public class activity_main extends OptionsMenuActivity {

    public String logTag = "activity_main";
    public WebView webView;
    public WebViewHelper browserHelper;
    public Context billContext;
    public Runnable pendingTask;
    public Handler handler;

    public AdManager adManager;
    public AdView adView;

    /**
     * pendingTask is made here, so it exists before onCreate posts it.
     */
    public activity_main() {
        pendingTask = new LoadBannerRunnable(this);
    }

    /**
     * Gives other classes access to the banner view found in onCreate.
     */
    public static AdView getAdView(activity_main app) {
        return app.adView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        billContext = this;

        setContentView(R.layout.activity_main);
        webView = findViewById(R.id.webView);
        browserHelper = new WebViewHelper(billContext, webView);

        try {
            Intent i = getIntent();
            // The extras were stored as Strings and are cast back here. A missing City throws at
            // toUpperCase after the URL has started loading, so the title is not set.
            String city = (String) i.getSerializableExtra("City");
            String url = (String) i.getSerializableExtra("Url");
            AppUtils.logDebug(logTag, url);
            browserHelper.webView.loadUrl(url);

            String powerCompanyName = city.toUpperCase();

            // For example, "lesco" becomes "LESCO Bill", while a city equal to
            // ProviderKeys.KELECTRIC becomes "K-ELECTRIC Bill".
            if(city.equals(ProviderKeys.KELECTRIC)) {
                powerCompanyName = "K-ELECTRIC";
            }

            super.setTitle(powerCompanyName + " Bill");
        } catch (Exception ex) {
            String message = ex.getMessage();
            if(message != null) {
                // A case-sensitive match on the exception message picks out a failure to create
                // the WebView.
                if (message.contains("webview")){
                    AppUtils.showToast(billContext, "Webview/Web browser is not installed.");
                }
            }
            AppUtils.logError(logTag, ex);
        }

        adView = findViewById(R.id.ad);
        adManager = new AdManager(billContext);

        handler = new Handler();
        // The task runs later on the looper of the thread that made the Handler, after onCreate
        // returns.
        handler.post(pendingTask);
    }

    @Override
    public void finish() {
        // Removes every view from the window's decor view before the activity finishes.
        ViewGroup view = (ViewGroup) getWindow().getDecorView();
        view.removeAllViews();
        super.finish();
    }

    private void releaseResources() {
        try {
            browserHelper.destroyWebView();

            if(handler != null) {
                handler.removeCallbacks(pendingTask);
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception ex) {
            AppUtils.logError(logTag, ex);
        } finally {
            // These references are cleared even if destroying the WebView throws.
            adManager = null;
            handler = null;
            pendingTask = null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            releaseResources();

            super.onDestroy();
        } catch (Exception ex) {
            AppUtils.logError(logTag, ex);
        }
    }
}

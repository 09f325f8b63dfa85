package app.electricity.ui;

import com.google.android.gms.ads.AdRequest;
import com.ralvono.ilyasapps.electricitybill.activity_main;

/** The task that the bill screen posts: it requests the banner ad. */
public class LoadBannerRunnable implements Runnable {

    public activity_main app;

    public LoadBannerRunnable(activity_main app) {
        this.app = app;
    }

    @Override
    public void run() {
        activity_main.getAdView(app).loadAd(new AdRequest.Builder().build());
    }
}

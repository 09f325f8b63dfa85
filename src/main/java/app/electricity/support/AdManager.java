package app.electricity.support;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Loads a screen's interstitial ad, and lets go of it once it is no longer wanted. */
public class AdManager {

    public Context context;
    public InterstitialAd interstitialAd;

    public AdManager(Context context) {
        this.context = context;
    }

    public void loadInterstitial() {
        interstitialAd = new InterstitialAd(context);
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void destroyAd() {
        interstitialAd = null;
    }
}

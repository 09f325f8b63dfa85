// Stand-in for the ads SDK's interstitial ad: it logs each request and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "interstitial requested");
    }
}

// Stand-in for the ads SDK start: it logs the app id and serves no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String appId) {
        Log.i("Ads", "started for " + appId);
    }
}

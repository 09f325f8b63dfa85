// Stand-in for the ads SDK's banner view: it logs each request and serves no ad, so it stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        Log.i("Ads", "banner requested");
    }
}

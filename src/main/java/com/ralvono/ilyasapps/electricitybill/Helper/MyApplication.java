/*
 * Runs once when the app process starts, setting up Crashlytics crash reporting, getting the
 * Firebase Analytics instance and starting the Mobile Ads SDK.
 */
package com.ralvono.ilyasapps.electricitybill.Helper;

import android.app.Application;

import io.fabric.sdk.android.Fabric;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralvono.ilyasapps.electricitybill.R;

public class MyApplication extends Application {
  @Override public void onCreate() {
    super.onCreate();

    // Initialize the crash reporting kit only once
    if (!Fabric.isInitialized()) Fabric.with(this, new Crashlytics());


    // The analytics instance is only kept in this local variable, so it is dropped when onCreate
    // returns.
    FirebaseAnalytics mFirebaseAnalytics;
    // Obtain the FirebaseAnalytics instance.
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);



    // The AdMob app id is read from string resources, so changing it needs no code edit.
    String id=getResources().getString(R.string.admob_app_id);
    MobileAds.initialize(this, id);
  }
}

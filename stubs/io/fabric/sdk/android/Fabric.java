// Stand-in for the crash-reporting kit registry: it logs its set-up and reports nothing.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;

public class Fabric {
    private static Fabric singleton;

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static Fabric with(Context context, Crashlytics... kits) {
        singleton = new Fabric();
        Log.i("Fabric", "set up with " + kits.length + " kit(s)");
        return singleton;
    }
}

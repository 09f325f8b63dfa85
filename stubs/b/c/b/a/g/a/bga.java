// Stand-in for the ads SDK start: it logs the app id and serves no ad.
package b.c.b.a.g.a;

import android.content.Context;
import android.util.Log;

public class bga {
    private static final bga instance = new bga();

    public static bga a() {
        return instance;
    }

    public void a(Context context, String appId, Object settings, Object listener) {
        Log.i("Ads", "started for " + appId);
    }
}

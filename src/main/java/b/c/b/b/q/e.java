package b.c.b.b.q;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's static helper: logging, toasts, the connectivity check, string resources and analytics
 * events.
 */
public final class e {

    public static void a(String tag, Exception ex) {
        Log.e(tag, String.valueOf(ex.getMessage()), ex);
    }

    public static void a(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void b(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** True when the device has a connected network. */
    public static boolean a(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The same check as a(Context), which also toasts when there is no connection. */
    public static boolean b(Context context) {
        boolean connected = a(context);
        if (!connected) {
            b(context, "Internet is not available.");
        }
        return connected;
    }

    public static String a(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static void a(Context context, String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}

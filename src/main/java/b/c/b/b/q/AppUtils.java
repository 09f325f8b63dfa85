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
public final class AppUtils {

    public static void logError(String tag, Exception ex) {
        Log.e(tag, String.valueOf(ex.getMessage()), ex);
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** True when the device has a connected network. */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /** The same check as isConnected, which also toasts when there is no connection. */
    public static boolean checkConnection(Context context) {
        boolean connected = isConnected(context);
        if (!connected) {
            showToast(context, "Internet is not available.");
        }
        return connected;
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static void logEvent(Context context, String event, String value) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}

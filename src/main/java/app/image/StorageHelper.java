/*
 * Reports connectivity from the system ConnectivityManager's active network, which it reads again
 * on each isOnline call.
 */
package app.image;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells LiveNetworkInterceptor whether the device is online.
 */
public class StorageHelper {
    private final Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as offline, so isOnline
        // returns false instead of throwing.
        NetworkInfo networkInfo = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}

package app.logging;

import android.util.Log;

/**
 * Writes log lines to the platform log.
 */
public class LocationHelper {

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}

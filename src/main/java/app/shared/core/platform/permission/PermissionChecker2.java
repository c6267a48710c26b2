/*
 * All checks and requests go through the activity given at construction. PERMISSIONS feeds both
 * hasPermissions and requestPermissions, so an entry added there is both checked and requested.
 * Location is checked through hasLocationPermission, whose result hasPermission and isGranted both
 * return unchanged. areAllGranted reads the result array handed back after a request.
 */
package app.shared.core.platform.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Checks and requests, from a screen, the runtime permissions the app asks for: storage for the
 * pictures a screen picks (hasPermissions, requestPermissions) and fine location (hasPermission,
 * isGranted).
 */
public class PermissionChecker2 {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};

    private final Activity activity;

    public PermissionChecker2(Activity activity) {
        this.activity = activity;
    }

    public boolean hasPermissions() {
        // Stops at the first permission not granted; returns true only when every listed one is
        // granted.
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasPermission() {
        return hasLocationPermission();
    }

    public boolean isGranted() {
        return hasLocationPermission();
    }

    public boolean hasLocationPermission() {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    public void requestPermissions(int requestCode) {
        ActivityCompat.requestPermissions(activity, PERMISSIONS, requestCode);
    }

    /**
     * Requests any single permission, separate from PERMISSIONS.
     */
    public void requestPermission(String permission, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    public boolean areAllGranted(int[] grantResults) {
        // An empty result array counts as not granted; {GRANTED, DENIED} also gives false.
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}

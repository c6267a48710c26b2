/*
 * Exposes a device token kept in SharedPreferences as a TextSource, reading it again on every
 * getText call.
 */
package app.device.storage;

import android.content.SharedPreferences;

import app.data.api.TextSource;

/**
 * Device token storage implementation.
 */

public final class DeviceTokenStorage implements TextSource {

    private final SharedPreferences sharedPreferences;

    public DeviceTokenStorage(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public String getText() {
        String key = "device_token_key";
        // A missing entry yields the empty-string default instead of null.
        String deviceToken = this.sharedPreferences.getString(key, "");
        return deviceToken;
    }
}

/*
 * Keeps a first-use flag in SharedPreferences: isRefreshing reports true until refresh runs once,
 * then stays false.
 */
package app.preferences;

import android.content.SharedPreferences;

import app.data.api.Refreshable;

public class FirstUseStorage implements Refreshable {

    private final SharedPreferences preferences;

    public FirstUseStorage(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }

    @Override
    public void refresh() {
        // apply writes to disk asynchronously but updates memory at once, so a following
        // isRefreshing returns false.
        preferences.edit()
                .putBoolean("first_app_use_key", false)
                .apply();
    }

    @Override
    public boolean isRefreshing() {
        return preferences.getBoolean("first_app_use_key", true);
    }

}

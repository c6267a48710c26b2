/*
 * On a broadcast, migrates the private "prefs" store: when its stored version is below 2, with a
 * missing key counting as 1, it erases every entry and records version 2, so the wipe happens at
 * most once per install.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public final class AppUpdateBroadcastReceiver extends BroadcastReceiver {

    private final void updateVersion(SharedPreferences prefs) {
        // The editor applies clear() before its puts, so version_key is the only entry left
        // afterwards; apply() writes in the background.
        prefs.edit().clear().putInt("version_key", 2).apply();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences("prefs", 0);
        if (prefs.getInt("version_key", 1) < 2) {
            updateVersion(prefs);
        }
    }
}

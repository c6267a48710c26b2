/*
 * Carries a bare "country found" signal within the app. Senders build the broadcast with
 * intents.createIntent(), and a screen calls register with a listener and later unregister.
 * onReceive forwards every delivery to the current listener without reading any extras. The
 * listener is the only per-instance state; it is set after registration and cleared on unregister,
 * so deliveries outside that window are dropped.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CountryFoundReceiver extends BroadcastReceiver {

    /**
     * Shared helper that holds the action string used both for the broadcast and for the filter,
     * so the sender and the receiver match.
     */
    public final static CountryFoundReceiver.CountryFoundIntents intents = new CountryFoundReceiver.CountryFoundIntents(null);

    private CountryFoundReceiver.CountryFoundListener listener;

    public interface CountryFoundListener {
        void onCountryFound();
    }

    public static final class CountryFoundIntents {
        public final Intent createIntent() {
            return new Intent("com.zalnolin.scout.CountryFound");
        }

        private final IntentFilter createFilter() {
            return new IntentFilter("com.zalnolin.scout.CountryFound");
        }

        /**
         * Static bridge to the private createFilter, reached through the shared intents instance.
         */
        public static final IntentFilter filter(CountryFoundReceiver.CountryFoundIntents companion) {
            return companion.createFilter();
        }

        private CountryFoundIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public CountryFoundIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void register(Context context, CountryFoundReceiver.CountryFoundListener countryFoundListener) {
        IntentFilter intentFilter = CountryFoundReceiver.CountryFoundIntents.filter(intents);
        // From API 33 the receiver is registered as not exported, so only broadcasts from this app
        // reach it; older versions register without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = countryFoundListener;
    }

    public void unregister(Context context) {
        context.unregisterReceiver((BroadcastReceiver) this);
        // Clearing the listener releases the screen, and a delivery already queued then finds null
        // and does nothing.
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads the field once into a local, so the null check and the call use the same reference
        // even if unregister runs in between.
        CountryFoundReceiver.CountryFoundListener countryFoundListener = listener;
        if (countryFoundListener != null) {
            countryFoundListener.onCountryFound();
        }

    }
}

/*
 * Passes a "more actions pressed" event for one item, with its share URL, to a registered screen.
 * Senders build the intent with intents.createIntent, putting the id in "itemID" and the URL in
 * "shareUrl". onReceive reads both extras and forwards them without validation. register installs
 * the single-action filter and stores the listener; unregister clears the listener before removing
 * the receiver.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MoreActionsPressedReceiver extends BroadcastReceiver {

    public final static MoreActionsPressedReceiver.MoreActionsPressedIntents intents = new MoreActionsPressedReceiver.MoreActionsPressedIntents(null);

    private MoreActionsPressedReceiver.MoreActionsPressedListener listener;

    public interface MoreActionsPressedListener {
        void onMoreActionsPressed(long itemId, String shareUrl);
    }

    public static final class MoreActionsPressedIntents {

        /**
         * Both extras are written on every call, so a null shareUrl is stored as a null string
         * extra.
         */
        public final Intent createIntent(long itemId, String shareUrl) {
            Intent actionIntent = new Intent("com.zalnolin.scout.MoreActionsPressed");
            Intent intent = actionIntent.putExtra("itemID", itemId).putExtra("shareUrl", shareUrl);
            return intent;
        }

        // Uses an empty share URL when bit 2 of defaultsMask is set.
        public static Intent createIntent(MoreActionsPressedReceiver.MoreActionsPressedIntents companion, long itemId, String shareUrl, int defaultsMask, Object unused) {
            // Example: a mask of 2 (or 3) makes 2 & 2 nonzero, so the given URL is replaced by ""
            // and the intent carries an empty shareUrl; a mask of 0 keeps the given URL.
            if ((defaultsMask & 2) != 0) {
                shareUrl = "";
            }

            return companion.createIntent(itemId, shareUrl);
        }

        private final IntentFilter createFilter() {
            return new IntentFilter("com.zalnolin.scout.MoreActionsPressed");
        }

        public static final IntentFilter filter(MoreActionsPressedReceiver.MoreActionsPressedIntents companion) {
            return companion.createFilter();
        }

        private MoreActionsPressedIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public MoreActionsPressedIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void register(Context context, MoreActionsPressedReceiver.MoreActionsPressedListener moreActionsPressedListener) {
        IntentFilter intentFilter = MoreActionsPressedReceiver.MoreActionsPressedIntents.filter(intents);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so only this app's
            // broadcasts arrive.
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = moreActionsPressedListener;
    }

    public void unregister(Context context) {
        // The listener is cleared first, so a delivery racing with unregister reaches no listener.
        listener = null;
        context.unregisterReceiver((BroadcastReceiver) this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike MoreActionReceiver, a missing id is not rejected here: it arrives at the listener
        // as -1, and a missing URL arrives as null.
        long itemId = intent.getLongExtra("itemID", -1L);
        String shareUrl = intent.getStringExtra("shareUrl");
        MoreActionsPressedReceiver.MoreActionsPressedListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onMoreActionsPressed(itemId, shareUrl);
        }

    }
}

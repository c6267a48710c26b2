/*
 * Relays two RSVP broadcasts to one listener. register subscribes this receiver to the RsvpChosen
 * and AnyRsvpChanged actions and stores the listener. onReceive reads the item id and status
 * extras and calls the listener method that matches the action. unregister stops delivery and
 * drops the listener; call it only after register, since Android throws if the receiver is not
 * registered.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zalnolin.scout.domain.model.event.Rsvp;

public class RsvpReceiver extends BroadcastReceiver {
    private RsvpReceiver.RsvpResultListener listener;

    private final IntentFilter buildFilter() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.zalnolin.scout.RsvpChosen");
        filter.addAction("com.zalnolin.scout.AnyRsvpChanged");
        return filter;
    }

    // -1 and Integer.MIN_VALUE are the defaults used when an extra is missing.
    private final boolean hasValidExtras(long itemId, int status) {
        return itemId != -1L && status != Integer.MIN_VALUE;
    }

    public void register(Context context, RsvpReceiver.RsvpResultListener rsvpResultListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the not-exported flag limits delivery to broadcasts sent by this app.
            context.registerReceiver(this, buildFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(this, buildFilter());
        }
        // The listener is stored after registration, so a broadcast that arrives in between sees
        // the previous value, which on first registration is null, and the null checks in
        // onReceive drop it.
        listener = rsvpResultListener;
    }

    public void unregister(Context context) {
        context.unregisterReceiver(this);
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The field is read once into a local, so the null check and the call use the same
        // listener.
        RsvpReceiver.RsvpResultListener currentListener;
        long itemId = intent.getLongExtra("itemID", -1L);
        int status = intent.getIntExtra("rsvpStatus", Integer.MIN_VALUE);
        if (hasValidExtras(itemId, status)) {
            if ("com.zalnolin.scout.RsvpChosen".equals(intent.getAction())) {
                currentListener = listener;
                if (currentListener != null) {
                    currentListener.onRsvpChosen(itemId, Rsvp.Companion.byStatus(status));
                }
            } else if ("com.zalnolin.scout.AnyRsvpChanged".equals(intent.getAction())) {
                currentListener = listener;
                if (currentListener != null) {
                    currentListener.onAnyRsvpChanged(itemId, Rsvp.Companion.byStatus(status));
                }
            }
        }
    }

    public interface RsvpResultListener {
        void onRsvpChosen(long itemId, Rsvp rsvp);

        void onAnyRsvpChanged(long itemId, Rsvp rsvp);
    }
}

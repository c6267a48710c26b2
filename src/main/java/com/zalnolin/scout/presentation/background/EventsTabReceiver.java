/*
 * Reports which events tab is selected to a registered screen. Senders call
 * intents.createIntent(flag), which stores the flag in an extra, and onReceive reads it back and
 * passes it to the listener. register installs the filter for a single action and stores the
 * listener; unregister clears the listener and then removes the receiver.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class EventsTabReceiver extends BroadcastReceiver {

    public final static EventsTabReceiver.EventsTabIntents intents = new EventsTabReceiver.EventsTabIntents(null);

    private EventsTabReceiver.EventsTabListener listener;

    public interface EventsTabListener {
        void onEventsTabChanged(boolean myEventsTabSelected);
    }

    public static final class EventsTabIntents {
        public final Intent createIntent(boolean switchedToMyEventsTab) {
            Intent actionIntent = new Intent("com.zalnolin.scout.SwitchedToMyEventsTab");
            // The extra named filtersAvailability carries the switchedToMyEventsTab flag. On
            // receipt it is passed on as myEventsTabSelected.
            Intent intent = actionIntent.putExtra("filtersAvailability", switchedToMyEventsTab);
            return intent;
        }

        private final IntentFilter createFilter() {
            return new IntentFilter("com.zalnolin.scout.SwitchedToMyEventsTab");
        }

        public static final IntentFilter filter(EventsTabReceiver.EventsTabIntents companion) {
            return companion.createFilter();
        }

        private EventsTabIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public EventsTabIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    public void register(Context context, EventsTabReceiver.EventsTabListener eventsTabChangedListener) {
        IntentFilter intentFilter = EventsTabReceiver.EventsTabIntents.filter(intents);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = eventsTabChangedListener;
    }

    public void unregister(Context context) {
        // The listener is dropped before the receiver is unregistered, so a delivery racing with
        // this call reaches no listener.
        listener = null;
        context.unregisterReceiver((BroadcastReceiver) this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra is read as My events being selected.
        boolean myEventsTabSelected = intent.getBooleanExtra("filtersAvailability", true);
        // Reads the field once, so the null check and the call use the same reference.
        EventsTabReceiver.EventsTabListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onEventsTabChanged(myEventsTabSelected);
        }

    }
}

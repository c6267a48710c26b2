/*
 * Delivers a "save changes or discard" decision from the sender to a registered screen. Senders
 * call intents.createIntent(flag), which puts the flag in the "saveChanges" extra. The receiver
 * listens on an IntentFilter chosen at construction; register installs it and stores the listener.
 * onReceive checks the action, reads the flag and passes it to the listener, and it does nothing
 * while no listener is set.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class CreateActionsReceiver extends BroadcastReceiver {

    public final static CreateActionsReceiver.CreateActionsIntents intents = new CreateActionsReceiver.CreateActionsIntents(null);

    /**
     * Fixed for the life of the receiver and used by every register call, so it decides which
     * broadcasts reach onReceive.
     */
    private final IntentFilter filter;
    private CreateActionsReceiver.CreateActionsListener listener;

    public interface CreateActionsListener {
        void onSaveChangesRequested(boolean shouldSave);
    }

    public static final class CreateActionsIntents {
        public final Intent createIntent(boolean shouldSaveDraft) {
            Intent actionIntent = new Intent("com.zalnolin.scout.CreateActions");
            Intent intent = actionIntent.putExtra("saveChanges", shouldSaveDraft);
            return intent;
        }

        private CreateActionsIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public CreateActionsIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    public CreateActionsReceiver(IntentFilter createActionsIntentFilter) {
        super();
        this.filter = createActionsIntentFilter;
    }

    // Falls back to the default filter when bit 1 of defaultsMask is set.
    public CreateActionsReceiver(IntentFilter createActionsIntentFilter, int defaultsMask, DefaultConstructorMarker marker) {
        // Example: the no-argument constructor passes (null, 1, null); 1 & 1 is 1, so the null
        // filter is replaced by a new filter for the CreateActions action.
        this((defaultsMask & 1) != 0 ? new IntentFilter("com.zalnolin.scout.CreateActions") : createActionsIntentFilter);
    }

    public CreateActionsReceiver() {
        this(null, 1, null);
    }

    public void register(Context context, CreateActionsReceiver.CreateActionsListener createActionsListener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 the receiver is registered as not exported, so outside apps cannot send
            // it this action.
            context.registerReceiver((BroadcastReceiver) this, this.filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, this.filter);
        }
        listener = createActionsListener;
    }

    public void unregister(Context context) {
        context.unregisterReceiver((BroadcastReceiver) this);
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A caller-supplied filter may match other actions, and this check drops them before any
        // extra is read.
        if (!"com.zalnolin.scout.CreateActions".equals(intent.getAction())) {
            return;
        }
        // A missing extra counts as true, so an intent without the flag is handled as a request to
        // save.
        boolean saveChanges = intent.getBooleanExtra("saveChanges", true);
        CreateActionsReceiver.CreateActionsListener createActionsListener = listener;
        if (createActionsListener != null) {
            createActionsListener.onSaveChangesRequested(saveChanges);
        }

    }
}

/*
 * Tells a registered screen that a draft of some feed item type has changed. Senders call
 * intents.createIntent(type), which stores the type's name string in the "draftTypeKey" extra, and
 * the receiver turns that name back into a ScoutFeedItemType through
 * ScoutFeedItemType.Companion.from. register installs the filter and stores the listener,
 * unregister removes both, and onReceive forwards the parsed type only while a listener is set.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zalnolin.scout.domain.model.feed.ScoutFeedItemType;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DraftUpdatedReceiver extends BroadcastReceiver {

    public final static DraftUpdatedReceiver.DraftUpdatedIntents intents = new DraftUpdatedReceiver.DraftUpdatedIntents(null);

    private DraftUpdatedReceiver.DraftUpdatedListener listener;

    public interface DraftUpdatedListener {
        void onDraftUpdated(ScoutFeedItemType itemType);
    }

    public static final class DraftUpdatedIntents {
        public final Intent createIntent(ScoutFeedItemType type) {
            Intent actionIntent = new Intent("com.zalnolin.scout.DraftUpdated");
            // The type travels as its getTypeName() string, so readDraftType can rebuild it only
            // if from() accepts the same names.
            Intent intent = actionIntent.putExtra("draftTypeKey", type.getTypeName());
            return intent;
        }

        private final IntentFilter createFilter() {
            return new IntentFilter("com.zalnolin.scout.DraftUpdated");
        }

        public static final IntentFilter filter(DraftUpdatedReceiver.DraftUpdatedIntents companion) {
            return companion.createFilter();
        }

        private DraftUpdatedIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public DraftUpdatedIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    private ScoutFeedItemType readDraftType(Intent intent) {
        // Whatever from() returns for a missing or unknown name is passed straight on to the
        // listener.
        return ScoutFeedItemType.Companion.from(intent.getStringExtra("draftTypeKey"));
    }

    public void register(Context context, DraftUpdatedReceiver.DraftUpdatedListener draftUpdatedListener) {
        IntentFilter intentFilter = DraftUpdatedReceiver.DraftUpdatedIntents.filter(intents);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = draftUpdatedListener;
    }

    public void unregister(Context context) {
        context.unregisterReceiver((BroadcastReceiver) this);
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DraftUpdatedReceiver.DraftUpdatedListener currentListener = listener;
        if (currentListener != null) {
            // The extra is parsed only when a listener is present, so deliveries with no listener
            // never call from().
            currentListener.onDraftUpdated(readDraftType(intent));
        }

    }
}

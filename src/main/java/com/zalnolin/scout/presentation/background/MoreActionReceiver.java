/*
 * Carries per-item choices from a "more actions" menu to a registered screen. Both actions put the
 * item id in the "itemID" extra, and the report action also puts a ContentType as a Serializable.
 * onReceive rejects a missing id by throwing, then branches on the action; the report branch reads
 * the content type only when a listener is set. register and unregister set and clear the listener
 * along with the system registration.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.zalnolin.scout.domain.model.report_inappropriate_content.ContentType;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class MoreActionReceiver extends BroadcastReceiver {

    public final static MoreActionReceiver.MoreActionIntents intents = new MoreActionReceiver.MoreActionIntents(null);

    private MoreActionReceiver.MoreActionListener listener;

    public interface MoreActionListener {
        void onAddToReadingListSelected(long itemId);

        void onReportInappropriateContent(long itemId, ContentType type);
    }

    public static final class MoreActionIntents {
        public final Intent addToReadingListIntent(long itemId) {
            Intent actionIntent = new Intent("com.zalnolin.scout.AddToReadingListSelected");
            Intent intent = actionIntent.putExtra("itemID", itemId);
            return intent;
        }

        public final Intent reportInappropriateContentIntent(long itemId, ContentType contentType) {
            Intent actionIntent = new Intent("com.zalnolin.scout.reportInappropriateContent");
            // ContentType is stored through the Serializable overload of putExtra, which is why
            // readContentType reads it back with getSerializableExtra and a type check.
            Intent intent = actionIntent.putExtra("itemID", itemId).putExtra("contentTypeKey", contentType);
            return intent;
        }

        /**
         * Only these two actions reach onReceive, and its final else-if ignores any other action.
         */
        private final IntentFilter createFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zalnolin.scout.AddToReadingListSelected");
            filter.addAction("com.zalnolin.scout.reportInappropriateContent");
            return filter;
        }

        public static final IntentFilter filter(MoreActionReceiver.MoreActionIntents companion) {
            return companion.createFilter();
        }

        private MoreActionIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public MoreActionIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Returns the ContentType stored by reportInappropriateContentIntent. A missing extra or a
     * value of another type makes the instanceof test yield null, and the method then throws
     * IllegalStateException.
     */
    private ContentType readContentType(Intent intent) {
        Serializable extra = intent.getSerializableExtra("contentTypeKey");
        ContentType castType = extra instanceof ContentType ? (ContentType) extra : null;
        ContentType contentType = castType;
        if (castType == null) {
            throw new IllegalStateException("You did not provide item type");
        } else {
            return contentType;
        }
    }

    public void register(Context context, MoreActionReceiver.MoreActionListener moreActionSelectedListener) {
        IntentFilter intentFilter = MoreActionReceiver.MoreActionIntents.filter(intents);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // arrive.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = moreActionSelectedListener;
    }

    public void unregister(Context context) {
        // The listener is cleared before unregistering, so later deliveries reach no listener.
        listener = null;
        context.unregisterReceiver((BroadcastReceiver) this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 marks a missing id, so an intent without "itemID", or one that truly carries -1,
        // throws here before any action check or listener call.
        long itemId = intent.getLongExtra("itemID", -1L);
        if (-1L == itemId) {
            throw new IllegalStateException("You did not provide itemId");
        } else {
            MoreActionReceiver.MoreActionListener currentListener;
            if ("com.zalnolin.scout.AddToReadingListSelected".equals(intent.getAction())) {
                currentListener = listener;
                if (currentListener != null) {
                    currentListener.onAddToReadingListSelected(itemId);
                }
            } else if ("com.zalnolin.scout.reportInappropriateContent".equals(intent.getAction())) {
                // With no listener the content type is never read, so an intent missing it throws
                // only while a listener is registered.
                currentListener = listener;
                if (currentListener != null) {
                    currentListener.onReportInappropriateContent(itemId, readContentType(intent));
                    return;
                }
            }

        }
    }
}

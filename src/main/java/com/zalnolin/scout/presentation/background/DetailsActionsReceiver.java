/*
 * Routes five user actions from a details screen to one listener. Four action strings carry them;
 * see-translation and see-original share one action and differ only by a boolean extra. Senders
 * build intents through the shared intents helper, register installs a filter for the four actions
 * and stores the listener, and onReceive switches on the action. Each branch reads the listener
 * field once and skips the call when it is null, so broadcasts arriving before register or after
 * unregister do nothing.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DetailsActionsReceiver extends BroadcastReceiver {

    public final static DetailsActionsReceiver.DetailsActionsIntents intents = new DetailsActionsReceiver.DetailsActionsIntents(null);

    private DetailsActionsReceiver.DetailsActionsListener listener;

    public interface DetailsActionsListener {
        void onSeeTranslation();

        void onSeeOriginal();

        void onAddToReadingList();

        void onReportInappropriateContent();

        void onAddToCalendar();
    }

    public static final class DetailsActionsIntents {
        /**
         * Shares its action with seeOriginalIntent and sets only its own flag, so
         * dispatchSeeTranslationAction can tell the two apart.
         */
        public final Intent seeTranslationIntent() {
            Intent actionIntent = new Intent("com.zalnolin.scout.SeeTranslationPressed");
            Intent intent = actionIntent.putExtra("seeTranslationClicked", true);
            return intent;
        }

        /**
         * Uses the SeeTranslationPressed action on purpose; the filter has no separate action for
         * this case, so only the "seeOriginalClicked" extra marks it.
         */
        public final Intent seeOriginalIntent() {
            Intent actionIntent = new Intent("com.zalnolin.scout.SeeTranslationPressed");
            Intent intent = actionIntent.putExtra("seeOriginalClicked", true);
            return intent;
        }

        public final Intent addToReadingListIntent() {
            return new Intent("com.zalnolin.scout.AddToReadingList");
        }

        public final Intent reportInappropriateContentIntent() {
            return new Intent("com.zalnolin.scout.ReportInappropriateContent");
        }

        public final Intent addToCalendarIntent() {
            return new Intent("com.zalnolin.scout.AddToCalendar");
        }

        /**
         * Four actions cover all five listener methods, because the translation and original
         * requests arrive on the same action.
         */
        private final IntentFilter createFilter() {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.zalnolin.scout.SeeTranslationPressed");
            filter.addAction("com.zalnolin.scout.AddToReadingList");
            filter.addAction("com.zalnolin.scout.ReportInappropriateContent");
            filter.addAction("com.zalnolin.scout.AddToCalendar");
            return filter;
        }

        /**
         * Static bridge to the private createFilter, reached through the shared intents instance.
         */
        public static final IntentFilter filter(DetailsActionsReceiver.DetailsActionsIntents companion) {
            return companion.createFilter();
        }

        private DetailsActionsIntents() {
        }

        // Constructor taking Kotlin's default-constructor marker.
        public DetailsActionsIntents(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * The translation flag is checked first, so an intent with both flags set calls only
     * onSeeTranslation. An intent with neither flag calls nothing, because both reads default to
     * false.
     */
    private void dispatchSeeTranslationAction(Intent intent) {
        DetailsActionsReceiver.DetailsActionsListener currentListener;
        if (intent.getBooleanExtra("seeTranslationClicked", false)) {
            currentListener = listener;
            if (currentListener != null) {
                currentListener.onSeeTranslation();
            }
        } else if (intent.getBooleanExtra("seeOriginalClicked", false)) {
            currentListener = listener;
            if (currentListener != null) {
                currentListener.onSeeOriginal();
            }
        }

    }

    public void register(Context context, DetailsActionsReceiver.DetailsActionsListener detailsActionsListener) {
        IntentFilter intentFilter = DetailsActionsReceiver.DetailsActionsIntents.filter(intents);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // arrive; older versions register without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver((BroadcastReceiver) this, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver((BroadcastReceiver) this, intentFilter);
        }
        listener = detailsActionsListener;
    }

    public void unregister(Context context) {
        context.unregisterReceiver((BroadcastReceiver) this);
        // After this, any delivery still in flight finds a null listener and is ignored.
        listener = null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DetailsActionsReceiver.DetailsActionsListener currentListener;
        String action = intent.getAction();
        // An intent with no action is ignored, because a switch on a null String would throw.
        if (action != null) {
            switch (action) {
                case "com.zalnolin.scout.ReportInappropriateContent":
                    currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onReportInappropriateContent();
                    }
                    break;
                case "com.zalnolin.scout.AddToReadingList":
                    currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onAddToReadingList();
                    }
                    break;
                case "com.zalnolin.scout.AddToCalendar":
                    currentListener = listener;
                    if (currentListener != null) {
                        currentListener.onAddToCalendar();
                    }
                    break;
                case "com.zalnolin.scout.SeeTranslationPressed":
                    dispatchSeeTranslationAction(intent);
                    break;
                // Actions the filter does not list are ignored.
                default:
                    break;
            }
        }

    }
}

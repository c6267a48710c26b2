/*
 * Builds the NotificationsLoaded broadcast intent, with a statusKey extra of 2, through a static
 * companion, while the receiver's own onReceive ignores every broadcast it gets.
 */
package com.zalnolin.scout.presentation.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationsLoadedReceiver extends BroadcastReceiver {
    public static final Companion companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final Intent createDestroyedIntent() {
            Intent putExtra = new Intent("com.zalnolin.scout.NotificationsLoaded").putExtra("statusKey", 2);
            return putExtra;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}

/*
 * Handles link taps in a TextView and swallows the ActivityNotFoundException thrown when no app
 * can open the tapped link. FACTORY.create returns the plain LinkMovementMethod on SDK 23 and
 * later and this subclass on older versions.
 */
package com.zalnolin.scout.presentation.common;

import android.content.ActivityNotFoundException;
import android.os.Build;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SafeLinkMovementMethod extends LinkMovementMethod {
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        Intrinsics.checkNotNullParameter(buffer, "buffer");
        Intrinsics.checkNotNullParameter(event, "event");
        try {
            return super.onTouchEvent(widget, buffer, event);
        } catch (ActivityNotFoundException throwable) {
            // Returning true reports the touch as consumed, so a link no app can open is ignored
            // and nothing crashes.
            return true;
        }
    }

    public static final SafeLinkMovementMethod.Factory FACTORY = new SafeLinkMovementMethod.Factory(null);

    public static final class Factory {
        public final LinkMovementMethod create() {
            // On SDK 23 and later the platform class is returned, so the catch above applies only
            // to older versions.
            return Build.VERSION.SDK_INT >= 23 ? new LinkMovementMethod() : new SafeLinkMovementMethod();
        }

        private Factory() {
        }

        /**
         * The marker argument is ignored; this constructor just delegates to the private one so
         * that FACTORY can be built.
         */
        public Factory(DefaultConstructorMarker marker) {
            this();
        }
    }
}

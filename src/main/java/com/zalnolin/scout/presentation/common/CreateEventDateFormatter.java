/*
 * Formats an optional epoch-millisecond time with the date pattern passed to the constructor, and
 * returns an empty string when the time is null.
 */
package com.zalnolin.scout.presentation.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class CreateEventDateFormatter {
    private final SimpleDateFormat dateFormat;

    public CreateEventDateFormatter(SimpleDateFormat dateFormat) {
        Intrinsics.checkNotNullParameter(dateFormat, "dateFormat");
        this.dateFormat = dateFormat;
    }

    public String format(Long time) {
        if(time == null) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // The boxed Long goes straight to SimpleDateFormat, which treats any Number as
            // milliseconds and applies the formatter's own time zone.
            String result = dateFormat.format(time);
            Intrinsics.checkNotNullExpressionValue(result, "dateFormat.format(time)");
            return result;
        }
    }

}

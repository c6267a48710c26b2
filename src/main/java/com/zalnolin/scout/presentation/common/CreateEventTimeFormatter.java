/*
 * Formats an optional epoch-millisecond time with the time pattern passed to the constructor, and
 * returns an empty string when the time is null.
 */
package com.zalnolin.scout.presentation.common;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public class CreateEventTimeFormatter {
    private final SimpleDateFormat timeFormat;

    public CreateEventTimeFormatter(SimpleDateFormat timeFormat) {
        Intrinsics.checkNotNullParameter(timeFormat, "timeFormat");
        this.timeFormat = timeFormat;
    }

    public String format(Long time) {
        if (time == null) {
            return "";
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // The boxed Long goes straight to SimpleDateFormat, which treats any Number as
            // milliseconds and applies the formatter's own time zone.
            String result = timeFormat.format(time);
            Intrinsics.checkNotNullExpressionValue(result, "timeFormat.format(time)");
            return result;
        }
    }

}

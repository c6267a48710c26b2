/*
 * Turns text in the yyyy-MM-dd'T'HH:mm:ss pattern, read as GMT, into Unix seconds, and returns 0
 * for null or unparsable text.
 */
package com.zalnolin.scout.presentation.comments;

import kotlin.jvm.internal.Intrinsics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateParser {
    private final SimpleDateFormat formatter;

    // Returns the timestamp in seconds, or 0 if the text can't be parsed
    private final long parseDate(String date) {
        long result;
        try {
            Date dateFromString = this.formatter.parse(date);
            Intrinsics.checkNotNullExpressionValue(dateFromString, "formatter.parse(date)");
            long timestamp = dateFromString.getTime();
            // Integer division truncates, so 1500 ms gives 1 second.
            result = timestamp / (long)1000;
        } catch (ParseException e) {
            result = 0L;
            return result;
        }

        return result;
    }

    public long parseTimestamp(String timestamp) {
        // Null never reaches the formatter, and because parse reads from the start of the text,
        // anything after the seconds, such as a zone suffix, is ignored.
        return timestamp == null ? 0L : this.parseDate(timestamp);
    }

    public DateParser() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        String timeZoneId = "GMT";
        TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);
        // Fixing GMT keeps the result independent of the device's time zone.
        format.setTimeZone(timeZone);
        this.formatter = format;
    }
}

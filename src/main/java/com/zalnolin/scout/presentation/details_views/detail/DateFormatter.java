/*
 * Turns a timestamp in whole seconds into display text using the SimpleDateFormat passed to the
 * constructor.
 */
package com.zalnolin.scout.presentation.details_views.detail;

import com.zalnolin.scout.presentation.common.TimeFormatter;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

public final class DateFormatter implements TimeFormatter {
    private final SimpleDateFormat dateFormat;


    @Override
    public String format(long dateInSeconds) {
        // DateFormat reads a Number as epoch milliseconds, so 90 seconds becomes 90000 before
        // formatting.
        long timeInMilliseconds = TimeUnit.SECONDS.toMillis(dateInSeconds);
        String formatted = this.dateFormat.format(timeInMilliseconds);
        return formatted;
    }

    public DateFormatter(SimpleDateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }
}

package com.zalnolin.scout.presentation.common;

import java.util.Calendar;
import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

/**
 * Produces relative time text for unix seconds. An empty string stands in when the wrapped
 * formatter yields null.
 */
public final class RelativeTimeFormatter implements TimeFormatter {
    private final PrettyTime formatter;

    public RelativeTimeFormatter(PrettyTime prettyTimeFormatter) {
        formatter = prettyTimeFormatter;
        Date date = prettyTimeFormatter.getReference();
        // The reference time is read but its value is not used
        if (date != null) {
            date.getTime();
        } else {
            System.currentTimeMillis();
        }
    }

    private final Calendar toCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    /**
     * @param time - unix time in seconds
     * @return formatted value
     */
    @Override
    public String format(long time) {
        // Input is in seconds and Calendar expects milliseconds, so 1700000000 becomes
        // 1700000000000.
        String str = formatter.format(toCalendar(time * 1000));
        return str == null ? "" : str;
    }
}

/*
 * Shows a themed date picker seeded from an epoch-millisecond time and reports the chosen date
 * back to a Kotlin callback, also in epoch milliseconds. showDatePickerForToday seeds the picker
 * with the current time. The listener rebuilds a Calendar from the original value, so the time of
 * day carries over and only year, month and day are replaced.
 */
package com.zalnolin.scout.presentation.common;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.scout.android.R;

public class ActivityHelper {

    private final Activity activity;
    public ActivityHelper(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void showDatePicker(long date, Function1<? super Long, Unit> dateChangedCallback) {
        Intrinsics.checkNotNullParameter(dateChangedCallback, "dateChangedCallback");
        Calendar calendar = getCalendarAt(date);
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the month is passed
        // through unchanged.
        DatePickerDialog datePicker = new DatePickerDialog(this.activity, R.style.ScoutPickerTheme, createDateSetListener(date, dateChangedCallback), calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        datePicker.show();
    }

    public void showDatePickerForToday(Function1<? super Long, Unit> dateChangedCallback) {
        Intrinsics.checkNotNullParameter(dateChangedCallback, "dateChangedCallback");
        long now = (new Date()).getTime();
        this.showDatePicker(now, dateChangedCallback);
    }

    private DatePickerDialog.OnDateSetListener createDateSetListener(final long date, final Function1<? super Long, Unit> dateChangedCallback) {
        return new DatePickerDialog.OnDateSetListener() {
            @Override
            public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Starting from the original time rather than from now keeps its hours, minutes
                // and seconds: a picker seeded at 14:30 returns 14:30 on whichever day is picked.
                Calendar calendar = getCalendarAt(date);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                dateChangedCallback.invoke(calendar.getTimeInMillis());
            }
        };
    }

    /**
     * Uses the default time zone, so the same milliseconds can fall on different calendar days on
     * devices in different zones.
     */
    private Calendar getCalendarAt(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        return calendar;
    }
}

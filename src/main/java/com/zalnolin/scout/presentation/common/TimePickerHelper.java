/*
 * Shows an Android time-picker dialog in the app's picker theme and returns the picked time as
 * epoch milliseconds. showTimePicker opens the dialog at the hour and minute of the given instant.
 * When the user confirms, the listener copies that same instant, replaces the hour and minute, and
 * passes the result to the callback, so the date and seconds come from the starting time.
 */
package com.zalnolin.scout.presentation.common;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.scout.android.R;

public class TimePickerHelper {

    private final Activity activity;

    public TimePickerHelper(Activity activity) {
        this.activity = activity;
    }

    private TimePickerDialog.OnTimeSetListener createTimeSetListener(final long time, final Function1<? super Long, Unit> timeChangedCallback) {
        return new TimePickerDialog.OnTimeSetListener() {

            @Override
            public final void onTimeSet(TimePicker timePicker, int hour, int minute) {
                Calendar calendar = toCalendar(time);
                // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE, matching the 0–23 hour the
                // dialog reports.
                calendar.set(11, hour);
                calendar.set(12, minute);
                Function1<? super Long, Unit> callback = timeChangedCallback;
                callback.invoke(calendar.getTimeInMillis());
            }
        };
    }

    private final Calendar toCalendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }


    public void showTimePickerNow(final Function1<? super Long, Unit> timeChangedCallback) {
        // Starting from now means the callback's date is today.
        long time = new Date().getTime();
        showTimePicker(time, timeChangedCallback);
    }

    public void showTimePicker(final long time, Function1<? super Long, Unit> timeChangedCallback) {
        Calendar calendar = toCalendar(time);
        // The final false selects 12-hour AM/PM display; the initial values are hour of day and
        // minute.
        new TimePickerDialog(activity, R.style.ScoutPickerTheme, createTimeSetListener(time, timeChangedCallback), calendar.get(11), calendar.get(12), false).show();
    }
}

/*
 * Runnable that closes the calendar picker through its owner's popBackStack and then sets the
 * owner's toolbar title to the given date, formatted with the owner's month format; the owner and
 * the date are fixed at construction.
 */
package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public final class DateTextUpdater implements Runnable {
    public final CalendarPickerFragment owner;

    public DateTextUpdater(CalendarPickerFragment calendarPickerFragment, Date date) {
        this.owner = calendarPickerFragment;
        this.date = date;
    }
    public final Date date;

    @Override
    public final void run() {
            // owner is the CalendarPickerFragment that owns the listener.
            CalendarPickerFragment fragment = owner;
            fragment.popBackStack();
            TextView toolbarTitle = fragment.toolbarTitle;
            DateFormat monthFormat = fragment.getMonthFormat();
            toolbarTitle.setText(monthFormat.format(this.date));
            Calendar cal = Calendar.getInstance();
            cal.setTime(this.date);
    }

}

package com.dorvofen.ninetofiveapp.ui.fragments.schedule;

import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Closes the picker first, then sets the toolbar title to the date in the fragment's month format.
 */
public final class DateTextUpdater implements Runnable {
    public final CalendarPickerFragment$3 owner;

    public DateTextUpdater(CalendarPickerFragment$3 calendarPickerFragment$3, Date date) {
        this.owner = calendarPickerFragment$3;
        this.date = date;
    }
    public final Date date;

    @Override
    public final void run() {
            // this$0 is the CalendarPickerFragment that owns the listener.
            CalendarPickerFragment fragment = owner.this$0;
            fragment.popBackStack();
            TextView toolbarTitle = fragment.toolbarTitle;
            DateFormat monthFormat = fragment.monthFormat;
            toolbarTitle.setText(monthFormat.format(this.date));
            Calendar cal = Calendar.getInstance();
            cal.setTime(this.date);
    }

}

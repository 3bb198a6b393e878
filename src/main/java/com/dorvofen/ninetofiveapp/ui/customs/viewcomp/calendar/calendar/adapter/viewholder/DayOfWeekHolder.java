/*
 * Holder for a weekday header that adds a public date formatter slot to the base holder and
 * forwards construction, so it stays non-recyclable.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;

import java.text.SimpleDateFormat;

public class DayOfWeekHolder extends BaseDayHolder {
    public SimpleDateFormat dateFormat;

    public DayOfWeekHolder(View itemView, CalendarView calendarView) {
        super(itemView, calendarView);
    }
}

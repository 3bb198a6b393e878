/*
 * Holder for a day cell that adds a public calendar cell view slot to the base holder; its
 * constructor only forwards, so it inherits the non-recyclable setting.
 */
package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.adapter.viewholder;

import android.view.View;

import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.CalendarView;
import com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.view.customviews.CalendarCellView;

public class DayHolder extends BaseDayHolder {
    public CalendarCellView cellView;

    public DayHolder(View itemView, CalendarView calendarView) {
        super(itemView, calendarView);
    }
}

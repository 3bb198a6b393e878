package com.dorvofen.ninetofiveapp.ui.customs.viewcomp.calendar.calendar.model;

import java.util.Calendar;
import java.util.List;

/**
 * One month of the calendar: its first day and the days shown in it, in date order.
 */
public class Month {

    public final Calendar firstDay;
    public final List<Day> days;

    public Month(Calendar firstDay, List<Day> days) {
        this.firstDay = firstDay;
        this.days = days;
    }

    /** True when the date falls in this month. */
    public boolean contains(Calendar date) {
        return date.get(Calendar.YEAR) == firstDay.get(Calendar.YEAR) && date.get(Calendar.MONTH) == firstDay.get(Calendar.MONTH);
    }
}
